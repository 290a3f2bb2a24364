/*
 * Implements Parcelable without any state, so a parcel round trip writes no bytes and gives back a
 * new, empty object.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 绑定的微信账号 */
public class WxAuthBean implements Parcelable {

    public WxAuthBean() {
    }

    /**
     * Returns 0 because the object holds no file descriptors that need special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected WxAuthBean(Parcel in) {
    }

    public static final Parcelable.Creator<WxAuthBean> CREATOR = new Parcelable.Creator<WxAuthBean>() {
        @Override
        public WxAuthBean createFromParcel(Parcel source) {
            return new WxAuthBean(source);
        }

        @Override
        public WxAuthBean[] newArray(int size) {
            return new WxAuthBean[size];
        }
    };
}
