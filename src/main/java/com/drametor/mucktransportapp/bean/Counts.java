/*
 * Holds one integer count, starting at 0, and passes it through a Parcel as a single int, the same
 * layout CountBean uses.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Counts implements Parcelable {

    /**
     * count : 0
     */

    private int count=0;

    /**
     * This read and the write in writeToParcel must stay paired; the explicit 0 initializer is
     * overwritten by the value read here.
     */
    protected Counts(Parcel in) {
        count = in.readInt();
    }

    public Counts() {
    }

    public static final Creator<Counts> CREATOR = new Creator<Counts>() {
        @Override
        public Counts createFromParcel(Parcel in) {
            return new Counts(in);
        }

        @Override
        public Counts[] newArray(int size) {
            return new Counts[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }
}
