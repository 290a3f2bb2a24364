/*
 * Holds three string settings and moves them between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutUsBean implements Parcelable {

    private String WX_NUMBER;
    private String SERVICES_PHONE;
    private String ACCOUNT_AGREEMENT_LINK;

    public String getWX_NUMBER() {
        return WX_NUMBER;
    }

    public void setWX_NUMBER(String WX_NUMBER) {
        this.WX_NUMBER = WX_NUMBER;
    }

    public String getSERVICES_PHONE() {
        return SERVICES_PHONE;
    }

    public void setSERVICES_PHONE(String SERVICES_PHONE) {
        this.SERVICES_PHONE = SERVICES_PHONE;
    }

    public String getACCOUNT_AGREEMENT_LINK() {
        return ACCOUNT_AGREEMENT_LINK;
    }

    public void setACCOUNT_AGREEMENT_LINK(String ACCOUNT_AGREEMENT_LINK) {
        this.ACCOUNT_AGREEMENT_LINK = ACCOUNT_AGREEMENT_LINK;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three writes here and the three reads in the Parcel constructor must keep the same
        // order and count. A field added to one side only would shift every later read.
        dest.writeString(this.WX_NUMBER);
        dest.writeString(this.SERVICES_PHONE);
        dest.writeString(this.ACCOUNT_AGREEMENT_LINK);
    }

    public AboutUsBean() {
    }

    protected AboutUsBean(Parcel in) {
        this.WX_NUMBER = in.readString();
        this.SERVICES_PHONE = in.readString();
        this.ACCOUNT_AGREEMENT_LINK = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds the bean from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AboutUsBean> CREATOR = new Parcelable.Creator<AboutUsBean>() {
        @Override
        public AboutUsBean createFromParcel(Parcel source) {
            return new AboutUsBean(source);
        }

        @Override
        public AboutUsBean[] newArray(int size) {
            return new AboutUsBean[size];
        }
    };
}
