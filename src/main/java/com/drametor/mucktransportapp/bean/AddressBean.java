/*
 * Delivery address model that can be put in a Parcel so it can be passed between screens in an
 * Intent or Bundle. writeToParcel and the Parcel constructor handle the twelve fields in the same
 * fixed order. Region parts, coordinates and the default flag have setters; id, recipient, phone,
 * detailed address and country can only be read.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 收货地址 */
public class AddressBean implements Parcelable {

    private int id;
    private String receiveName;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detailedAddress;
    private String country;
    /**
     * Coordinates are kept as strings, so any numeric use has to parse them first.
     */
    private String latitude;
    private String longitude;
    /**
     * The default marker is an int rather than a boolean and is written to the parcel as one.
     */
    private int isDefault;

    /**
     * Leaves every field at its Java default: 0 for the ints and null for the strings.
     */
    public AddressBean() {
    }

    public int getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field; adding a field in only
        // one of them shifts every later read.
        dest.writeInt(this.id);
        dest.writeString(this.receiveName);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.street);
        dest.writeString(this.detailedAddress);
        dest.writeString(this.country);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.isDefault);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    protected AddressBean(Parcel in) {
        this.id = in.readInt();
        this.receiveName = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.street = in.readString();
        this.detailedAddress = in.readString();
        this.country = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.isDefault = in.readInt();
    }

    /**
     * Android finds this creator through the static field named CREATOR when rebuilding the object
     * from a parcel.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
