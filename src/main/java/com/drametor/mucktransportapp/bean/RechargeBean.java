/*
 * Holds one recharge record: trade number, amount and time as strings, status and source as int
 * codes, all parcelled in declaration order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 充值记录 */
public class RechargeBean implements Parcelable {

    private String out_trade_no;
    /**
     * The amount stays a string, so it keeps the exact text received, such as "10.50"; parsing is
     * left to callers.
     */
    private String recharge_amount;
    /**
     * status and recharge_source are bare int codes, and this class holds no mapping for them.
     */
    private int status;
    private String recharge_time;
    private int recharge_source;

    public RechargeBean() {
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public int getStatus() {
        return status;
    }

    public String getRecharge_time() {
        return recharge_time;
    }

    public int getRecharge_source() {
        return recharge_source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints alternate as string, string, int, string, int. The Parcel constructor
        // reads the same sequence; a mismatch would shift every later field.
        dest.writeString(this.out_trade_no);
        dest.writeString(this.recharge_amount);
        dest.writeInt(this.status);
        dest.writeString(this.recharge_time);
        dest.writeInt(this.recharge_source);
    }

    protected RechargeBean(Parcel in) {
        this.out_trade_no = in.readString();
        this.recharge_amount = in.readString();
        this.status = in.readInt();
        this.recharge_time = in.readString();
        this.recharge_source = in.readInt();
    }

    public static final Parcelable.Creator<RechargeBean> CREATOR = new Parcelable.Creator<RechargeBean>() {
        @Override
        public RechargeBean createFromParcel(Parcel source) {
            return new RechargeBean(source);
        }

        @Override
        public RechargeBean[] newArray(int size) {
            return new RechargeBean[size];
        }
    };
}
