/*
 * Holds one record of nine string fields and nine int fields, with plain getters and setters, and
 * implements Parcelable so Android can pass it between components. writeToParcel writes the fields
 * in their declaration order. The Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds instances through it. No getter substitutes a default, so unset strings return
 * null and unset ints return 0.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Here the field declaration order matches the parcel order, which makes it easy to check the
 * write and read sequences against each other when adding a field.
 */
public class CallRecords implements Parcelable {

    /**
     * All ints default to 0 and all strings to null when the object is built with the no-argument
     * constructor.
     */
    private int car_staff_real;
    private String car_staff_phone;
    private String purpose_title;
    private int car_staff_id;
    private String goods_staff_phone;
    private String outset_title;
    private int task_id;
    private String money_type;
    private int communicate_account;
    private String car_staff_photo;
    private int is_top;
    private String goods_staff_name;
    private String publish_time;
    private int id;
    private String car_staff_name;
    private int goods_staff_id;
    private int state;
    private int task_type;

    public int getCar_staff_real() {
        return car_staff_real;
    }

    public void setCar_staff_real(int car_staff_real) {
        this.car_staff_real = car_staff_real;
    }

    public String getCar_staff_phone() {
        return car_staff_phone;
    }

    public void setCar_staff_phone(String car_staff_phone) {
        this.car_staff_phone = car_staff_phone;
    }

    public String getPurpose_title() {
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    public int getCar_staff_id() {
        return car_staff_id;
    }

    public void setCar_staff_id(int car_staff_id) {
        this.car_staff_id = car_staff_id;
    }

    public String getGoods_staff_phone() {
        return goods_staff_phone;
    }

    public void setGoods_staff_phone(String goods_staff_phone) {
        this.goods_staff_phone = goods_staff_phone;
    }

    public String getOutset_title() {
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public int getCommunicate_account() {
        return communicate_account;
    }

    public void setCommunicate_account(int communicate_account) {
        this.communicate_account = communicate_account;
    }

    public String getCar_staff_photo() {
        return car_staff_photo;
    }

    public void setCar_staff_photo(String car_staff_photo) {
        this.car_staff_photo = car_staff_photo;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getGoods_staff_name() {
        return goods_staff_name;
    }

    public void setGoods_staff_name(String goods_staff_name) {
        this.goods_staff_name = goods_staff_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_staff_name() {
        return car_staff_name;
    }

    public void setCar_staff_name(String car_staff_name) {
        this.car_staff_name = car_staff_name;
    }

    public int getGoods_staff_id() {
        return goods_staff_id;
    }

    public void setGoods_staff_id(int goods_staff_id) {
        this.goods_staff_id = goods_staff_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * Declared explicitly because the Parcel constructor suppresses Java's implicit default
     * constructor.
     */
    public CallRecords() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.car_staff_real);
        parcel.writeString(this.car_staff_phone);
        parcel.writeString(this.purpose_title);
        parcel.writeInt(this.car_staff_id);
        parcel.writeString(this.goods_staff_phone);
        parcel.writeString(this.outset_title);
        parcel.writeInt(this.task_id);
        parcel.writeString(this.money_type);
        parcel.writeInt(this.communicate_account);
        parcel.writeString(this.car_staff_photo);
        parcel.writeInt(this.is_top);
        parcel.writeString(this.goods_staff_name);
        parcel.writeString(this.publish_time);
        parcel.writeInt(this.id);
        parcel.writeString(this.car_staff_name);
        parcel.writeInt(this.goods_staff_id);
        parcel.writeInt(this.state);
        parcel.writeInt(this.task_type);
    }

    /**
     * Mirrors writeToParcel line for line: 18 reads, with readInt at each position where writeInt
     * was used.
     */
    protected CallRecords(Parcel in) {
        this.car_staff_real = in.readInt();
        this.car_staff_phone = in.readString();
        this.purpose_title = in.readString();
        this.car_staff_id = in.readInt();
        this.goods_staff_phone = in.readString();
        this.outset_title = in.readString();
        this.task_id = in.readInt();
        this.money_type = in.readString();
        this.communicate_account = in.readInt();
        this.car_staff_photo = in.readString();
        this.is_top = in.readInt();
        this.goods_staff_name = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.car_staff_name = in.readString();
        this.goods_staff_id = in.readInt();
        this.state = in.readInt();
        this.task_type = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CallRecords> CREATOR = new Parcelable.Creator<CallRecords>() {
        @Override
        public CallRecords createFromParcel(Parcel source) {
            return new CallRecords(source);
        }

        @Override
        public CallRecords[] newArray(int size) {
            return new CallRecords[size];
        }
    };
}
