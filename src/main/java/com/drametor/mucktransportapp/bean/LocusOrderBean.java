/*
 * Wraps a list of LocusBean track points so the whole list travels in one Parcel. The list is
 * written and read as a typed list through LocusBean.CREATOR.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocusOrderBean implements Parcelable {

    private List<LocusBean> result;

    public List<LocusBean> getResult() {
        return result;
    }

    public void setResult(List<LocusBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size and then each element through LocusBean.writeToParcel. A null list is
        // written as a marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.result);
    }

    /**
     * The only constructor, so instances come from a Parcel via CREATOR.
     */
    protected LocusOrderBean(Parcel in) {
        this.result = in.createTypedArrayList(LocusBean.CREATOR);
    }

    public static final Creator<LocusOrderBean> CREATOR = new Creator<LocusOrderBean>() {
        @Override
        public LocusOrderBean createFromParcel(Parcel source) {
            return new LocusOrderBean(source);
        }

        @Override
        public LocusOrderBean[] newArray(int size) {
            return new LocusOrderBean[size];
        }
    };
}
