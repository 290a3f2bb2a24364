/*
 * Holds one task's unit and goods names, purpose and outset titles, money type, id, state, unit
 * price and task type, and parcels them. writeToParcel emits five strings, then id and state as
 * ints, the unit price as a double, and task_type as an int, and the Parcel constructor reads them
 * back in that exact order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskBean implements Parcelable {
    private String unit_name;
    private String goods_name;
    private String purpose_title;
    private String outset_title;
    private String money_type;
    private int id;
    private int state;
    /**
     * Stored as a double, so it passes through the parcel at full double precision via writeDouble
     * and readDouble.
     */
    private double unit_price;
    private int task_type;

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPurpose_title() {
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    public String getOutset_title() {
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * The double must stay between state and task_type. Writing it elsewhere while the constructor
     * still reads it at this point would misread it and the values around it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unit_name);
        dest.writeString(this.goods_name);
        dest.writeString(this.purpose_title);
        dest.writeString(this.outset_title);
        dest.writeString(this.money_type);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeDouble(this.unit_price);
        dest.writeInt(this.task_type);
    }

    /**
     * The no-argument constructor leaves strings null and numbers at 0, so an unset unit price
     * reads as 0.0.
     */
    public TaskBean() {
    }

    /**
     * readString returns null for a string that was written as null, so missing names stay null
     * after the round trip.
     */
    protected TaskBean(Parcel in) {
        this.unit_name = in.readString();
        this.goods_name = in.readString();
        this.purpose_title = in.readString();
        this.outset_title = in.readString();
        this.money_type = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.unit_price = in.readDouble();
        this.task_type = in.readInt();
    }

    /**
     * CREATOR is the static hook the framework uses to rebuild a TaskBean or allocate an array of
     * them.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel source) {
            return new TaskBean(source);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
