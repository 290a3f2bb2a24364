/*
 * Holds one page of withdrawal records, a row count plus a list of WithdrawBean entries, and lets
 * Android write it to and read it from a Parcel. writeToParcel and the Parcel constructor must
 * stay in step: the count goes first, then the list. CREATOR rebuilds an instance by calling that
 * constructor.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 具体内容
 */
public class WithdrawDetail implements Parcelable {
    /**
     * Row count as received alongside the list; nothing here checks it against list.size().
     */
    private int totalRow;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<WithdrawBean> getList() {
        return list;
    }

    public void setList(List<WithdrawBean> list) {
        this.list = list;
    }

    private List<WithdrawBean> list;

    public WithdrawDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalRow);
        dest.writeList(this.list);
    }

    protected WithdrawDetail(Parcel in) {
        this.totalRow = in.readInt();
        // A fresh ArrayList is always allocated before readList fills it, so the rebuilt object
        // never shares the sender's list instance.
        this.list = new ArrayList<WithdrawBean>();
        in.readList(this.list, WithdrawBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WithdrawDetail> CREATOR = new Parcelable.Creator<WithdrawDetail>() {
        @Override
        public WithdrawDetail createFromParcel(Parcel source) {
            return new WithdrawDetail(source);
        }

        @Override
        public WithdrawDetail[] newArray(int size) {
            return new WithdrawDetail[size];
        }
    };
}
