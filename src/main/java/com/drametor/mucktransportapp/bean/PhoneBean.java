/*
 * Holds four text fields (code, is_required, remark and value) and parcels them as four strings in
 * that order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneBean implements Parcelable {

    private String code;
    /**
     * Stored and parceled as a String, not a boolean, so it reads back exactly as it was set,
     * including null.
     */
    private String is_required;
    private String remark;
    private String value;

    public String getCode() {
        return code;
    }

    public String getIs_required() {
        return is_required;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIs_required(String is_required) {
        this.is_required = is_required;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.is_required);
        dest.writeString(this.remark);
        dest.writeString(this.value);
    }

    public PhoneBean() {
    }

    /**
     * Reads the strings in the same sequence writeToParcel wrote them. All four share one type, so
     * swapping two reads here would silently swap their values and nothing would fail.
     */
    protected PhoneBean(Parcel in) {
        this.code = in.readString();
        this.is_required = in.readString();
        this.remark = in.readString();
        this.value = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name to rebuild PhoneBean instances.
     */
    public static final Parcelable.Creator<PhoneBean> CREATOR = new Parcelable.Creator<PhoneBean>() {
        @Override
        public PhoneBean createFromParcel(Parcel source) {
            return new PhoneBean(source);
        }

        @Override
        public PhoneBean[] newArray(int size) {
            return new PhoneBean[size];
        }
    };
}
