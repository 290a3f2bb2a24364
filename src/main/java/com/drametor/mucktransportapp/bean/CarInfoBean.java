/*
 * Bundles a CarBean, a UserStaffBean and a CountBean into one Parcelable object. Each part is
 * written and read as a nested Parcelable in the order car, userStaff, count. Unlike CarCount, the
 * getters return null for any part that was never set or arrived as null.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfoBean implements Parcelable {

    private CarBean car;
    private UserStaffBean userStaff;
    private CountBean count;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public UserStaffBean getUserStaff() {
        return userStaff;
    }

    public void setUserStaff(UserStaffBean userStaff) {
        this.userStaff = userStaff;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable hands flags to the nested object, and the Parcel constructor must
        // read in this same car, userStaff, count order.
        dest.writeParcelable(this.car, flags);
        dest.writeParcelable(this.userStaff, flags);
        dest.writeParcelable(this.count, flags);
    }

    public CarInfoBean() {
    }

    protected CarInfoBean(Parcel in) {
        this.car = in.readParcelable(CarBean.class.getClassLoader());
        this.userStaff = in.readParcelable(UserStaffBean.class.getClassLoader());
        this.count = in.readParcelable(CountBean.class.getClassLoader());
    }

    public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
        @Override
        public CarInfoBean createFromParcel(Parcel source) {
            return new CarInfoBean(source);
        }

        @Override
        public CarInfoBean[] newArray(int size) {
            return new CarInfoBean[size];
        }
    };
}
