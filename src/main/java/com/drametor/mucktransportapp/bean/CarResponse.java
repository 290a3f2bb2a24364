/*
 * One page of a vehicle list: a total row count plus that page's CarBean items. It can be put in a
 * Parcel, with the list written through CarBean's own parcel support.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** 车辆分页列表 */
public class CarResponse implements Parcelable {

    private int totalRow;
    private List<CarBean> list;

    public CarResponse() {
    }

    public int getTotalRow() {
        return totalRow;
    }

    public List<CarBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalRow);
        // The list is written with its size first, then each CarBean; a null list is written as a
        // marker that reads back as null.
        dest.writeTypedList(this.list);
    }

    protected CarResponse(Parcel in) {
        this.totalRow = in.readInt();
        // createTypedArrayList rebuilds each CarBean with its CREATOR, in the order written.
        this.list = in.createTypedArrayList(CarBean.CREATOR);
    }

    public static final Parcelable.Creator<CarResponse> CREATOR = new Parcelable.Creator<CarResponse>() {
        @Override
        public CarResponse createFromParcel(Parcel source) {
            return new CarResponse(source);
        }

        @Override
        public CarResponse[] newArray(int size) {
            return new CarResponse[size];
        }
    };
}
