/*
 * Pairs an OwnerBean with a GoodsReponse and carries both across Android components as one
 * Parcelable. The getters return the stored objects with no defaults, so either one may be null.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsInfoResponse implements Parcelable {

    private OwnerBean user_message;
    private GoodsReponse goods_list;

    /**
     * This is the only constructor. It reads the two values in the order writeToParcel writes
     * them, each with its own class's loader so that its CREATOR can be found.
     */
    protected GoodsInfoResponse(Parcel in) {
        user_message = in.readParcelable(OwnerBean.class.getClassLoader());
        goods_list = in.readParcelable(GoodsReponse.class.getClassLoader());
    }

    public OwnerBean getUser_message() {
        return user_message;
    }

    public void setUser_message(OwnerBean user_message) {
        this.user_message = user_message;
    }

    public GoodsReponse getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(GoodsReponse goods_list) {
        this.goods_list = goods_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as a null marker and comes back as null when read.
        dest.writeParcelable(this.user_message, flags);
        dest.writeParcelable(this.goods_list, flags);
    }


    public static final Creator<GoodsInfoResponse> CREATOR = new Creator<GoodsInfoResponse>() {
        @Override
        public GoodsInfoResponse createFromParcel(Parcel in) {
            return new GoodsInfoResponse(in);
        }

        @Override
        public GoodsInfoResponse[] newArray(int size) {
            return new GoodsInfoResponse[size];
        }
    };
}
