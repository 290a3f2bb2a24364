/*
 * Wraps a list of GoodsListBean items so that the whole list travels as one Parcelable, written
 * and read back as a typed list in a single step.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsBean implements Parcelable {

    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and read back as null. Element order is kept.
        dest.writeTypedList(this.goodsList);
    }

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        // Needs GoodsListBean.CREATOR to rebuild each element of the list.
        this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
    }

    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
