/*
 * Pairs a row count with a list of RechargeBean records and parcels both. The write order in
 * writeToParcel (count, then typed list) must match the read order in the Parcel constructor that
 * CREATOR calls.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeDetail implements Parcelable {
    private int totalRow;
    private List<RechargeBean> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<RechargeBean> getList() {
        return list;
    }

    public void setList(List<RechargeBean> list) {
        this.list = list;
    }

    public RechargeDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalRow);
        // writeTypedList writes a length followed by each element's own parcel data, and writes a
        // null list as a negative length.
        dest.writeTypedList(this.list);
    }

    protected RechargeDetail(Parcel in) {
        this.totalRow = in.readInt();
        // createTypedArrayList rebuilds each element through RechargeBean.CREATOR and yields null
        // when a null list was written.
        this.list = in.createTypedArrayList(RechargeBean.CREATOR);
    }

    public static final Creator<RechargeDetail> CREATOR = new Creator<RechargeDetail>() {
        @Override
        public RechargeDetail createFromParcel(Parcel source) {
            return new RechargeDetail(source);
        }

        @Override
        public RechargeDetail[] newArray(int size) {
            return new RechargeDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
