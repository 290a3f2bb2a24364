/*
 * Holds a set of counts, some as plain ints and some as nested count objects, and passes them
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel work as a
 * pair. writeToParcel writes three ints, then three nested Parcelables, then one more int, then
 * two MallOrderCount objects, and the constructor reads them back in exactly that sequence. That
 * sequence differs from the order the fields are declared in, so the two methods, not the field
 * list, define the parceled layout.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCountBean implements Parcelable {

    private MallOrderCount buyOrder;
    private MallOrderCount deliveryManage;
    private int goodsSide;
    private GoodsCount goodsSideDetail;
    private int car;
    private CarCount carDetail;
    private int consumptive;
    private ConsumptiveCount consumptiveDetail;
    private int goodsPublish;

    /**
     * Reads values in the same order writeToParcel wrote them. A reordered or missing read shifts
     * every later value, so both methods must change together. Each nested object is read with its
     * own class's loader so that its CREATOR can be found.
     */
    protected OrderCountBean(Parcel in) {
        goodsSide = in.readInt();
        car = in.readInt();
        consumptive = in.readInt();
        goodsSideDetail = in.readParcelable(GoodsCount.class.getClassLoader());
        carDetail = in.readParcelable(CarCount.class.getClassLoader());
        consumptiveDetail = in.readParcelable(ConsumptiveCount.class.getClassLoader());
        goodsPublish = in.readInt();
        buyOrder = in.readParcelable(MallOrderCount.class.getClassLoader());
        deliveryManage = in.readParcelable(MallOrderCount.class.getClassLoader());
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(goodsSide);
        parcel.writeInt(car);
        parcel.writeInt(consumptive);
        parcel.writeParcelable(goodsSideDetail, i);
        parcel.writeParcelable(carDetail, i);
        parcel.writeParcelable(consumptiveDetail, i);
        parcel.writeInt(goodsPublish);
        parcel.writeParcelable(buyOrder, i);
        parcel.writeParcelable(deliveryManage, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MallOrderCount getBuyOrder() {
        return buyOrder;
    }

    public void setBuyOrder(MallOrderCount buyOrder) {
        this.buyOrder = buyOrder;
    }

    public MallOrderCount getDeliveryManage() {
        return deliveryManage;
    }

    public void setDeliveryManage(MallOrderCount deliveryManage) {
        this.deliveryManage = deliveryManage;
    }

    public int getGoodsPublish() {
        return goodsPublish;
    }

    public void setGoodsPublish(int goodsPublish) {
        this.goodsPublish = goodsPublish;
    }

    public GoodsCount getGoodsSideDetail() {
        return goodsSideDetail;
    }

    public void setGoodsSideDetail(GoodsCount goodsSideDetail) {
        this.goodsSideDetail = goodsSideDetail;
    }

    public CarCount getCarDetail() {
        return carDetail;
    }

    public void setCarDetail(CarCount carDetail) {
        this.carDetail = carDetail;
    }

    public ConsumptiveCount getConsumptiveDetail() {
        return consumptiveDetail;
    }

    public void setConsumptiveDetail(ConsumptiveCount consumptiveDetail) {
        this.consumptiveDetail = consumptiveDetail;
    }

    public int getGoodsSide() {
        return goodsSide;
    }

    public void setGoodsSide(int goodsSide) {
        this.goodsSide = goodsSide;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getConsumptive() {
        return consumptive;
    }

    public void setConsumptive(int consumptive) {
        this.consumptive = consumptive;
    }

    /**
     * Android looks up this public static final field by name to rebuild instances.
     * createFromParcel hands the work to the protected Parcel constructor.
     */
    public static final Creator<OrderCountBean> CREATOR = new Creator<OrderCountBean>() {
        @Override
        public OrderCountBean createFromParcel(Parcel in) {
            return new OrderCountBean(in);
        }

        @Override
        public OrderCountBean[] newArray(int size) {
            return new OrderCountBean[size];
        }
    };



    /**
     * Leaves every int at 0 and every nested count null until setters fill them.
     */
    public OrderCountBean() {
    }

}
