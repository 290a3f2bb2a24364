/*
 * Represents one district name plus a selected flag. Equality depends on the name alone, and only
 * the name is carried across a Parcel.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

//选中的区
public class AreasBean implements Parcelable {
    /**
     * check defaults to false and is never written to the Parcel, so an instance rebuilt by
     * CREATOR always starts unselected.
     */
    private boolean check = false;
    private String areas;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AreasBean) {
            AreasBean tmp = (AreasBean) obj;
            return areas.equals(tmp.areas);
        }
        return super.equals(obj);
    }

    public AreasBean() {
    }

    public AreasBean(String areas,boolean check){
        this.areas = areas;
        this.check = check;
    }
    public AreasBean(String areas) {
        this.areas = areas;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAreas() {
        // Maps both null and empty to "" so callers can use the result without a null check; the
        // field itself still holds null.
        if (TextUtils.isEmpty(areas))
            return "";
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areas);
    }

    protected AreasBean(Parcel in) {
        this.areas = in.readString();
    }

    public static final Parcelable.Creator<AreasBean> CREATOR = new Parcelable.Creator<AreasBean>() {
        @Override
        public AreasBean createFromParcel(Parcel source) {
            return new AreasBean(source);
        }

        @Override
        public AreasBean[] newArray(int size) {
            return new AreasBean[size];
        }
    };
}
