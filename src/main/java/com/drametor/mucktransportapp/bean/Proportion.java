/*
 * Holds a time label and a list of RatioBean entries and carries them between Android components
 * as a Parcelable. writeToParcel writes the time and then the list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Proportion implements Parcelable {
    private String time;
    private List<RatioBean> list;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<RatioBean> getList() {
        return list;
    }

    public void setList(List<RatioBean> list) {
        this.list = list;
    }

    public Proportion() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeList(this.list);
    }

    protected Proportion(Parcel in) {
        this.time = in.readString();
        // The list is created before readList fills it, so a restored Proportion holds an
        // ArrayList here instead of leaving the field unset.
        this.list = new ArrayList<RatioBean>();
        in.readList(this.list, RatioBean.class.getClassLoader());
    }

    public static final Creator<Proportion> CREATOR = new Creator<Proportion>() {
        @Override
        public Proportion createFromParcel(Parcel source) {
            return new Proportion(source);
        }

        @Override
        public Proportion[] newArray(int size) {
            return new Proportion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
