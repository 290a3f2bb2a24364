/*
 * Pairs a start and end label with their map points (the map library's LatLonPoint) plus a boolean
 * flag, and makes the pair Parcelable. The four-argument constructor fills the route fields, and
 * within this class the flag changes only through setMe. writeToParcel and the Parcel constructor
 * handle the two strings first and then the two points, in matching order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class LatBean implements Parcelable {

    private boolean isMe = false;

    public LatBean() {
    }

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public LatBean(String start, String end, LatLonPoint latlonStart, LatLonPoint latlonEnd) {
        this.start = start;
        this.end = end;
        this.latlonStart = latlonStart;
        this.latlonEnd = latlonEnd;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public LatLonPoint getLatlonStart() {
        return latlonStart;
    }

    public void setLatlonStart(LatLonPoint latlonStart) {
        this.latlonStart = latlonStart;
    }

    public LatLonPoint getLatlonEnd() {
        return latlonEnd;
    }

    public void setLatlonEnd(LatLonPoint latlonEnd) {
        this.latlonEnd = latlonEnd;
    }

    /**
     * Declared below the accessors. Declaration order has no effect on the parcel, which follows
     * writeToParcel.
     */
    private String start;
    private String end;
    private LatLonPoint latlonStart;
    private LatLonPoint latlonEnd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.start);
        dest.writeString(this.end);
        // writeParcelable records each point's class name before its data, so the reading side
        // passes LatLonPoint's class loader, as the constructor does. A null point is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.latlonStart, flags);
        dest.writeParcelable(this.latlonEnd, flags);
    }

    protected LatBean(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
        this.latlonStart = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.latlonEnd = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Creator<LatBean> CREATOR = new Creator<LatBean>() {
        @Override
        public LatBean createFromParcel(Parcel source) {
            return new LatBean(source);
        }

        @Override
        public LatBean[] newArray(int size) {
            return new LatBean[size];
        }
    };
}
