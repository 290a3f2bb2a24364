/*
 * Bundles an OwnerBean, a CarResponse and one int into a single Parcelable so that an owner and a
 * car list can be passed together. writeToParcel writes the two nested objects and then the int.
 * The Parcel constructor reads them in the same order, using each nested class's loader.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerCarInfoResponse implements Parcelable {

    private OwnerBean user_message;
    private CarResponse car_list;
    private int trade_message;

    public int getTrade_message() {
        return trade_message;
    }

    public void setTrade_message(int trade_message) {
        this.trade_message = trade_message;
    }

    public OwnerBean getUser_message() {
        return user_message;
    }

    public void setUser_message(OwnerBean user_message) {
        this.user_message = user_message;
    }

    public CarResponse getCar_list() {
        return car_list;
    }

    public void setCar_list(CarResponse car_list) {
        this.car_list = car_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are forwarded so the nested objects are written with the same flags as this
        // one. A null user_message or car_list is written as null and read back as null.
        dest.writeParcelable(this.user_message, flags);
        dest.writeParcelable(this.car_list, flags);
        dest.writeInt(this.trade_message);
    }

    public OwnerCarInfoResponse() {
    }

    protected OwnerCarInfoResponse(Parcel in) {
        this.user_message = in.readParcelable(OwnerBean.class.getClassLoader());
        this.car_list = in.readParcelable(CarResponse.class.getClassLoader());
        this.trade_message = in.readInt();
    }

    public static final Creator<OwnerCarInfoResponse> CREATOR = new Creator<OwnerCarInfoResponse>() {
        @Override
        public OwnerCarInfoResponse createFromParcel(Parcel source) {
            return new OwnerCarInfoResponse(source);
        }

        @Override
        public OwnerCarInfoResponse[] newArray(int size) {
            return new OwnerCarInfoResponse[size];
        }
    };
}
