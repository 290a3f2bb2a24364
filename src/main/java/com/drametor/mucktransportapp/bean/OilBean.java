/*
 * Holds an id, a type code, an account and a phone, and parcels them in the order id, type,
 * account, phone, which the Parcel constructor must mirror.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 油卡 */
public class OilBean implements Parcelable {

    private int id;
    /**
     * A bare int code; this class places no limit on the values it can take.
     */
    private int type;
    private String account;
    private String phone;

    public OilBean() {
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come first, four bytes each, followed by the two strings; a new field has
        // to go in at the same spot both here and in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.account);
        dest.writeString(this.phone);
    }

    protected OilBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.account = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<OilBean> CREATOR = new Parcelable.Creator<OilBean>() {
        @Override
        public OilBean createFromParcel(Parcel source) {
            return new OilBean(source);
        }

        @Override
        public OilBean[] newArray(int size) {
            return new OilBean[size];
        }
    };
}
