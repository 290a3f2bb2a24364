/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR always returns a fresh empty instance.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 提现记录 */
public class WithdrawBean implements Parcelable {

    public WithdrawBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected WithdrawBean(Parcel in) {
    }

    /**
     * newArray only sizes the array; its slots start out null.
     */
    public static final Parcelable.Creator<WithdrawBean> CREATOR = new Parcelable.Creator<WithdrawBean>() {
        @Override
        public WithdrawBean createFromParcel(Parcel source) {
            return new WithdrawBean(source);
        }

        @Override
        public WithdrawBean[] newArray(int size) {
            return new WithdrawBean[size];
        }
    };
}
