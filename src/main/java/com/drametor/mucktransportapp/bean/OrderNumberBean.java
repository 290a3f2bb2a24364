/*
 * Pairs an order number string with a numeric id and parcels both, string first and then int, so
 * the pair can be carried inside other Parcelables as a typed-list element.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderNumberBean implements Parcelable {

    private String order_number;
    private int id;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(order_number);
        parcel.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OrderInfoBean passes this CREATOR to createTypedArrayList to rebuild each associated order.
     */
    public static final Creator<OrderNumberBean> CREATOR = new Creator<OrderNumberBean>() {
        @Override
        public OrderNumberBean createFromParcel(Parcel in) {
            return new OrderNumberBean(in);
        }

        @Override
        public OrderNumberBean[] newArray(int size) {
            return new OrderNumberBean[size];
        }
    };

    public OrderNumberBean() {
    }

    /**
     * Mirrors writeToParcel, string first and then int. A null order_number written with
     * writeString reads back as null.
     */
    protected OrderNumberBean(Parcel in) {
        order_number = in.readString();
        id = in.readInt();
    }
}
