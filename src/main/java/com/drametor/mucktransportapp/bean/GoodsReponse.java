/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip through CREATOR gives back a fresh empty instance.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 货主的货源列表 */
public class GoodsReponse implements Parcelable {

    public GoodsReponse() {
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GoodsReponse(Parcel in) {
    }

    public static final Parcelable.Creator<GoodsReponse> CREATOR = new Parcelable.Creator<GoodsReponse>() {
        @Override
        public GoodsReponse createFromParcel(Parcel source) {
            return new GoodsReponse(source);
        }

        @Override
        public GoodsReponse[] newArray(int size) {
            return new GoodsReponse[size];
        }
    };
}
