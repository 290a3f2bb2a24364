/*
 * One record with a name, an order number and an amount held as a double, parcelled in the order
 * name, order_number, money.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 邀请或返利记录 */
public class MyInviteEntity implements Parcelable {

    private String name;
    private String order_number;
    /**
     * Held as a double, so summed amounts can pick up binary rounding: for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double money;

    public MyInviteEntity() {
    }

    public String getName() {
        return name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public double getMoney() {
        return money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.order_number);
        dest.writeDouble(this.money);
    }

    protected MyInviteEntity(Parcel in) {
        this.name = in.readString();
        this.order_number = in.readString();
        // Reads the eight-byte double that was written last; reading it before the two strings
        // would misalign every field.
        this.money = in.readDouble();
    }

    public static final Parcelable.Creator<MyInviteEntity> CREATOR = new Parcelable.Creator<MyInviteEntity>() {
        @Override
        public MyInviteEntity createFromParcel(Parcel source) {
            return new MyInviteEntity(source);
        }

        @Override
        public MyInviteEntity[] newArray(int size) {
            return new MyInviteEntity[size];
        }
    };
}
