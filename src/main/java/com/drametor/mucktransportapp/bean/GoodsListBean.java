/*
 * Holds one goods line (id, name, price, unit and unit id, all as strings) and a selection flag.
 * It flattens them into an Android Parcel so they can be passed between components. CREATOR hands
 * the parcel to the Parcel constructor, which rebuilds the object field by field in the same order
 * writeToParcel wrote them.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 货物明细: 货物、单价与单位 */
public class GoodsListBean implements Parcelable {

    private String goodsId;
    private String goodsName;
    private String price;
    private String unit;
    private String unitId;
    /**
     * Selection state; it is written into the parcel along with the strings, so it survives a
     * parcel round trip.
     */
    private boolean check;

    public GoodsListBean() {
    }

    /**
     * Builds an entry that carries only a unit; goods id, name and price stay null and check stays
     * false.
     */
    public GoodsListBean(String unit, String unitId) {
        this.unit = unit;
        this.unitId = unitId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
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
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.price);
        dest.writeString(this.unit);
        dest.writeString(this.unitId);
        // The boolean goes out as one byte, 1 for true and 0 for false, matching the byte read
        // back last in the Parcel constructor.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel exactly: five strings, then one byte. Swapping two reads
     * would, for example, put price into goodsName without any error.
     */
    protected GoodsListBean(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.price = in.readString();
        this.unit = in.readString();
        this.unitId = in.readString();
        // Any non-zero byte counts as true, so a written 1 reads back as true and a 0 as false.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GoodsListBean> CREATOR = new Parcelable.Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel source) {
            return new GoodsListBean(source);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            return new GoodsListBean[size];
        }
    };
}
