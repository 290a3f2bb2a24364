/*
 * Groups six Counts values into one Parcelable. Each getter substitutes a new empty Counts for a
 * missing value, so callers can read counts without null checks. writeToParcel and the Parcel
 * constructor, by contrast, work on the raw fields in one shared order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsCount implements Parcelable {
    private Counts dischargeCount;
    private Counts publishCount;
    private Counts waitingCount;
    private Counts shipCount;
    private Counts deliveredCount;
    private Counts waitingAgree;

    /**
     * Returns a fresh placeholder when the field is null. That placeholder is not stored, so edits
     * made to it are lost and the next call returns yet another new object. Each getter below
     * repeats this pattern.
     */
    public Counts getWaitingAgree() {
        if (waitingAgree == null)
            return new Counts();
        return waitingAgree;
    }

    public void setWaitingAgree(Counts waitingAgree) {
        this.waitingAgree = waitingAgree;
    }

    public Counts getDeliveredCount() {
        if (deliveredCount == null)
            return new Counts();
        return deliveredCount;
    }

    public void setDeliveredCount(Counts deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public Counts getShipCount() {
        if (shipCount == null)
            return new Counts();
        return shipCount;
    }

    public void setShipCount(Counts shipCount) {
        this.shipCount = shipCount;
    }

    public Counts getDischargeCount() {
        if (dischargeCount == null)
            return new Counts();
        return dischargeCount;
    }

    public void setDischargeCount(Counts dischargeCount) {
        this.dischargeCount = dischargeCount;
    }

    public Counts getPublishCount() {
        if (publishCount == null)
            return new Counts();
        return publishCount;
    }

    public void setPublishCount(Counts publishCount) {
        this.publishCount = publishCount;
    }

    public Counts getWaitingCount() {
        if (waitingCount == null)
            return new Counts();
        return waitingCount;
    }

    public void setWaitingCount(Counts waitingCount) {
        this.waitingCount = waitingCount;
    }

    public GoodsCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before each value and writes a null marker for a
        // null field. Null counts therefore stay null after a round trip, instead of taking on the
        // getters' empty default.
        dest.writeParcelable(this.dischargeCount, flags);
        dest.writeParcelable(this.publishCount, flags);
        dest.writeParcelable(this.waitingCount, flags);
        dest.writeParcelable(this.shipCount, flags);
        dest.writeParcelable(this.deliveredCount, flags);
        dest.writeParcelable(this.waitingAgree, flags);
    }

    protected GoodsCount(Parcel in) {
        // Reads the six values in the order writeToParcel wrote them. The Counts class loader is
        // used to locate that class's CREATOR.
        this.dischargeCount = in.readParcelable(Counts.class.getClassLoader());
        this.publishCount = in.readParcelable(Counts.class.getClassLoader());
        this.waitingCount = in.readParcelable(Counts.class.getClassLoader());
        this.shipCount = in.readParcelable(Counts.class.getClassLoader());
        this.deliveredCount = in.readParcelable(Counts.class.getClassLoader());
        this.waitingAgree = in.readParcelable(Counts.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsCount> CREATOR = new Parcelable.Creator<GoodsCount>() {
        @Override
        public GoodsCount createFromParcel(Parcel source) {
            return new GoodsCount(source);
        }

        @Override
        public GoodsCount[] newArray(int size) {
            return new GoodsCount[size];
        }
    };
}
