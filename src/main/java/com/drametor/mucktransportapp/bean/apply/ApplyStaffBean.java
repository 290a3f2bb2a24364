/*
 * Parcelable type with no fields, so writing it adds nothing to the parcel, and reading it through
 * CREATOR consumes nothing and returns a new empty object.
 */
package com.drametor.mucktransportapp.bean.apply;

import android.os.Parcel;
import android.os.Parcelable;

/** 申请或付款的成员 */
public class ApplyStaffBean implements Parcelable {

    public ApplyStaffBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ApplyStaffBean(Parcel in) {
    }

    /**
     * Android looks up this static field by the exact name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<ApplyStaffBean> CREATOR = new Parcelable.Creator<ApplyStaffBean>() {
        @Override
        public ApplyStaffBean createFromParcel(Parcel source) {
            return new ApplyStaffBean(source);
        }

        @Override
        public ApplyStaffBean[] newArray(int size) {
            return new ApplyStaffBean[size];
        }
    };
}
