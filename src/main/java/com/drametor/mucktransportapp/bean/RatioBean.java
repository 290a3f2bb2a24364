/*
 * Pairs a minute count with a proportion and parcels them as an int followed by a double.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 取消订单的时间与扣款比例 */
public class RatioBean implements Parcelable {

    private int minutes;
    /**
     * No range is enforced, so nothing here keeps the value between 0 and 1.
     */
    private double proportion;

    public RatioBean() {
    }

    public int getMinutes() {
        return minutes;
    }

    public double getProportion() {
        return proportion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minutes);
        dest.writeDouble(this.proportion);
    }

    protected RatioBean(Parcel in) {
        // Reads the int before the double, mirroring writeToParcel; the reverse order would read
        // four of the double's bytes as minutes.
        this.minutes = in.readInt();
        this.proportion = in.readDouble();
    }

    public static final Parcelable.Creator<RatioBean> CREATOR = new Parcelable.Creator<RatioBean>() {
        @Override
        public RatioBean createFromParcel(Parcel source) {
            return new RatioBean(source);
        }

        @Override
        public RatioBean[] newArray(int size) {
            return new RatioBean[size];
        }
    };
}
