/*
 * Represents one pledge record and parcels it. The record holds ids, a trade number, an amount, a
 * status, three time strings, a verify note and a recharge source. writeToParcel and the Parcel
 * constructor handle the ten fields in declaration order. Three getters (publish time, verify time
 * and verify issue) replace null or empty text with "". back_publish_time and out_trade_no are
 * returned as stored and can be null.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PledgeLog implements Parcelable {

    private int id;
    private int user_id;
    private String out_trade_no;
    private double money;
    private int status;
    private String publish_time;
    private String verify_time;
    private String verify_issue;
    private int recharge_source;
    private String back_publish_time;

    /**
     * Returned as stored, without the empty-string fallback that the other time getters use.
     */
    public String getBack_publish_time() {
        return back_publish_time;
    }

    public void setBack_publish_time(String back_publish_time) {
        this.back_publish_time = back_publish_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPublish_time() {
        // TextUtils.isEmpty covers both null and "", so either input returns "". A non-empty value
        // such as a single space is returned unchanged.
        if (TextUtils.isEmpty(publish_time)) {
            return "";
        }
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getVerify_time() {
        if (TextUtils.isEmpty(verify_time)) {
            return "";
        }
        return verify_time;
    }

    public void setVerify_time(String verify_time) {
        this.verify_time = verify_time;
    }

    public String getVerify_issue() {
        if (TextUtils.isEmpty(verify_issue)) {
            return "";
        }
        return verify_issue;
    }

    public void setVerify_issue(String verify_issue) {
        this.verify_issue = verify_issue;
    }

    public int getRecharge_source() {
        return recharge_source;
    }

    public void setRecharge_source(int recharge_source) {
        this.recharge_source = recharge_source;
    }

    public PledgeLog() {
    }

    /**
     * Writes the raw fields rather than the getter results. A null publish_time is therefore
     * parceled as null and only becomes "" when read through its getter after unparceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(user_id);
        parcel.writeString(out_trade_no);
        parcel.writeDouble(money);
        parcel.writeInt(status);
        parcel.writeString(publish_time);
        parcel.writeString(verify_time);
        parcel.writeString(verify_issue);
        parcel.writeInt(recharge_source);
        parcel.writeString(back_publish_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PledgeLogResponse passes this CREATOR to createTypedArrayList to rebuild its list.
     */
    public static final Creator<PledgeLog> CREATOR = new Creator<PledgeLog>() {
        @Override
        public PledgeLog createFromParcel(Parcel in) {
            return new PledgeLog(in);
        }

        @Override
        public PledgeLog[] newArray(int size) {
            return new PledgeLog[size];
        }
    };

    /**
     * Reads back the same ten values in the same order and types as writeToParcel, for example
     * money as the fourth value with readDouble.
     */
    protected PledgeLog(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        out_trade_no = in.readString();
        money = in.readDouble();
        status = in.readInt();
        publish_time = in.readString();
        verify_time = in.readString();
        verify_issue = in.readString();
        recharge_source = in.readInt();
        back_publish_time = in.readString();
    }
}
