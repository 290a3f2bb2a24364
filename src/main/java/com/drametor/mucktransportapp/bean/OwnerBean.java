/*
 * Describes an owner record and carries it across components as a Parcelable. The record holds an
 * image, distance, publish time, car count, name, id, phone, company name and address, and two int
 * flags. Three getters (company name, company address and publish time) turn null or empty text
 * into "". The other getters and every setter pass values through unchanged. writeToParcel writes
 * the raw fields, not the getter results, so a null stays null after a parcel round trip and only
 * the getters normalise it.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OwnerBean implements Parcelable {

    private String img;
    private double distance;
    private String publish_time;
    private int car_amount;
    private String name;
    private int id;
    private String phone;
    private String company_name;
    private String company_address;
    private int trade_message;
    private int is_real;

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public int getTrade_message() {
        return trade_message;
    }

    public void setTrade_message(int trade_message) {
        this.trade_message = trade_message;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany_name() {
        // TextUtils.isEmpty is true for both null and "". Callers therefore always get a non-null
        // string they can display or concatenate without a null check.
        if (TextUtils.isEmpty(company_name)) {
            return "";
        }
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_address() {
        if (TextUtils.isEmpty(company_address)) {
            return "";
        }
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    /**
     * Static accessor for the same CREATOR field declared at the bottom of the class.
     */
    public static Creator<OwnerBean> getCREATOR() {
        return CREATOR;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getPublish_time() {
        if (TextUtils.isEmpty(publish_time)) {
            return "";
        }
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getCar_amount() {
        return car_amount;
    }

    public void setCar_amount(int car_amount) {
        this.car_amount = car_amount;
    }

    /**
     * Unlike the company and time getters, this one can return null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OwnerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeDouble(this.distance);
        dest.writeString(this.publish_time);
        dest.writeInt(this.car_amount);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.company_name);
        dest.writeString(this.company_address);
        dest.writeInt(this.trade_message);
        dest.writeInt(this.is_real);
    }


    /**
     * A mismatch in type or order here, such as reading distance with readInt, would misalign
     * every field after it.
     */
    protected OwnerBean(Parcel in) {
        this.img = in.readString();
        this.distance = in.readDouble();
        this.publish_time = in.readString();
        this.car_amount = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
        this.phone = in.readString();
        this.company_name = in.readString();
        this.company_address = in.readString();
        this.trade_message = in.readInt();
        this.is_real = in.readInt();
    }

    public static final Creator<OwnerBean> CREATOR = new Creator<OwnerBean>() {
        @Override
        public OwnerBean createFromParcel(Parcel source) {
            return new OwnerBean(source);
        }

        @Override
        public OwnerBean[] newArray(int size) {
            return new OwnerBean[size];
        }
    };
}
