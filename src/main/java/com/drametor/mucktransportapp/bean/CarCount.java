/*
 * Groups four Counts values, for publish, served, waiting and loaded, and passes them between
 * components as a Parcelable. The getters stand in a fresh empty Counts for any missing value,
 * while parcelling writes and reads the raw fields in a fixed order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarCount implements Parcelable {

    /**
     * publishCount : {}
     * servedCount : {}
     * waitingCount : {}
     * loadedCount : {}
     */

    private Counts publishCount;
    private Counts servedCount;
    private Counts waitingCount;

    private Counts loadedCount;

    public Counts getPublishCount() {
        // When the field is null, a new Counts is built on every call and never stored. Callers
        // therefore never see null, but two calls return different instances, and changes made to
        // the returned object are lost.
        return publishCount == null ? new Counts() : publishCount;
    }

    public void setPublishCount(Counts publishCount) {
        this.publishCount = publishCount;
    }

    public Counts getServedCount() {
        return servedCount == null ? new Counts() : servedCount;
    }

    public void setServedCount(Counts servedCount) {
        this.servedCount = servedCount;
    }

    public Counts getWaitingCount() {
        return waitingCount == null ? new Counts() : waitingCount;
    }

    public void setWaitingCount(Counts waitingCount) {
        this.waitingCount = waitingCount;
    }

    public Counts getLoadedCount() {
        return loadedCount == null ? new Counts() : loadedCount;
    }

    public void setLoadedCount(Counts loadedCount) {
        this.loadedCount = loadedCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, so a null Counts is recorded as null and read back as null; the
        // getters supply the empty substitute only afterwards.
        dest.writeParcelable(this.publishCount, flags);
        dest.writeParcelable(this.servedCount, flags);
        dest.writeParcelable(this.waitingCount, flags);
        dest.writeParcelable(this.loadedCount, flags);
    }

    public CarCount() {
    }

    protected CarCount(Parcel in) {
        // Reads publish, served, waiting, then loaded, the same order writeToParcel writes them;
        // reordering either side swaps the counts.
        this.publishCount = in.readParcelable(Counts.class.getClassLoader());
        this.servedCount = in.readParcelable(Counts.class.getClassLoader());
        this.waitingCount = in.readParcelable(Counts.class.getClassLoader());
        this.loadedCount = in.readParcelable(Counts.class.getClassLoader());
    }

    public static final Creator<CarCount> CREATOR = new Creator<CarCount>() {
        @Override
        public CarCount createFromParcel(Parcel source) {
            return new CarCount(source);
        }

        @Override
        public CarCount[] newArray(int size) {
            return new CarCount[size];
        }
    };
}
