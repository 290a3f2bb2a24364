/*
 * Holds one reply to a payment request (an order string, a status code and a message) and moves it
 * between components as a Parcelable with a fixed write/read order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

//支付宝支付密串返回结果
public class AlipayBean implements Parcelable {

    /**
     * orderStr : 内容
     * status : 200
     * msg : msg
     */

    private String orderStr;
    /**
     * status is a plain int copied as given; the class never checks it, so callers decide which
     * codes mean success.
     */
    private int status;
    private String msg;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is string, int, string. The Parcel constructor must read with the same
        // types in the same order.
        dest.writeString(this.orderStr);
        dest.writeInt(this.status);
        dest.writeString(this.msg);
    }

    public AlipayBean() {
    }

    protected AlipayBean(Parcel in) {
        this.orderStr = in.readString();
        this.status = in.readInt();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<AlipayBean> CREATOR = new Parcelable.Creator<AlipayBean>() {
        @Override
        public AlipayBean createFromParcel(Parcel source) {
            return new AlipayBean(source);
        }

        @Override
        public AlipayBean[] newArray(int size) {
            return new AlipayBean[size];
        }
    };
}
