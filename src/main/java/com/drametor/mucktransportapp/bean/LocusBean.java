/*
 * Holds one track point as seven string fields and passes it through Parcels, either alone or as
 * an element of LocusOrderBean's typed list. Every value stays text, and nothing here parses or
 * checks it. writeToParcel and the Parcel constructor handle the fields in the same order, and
 * CREATOR is what LocusOrderBean uses to rebuild each element.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocusBean implements Parcelable {

    private String gtm;
    private String hgt;
    private String spd;
    private String agl;
    private String mlg;
    /**
     * These two are strings rather than doubles, so any numeric use needs a parse outside this
     * class.
     */
    private String lon;
    private String lat;


    /**
     * Leaves every field null.
     */
    public LocusBean() {
    }

    public String getGtm() {
        return gtm;
    }

    public void setGtm(String gtm) {
        this.gtm = gtm;
    }

    public String getHgt() {
        return hgt;
    }

    public void setHgt(String hgt) {
        this.hgt = hgt;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getAgl() {
        return agl;
    }

    public void setAgl(String agl) {
        this.agl = agl;
    }

    public String getMlg() {
        return mlg;
    }

    public void setMlg(String mlg) {
        this.mlg = mlg;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seven values are strings, so the reads below match the writes field by field.
        // Swapping two lines on one side only would silently swap those fields instead of failing.
        dest.writeString(this.gtm);
        dest.writeString(this.hgt);
        dest.writeString(this.spd);
        dest.writeString(this.agl);
        dest.writeString(this.mlg);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
    }

    protected LocusBean(Parcel in) {
        this.gtm = in.readString();
        this.hgt = in.readString();
        this.spd = in.readString();
        this.agl = in.readString();
        this.mlg = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
    }

    public static final Creator<LocusBean> CREATOR = new Creator<LocusBean>() {
        @Override
        public LocusBean createFromParcel(Parcel source) {
            return new LocusBean(source);
        }

        @Override
        public LocusBean[] newArray(int size) {
            return new LocusBean[size];
        }
    };
}
