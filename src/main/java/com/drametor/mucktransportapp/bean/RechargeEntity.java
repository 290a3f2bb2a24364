/*
 * Bundles a RechargeDetail page of records with a TotalRecharge summary so both travel together in
 * one Parcelable. writeToParcel nests each child's own parcel data, and the Parcel constructor
 * reads them back in the same order: details first, then total_recharge.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeEntity implements Parcelable {
    private RechargeDetail details;
    private TotalRecharge total_recharge;

    public TotalRecharge getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(TotalRecharge total_recharge) {
        this.total_recharge = total_recharge;
    }

    public RechargeDetail getDetails() {
        return details;
    }

    public void setDetails(RechargeDetail details) {
        this.details = details;
    }

    public RechargeEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the child's class name before its data, and a null child is
        // written as a marker and read back as null.
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.total_recharge, flags);
    }

    protected RechargeEntity(Parcel in) {
        // Each read passes the class loader of the expected type so that the class name written
        // above can be resolved.
        this.details = in.readParcelable(RechargeDetail.class.getClassLoader());
        this.total_recharge = in.readParcelable(TotalRecharge.class.getClassLoader());
    }

    public static final Creator<RechargeEntity> CREATOR = new Creator<RechargeEntity>() {
        @Override
        public RechargeEntity createFromParcel(Parcel source) {
            return new RechargeEntity(source);
        }

        @Override
        public RechargeEntity[] newArray(int size) {
            return new RechargeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
