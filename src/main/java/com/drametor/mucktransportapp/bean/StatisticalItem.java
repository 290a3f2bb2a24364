/*
 * Carries one money amount as a double and parcels it as eight bytes; the Parcel constructor reads
 * exactly that one double back.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 统计金额 */
public class StatisticalItem implements Parcelable {

    /**
     * Defaults to 0.0 when not set; as a double, 0.1 + 0.2 sums to 0.30000000000000004, so totals
     * can carry such rounding.
     */
    private double money;

    public StatisticalItem() {
    }

    public double getMoney() {
        return money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.money);
    }

    protected StatisticalItem(Parcel in) {
        this.money = in.readDouble();
    }

    public static final Parcelable.Creator<StatisticalItem> CREATOR = new Parcelable.Creator<StatisticalItem>() {
        @Override
        public StatisticalItem createFromParcel(Parcel source) {
            return new StatisticalItem(source);
        }

        @Override
        public StatisticalItem[] newArray(int size) {
            return new StatisticalItem[size];
        }
    };
}
