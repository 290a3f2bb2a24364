/*
 * Holds two Counts values and parcels them as nested Parcelables, first waitDelivery and then
 * waitTakeDelivery. The Parcel constructor reads them back in that same order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 商城订单数 */
public class MallOrderCount implements Parcelable {

    private Counts waitDelivery;
    private Counts waitTakeDelivery;

    protected MallOrderCount(Parcel in) {
        // Counts' own class loader is passed so the nested object's class can be resolved on read;
        // a null written by writeParcelable reads back as null.
        waitDelivery = in.readParcelable(Counts.class.getClassLoader());
        waitTakeDelivery = in.readParcelable(Counts.class.getClassLoader());
    }

    public MallOrderCount() {
    }

    public static final Creator<MallOrderCount> CREATOR = new Creator<MallOrderCount>() {
        @Override
        public MallOrderCount createFromParcel(Parcel in) {
            return new MallOrderCount(in);
        }

        @Override
        public MallOrderCount[] newArray(int size) {
            return new MallOrderCount[size];
        }
    };

    public Counts getWaitDelivery() {
        return waitDelivery;
    }

    public Counts getWaitTakeDelivery() {
        return waitTakeDelivery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of each object's contents.
        dest.writeParcelable(waitDelivery, flags);
        dest.writeParcelable(waitTakeDelivery, flags);
    }
}
