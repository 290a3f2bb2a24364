/*
 * Carries three String values, sessionKey, reqestH5Address and existCard, across Android Parcel
 * boundaries. writeToParcel flattens them and CREATOR rebuilds an object through the protected
 * Parcel constructor, so both must handle the same fields in the same order.
 */
package com.drametor.mucktransportapp.bean.oil;

import android.os.Parcel;
import android.os.Parcelable;

public class ResDTO implements Parcelable {

    private String sessionKey;
    private String reqestH5Address;
    private String existCard;

    /**
     * Reads in exactly the order writeToParcel writes, so swapping two reads would silently put
     * one string into the other's field.
     */
    protected ResDTO(Parcel in) {
        sessionKey = in.readString();
        reqestH5Address = in.readString();
        existCard = in.readString();
    }

    /**
     * Android finds this public static field by its name CREATOR when unparcelling; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<ResDTO> CREATOR = new Creator<ResDTO>() {
        @Override
        public ResDTO createFromParcel(Parcel in) {
            return new ResDTO(in);
        }

        @Override
        public ResDTO[] newArray(int size) {
            return new ResDTO[size];
        }
    };

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getReqestH5Address() {
        return reqestH5Address;
    }

    public void setReqestH5Address(String reqestH5Address) {
        this.reqestH5Address = reqestH5Address;
    }

    public String getExistCard() {
        return existCard;
    }

    public void setExistCard(String existCard) {
        this.existCard = existCard;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionKey);
        dest.writeString(reqestH5Address);
        dest.writeString(existCard);
    }
}
