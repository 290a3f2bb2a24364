/*
 * Holds a listing of eleven values, an int id and ten strings, readable only through getters. It
 * parcels them as the int followed by the strings in declaration order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 二手车 */
public class UsedCarBean implements Parcelable {

    private int id;
    private String title;
    /**
     * Price and mileage stay strings, so sorting them compares text: "9" sorts after "10" unless
     * they are parsed first.
     */
    private String price;
    private String mileage;
    private String areas;
    private String content;
    /**
     * img and userImg are plain strings; nothing here checks their format.
     */
    private String img;
    private String name;
    private String userImg;
    private String phone;
    private String publish_time;

    public UsedCarBean() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMileage() {
        return mileage;
    }

    public String getAreas() {
        return areas;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single int goes first. Moving any write here without the matching read in the Parcel
        // constructor shifts every field after it; for example, title would be read into price.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.mileage);
        dest.writeString(this.areas);
        dest.writeString(this.content);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.userImg);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
    }

    /**
     * Mirrors writeToParcel line for line; each readString returns null where a null was written.
     */
    protected UsedCarBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.price = in.readString();
        this.mileage = in.readString();
        this.areas = in.readString();
        this.content = in.readString();
        this.img = in.readString();
        this.name = in.readString();
        this.userImg = in.readString();
        this.phone = in.readString();
        this.publish_time = in.readString();
    }

    public static final Parcelable.Creator<UsedCarBean> CREATOR = new Parcelable.Creator<UsedCarBean>() {
        @Override
        public UsedCarBean createFromParcel(Parcel source) {
            return new UsedCarBean(source);
        }

        @Override
        public UsedCarBean[] newArray(int size) {
            return new UsedCarBean[size];
        }
    };
}
