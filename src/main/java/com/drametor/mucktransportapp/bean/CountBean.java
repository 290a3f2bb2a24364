/*
 * Wraps a single integer count so it can be passed between Android components as a Parcelable,
 * written and read as one int.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CountBean implements Parcelable {

    /**
     * count : 1
     */

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    public CountBean() {
    }

    /**
     * Reads the one int written by writeToParcel; any new field must be written and read at the
     * same position in both.
     */
    protected CountBean(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<CountBean> CREATOR = new Creator<CountBean>() {
        @Override
        public CountBean createFromParcel(Parcel source) {
            return new CountBean(source);
        }

        @Override
        public CountBean[] newArray(int size) {
            return new CountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
