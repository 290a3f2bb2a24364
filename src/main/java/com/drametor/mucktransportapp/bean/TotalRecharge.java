/*
 * Holds a recharge total as a double amount with a description and parcels them, writing money
 * before desc. The Parcel constructor reads them in that same order, and RechargeEntity nests this
 * object through writeParcelable and readParcelable.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalRecharge implements Parcelable {
    private double money;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public TotalRecharge() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The amount travels as a double and comes back bit for bit identical, including any
        // binary rounding it already carried.
        dest.writeDouble(this.money);
        dest.writeString(this.desc);
    }

    protected TotalRecharge(Parcel in) {
        this.money = in.readDouble();
        this.desc = in.readString();
    }

    public static final Creator<TotalRecharge> CREATOR = new Creator<TotalRecharge>() {
        @Override
        public TotalRecharge createFromParcel(Parcel source) {
            return new TotalRecharge(source);
        }

        @Override
        public TotalRecharge[] newArray(int size) {
            return new TotalRecharge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
