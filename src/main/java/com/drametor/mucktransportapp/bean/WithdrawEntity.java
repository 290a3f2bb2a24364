/*
 * Bundles a withdrawal total, typed as TotalRecharge, with a WithdrawDetail page so both can be
 * written to and read from one Android Parcel. Each nested object is flattened by its own
 * writeToParcel. It is rebuilt through its own CREATOR, which readParcelable finds with the class
 * loader passed to it.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawEntity implements Parcelable {
    private TotalRecharge total_withdraw;
    private WithdrawDetail details;

    public TotalRecharge getTotal_withdraw() {
        return total_withdraw;
    }

    public void setTotal_withdraw(TotalRecharge total_withdraw) {
        this.total_withdraw = total_withdraw;
    }

    public WithdrawDetail getDetails() {
        return details;
    }

    public void setDetails(WithdrawDetail details) {
        this.details = details;
    }

    public WithdrawEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is details first, then total_withdraw, the reverse of field declaration
        // order. The constructor reads in this same order; swapping either side would hand each
        // readParcelable the other object's data.
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.total_withdraw, flags);
    }

    protected WithdrawEntity(Parcel in) {
        this.details = in.readParcelable(WithdrawDetail.class.getClassLoader());
        this.total_withdraw = in.readParcelable(TotalRecharge.class.getClassLoader());
    }

    public static final Parcelable.Creator<WithdrawEntity> CREATOR = new Parcelable.Creator<WithdrawEntity>() {
        @Override
        public WithdrawEntity createFromParcel(Parcel source) {
            return new WithdrawEntity(source);
        }

        @Override
        public WithdrawEntity[] newArray(int size) {
            return new WithdrawEntity[size];
        }
    };
}
