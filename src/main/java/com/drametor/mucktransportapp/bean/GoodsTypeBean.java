/*
 * Describes a goods type by name, id and type code plus a selection flag. It converts to and from
 * an Android Parcel in one fixed order: name, id, type, flag.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 货物类型 */
public class GoodsTypeBean implements Parcelable {

    private String goods_name;
    private int id;
    private int type;
    private boolean check;

    public GoodsTypeBean() {
    }

    /**
     * Leaves id at 0 and check false when only the name and type are known.
     */
    public GoodsTypeBean(String goods_name, int type) {
        this.goods_name = goods_name;
        this.type = type;
    }

    public GoodsTypeBean(String goods_name, int id, int type) {
        this.goods_name = goods_name;
        this.id = id;
        this.type = type;
    }

    /**
     * Lets a list item be created already selected.
     */
    public GoodsTypeBean(String goods_name, int id, int type, boolean check) {
        this.goods_name = goods_name;
        this.id = id;
        this.type = type;
        this.check = check;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; a new field has to be added at
        // the same position in both methods.
        dest.writeString(this.goods_name);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected GoodsTypeBean(Parcel in) {
        this.goods_name = in.readString();
        this.id = in.readInt();
        this.type = in.readInt();
        // A written byte of 1 reads back as true, and 0 reads back as false.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GoodsTypeBean> CREATOR = new Parcelable.Creator<GoodsTypeBean>() {
        @Override
        public GoodsTypeBean createFromParcel(Parcel source) {
            return new GoodsTypeBean(source);
        }

        @Override
        public GoodsTypeBean[] newArray(int size) {
            return new GoodsTypeBean[size];
        }
    };
}
