/*
 * Carries only a name and parcels it as a single string, rebuilt through CREATOR and the Parcel
 * constructor.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 车主 */
public class UserStaffBean implements Parcelable {

    private String name;

    public UserStaffBean() {
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name is written as a null string and read back as null, so a missing name stays
        // missing across the round trip.
        dest.writeString(this.name);
    }

    protected UserStaffBean(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<UserStaffBean> CREATOR = new Parcelable.Creator<UserStaffBean>() {
        @Override
        public UserStaffBean createFromParcel(Parcel source) {
            return new UserStaffBean(source);
        }

        @Override
        public UserStaffBean[] newArray(int size) {
            return new UserStaffBean[size];
        }
    };
}
