/*
 * Carries two money amounts as doubles and one int flag, and parcels them in the order cash
 * pledge, user pledge, flag.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PledgeBean implements Parcelable {

    private double cash_pledge_money;
    private double user_pledge_money;
    /**
     * Stored and parceled as a plain int. No value is checked or interpreted anywhere in this
     * class.
     */
    private int is_cash_pledge;

    public double getCash_pledge_money() {
        return cash_pledge_money;
    }

    public void setCash_pledge_money(double cash_pledge_money) {
        this.cash_pledge_money = cash_pledge_money;
    }

    public double getUser_pledge_money() {
        return user_pledge_money;
    }

    public void setUser_pledge_money(double user_pledge_money) {
        this.user_pledge_money = user_pledge_money;
    }

    public int getIs_cash_pledge() {
        return is_cash_pledge;
    }

    public void setIs_cash_pledge(int is_cash_pledge) {
        this.is_cash_pledge = is_cash_pledge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two doubles share a type, so swapping their order in only one of writeToParcel or
        // the constructor would exchange the amounts without any error.
        dest.writeDouble(this.cash_pledge_money);
        dest.writeDouble(this.user_pledge_money);
        dest.writeInt(this.is_cash_pledge);
    }

    /**
     * Leaves both amounts at 0.0 and the flag at 0 until setters run.
     */
    public PledgeBean() {
    }

    protected PledgeBean(Parcel in) {
        this.cash_pledge_money = in.readDouble();
        this.user_pledge_money = in.readDouble();
        this.is_cash_pledge = in.readInt();
    }

    public static final Parcelable.Creator<PledgeBean> CREATOR = new Parcelable.Creator<PledgeBean>() {
        @Override
        public PledgeBean createFromParcel(Parcel source) {
            return new PledgeBean(source);
        }

        @Override
        public PledgeBean[] newArray(int size) {
            return new PledgeBean[size];
        }
    };
}
