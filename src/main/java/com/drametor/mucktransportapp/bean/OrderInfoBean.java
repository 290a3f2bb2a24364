/*
 * Groups one order's details into a single Parcelable: a goods task, a consumptive task, a car,
 * the order itself, a list of associated order numbers and a receiving address. The five single
 * objects are parceled as nested Parcelables and the associated orders as a typed list. Both the
 * Parcel constructor and writeToParcel handle them in the order the fields are declared.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfoBean implements Parcelable {

    private FindGoodsBean goodsSideTask;
    private ConsumptiveTask consumptiveTask;
    private CarBean car;
    private OrderBean order;
    private List<OrderNumberBean> associatedOrders;
    private AddressBean userReceiveAddress;

    protected OrderInfoBean(Parcel in) {
        goodsSideTask = in.readParcelable(FindGoodsBean.class.getClassLoader());
        consumptiveTask = in.readParcelable(ConsumptiveTask.class.getClassLoader());
        car = in.readParcelable(CarBean.class.getClassLoader());
        order = in.readParcelable(OrderBean.class.getClassLoader());
        // createTypedArrayList uses OrderNumberBean.CREATOR to rebuild each element. It returns
        // null when writeTypedList was given null, so a null list stays null instead of becoming
        // empty.
        associatedOrders = in.createTypedArrayList(OrderNumberBean.CREATOR);
        userReceiveAddress = in.readParcelable(AddressBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(goodsSideTask, i);
        parcel.writeParcelable(consumptiveTask, i);
        parcel.writeParcelable(car, i);
        parcel.writeParcelable(order, i);
        // This call must sit between order and userReceiveAddress to match the read order in the
        // Parcel constructor.
        parcel.writeTypedList(associatedOrders);
        parcel.writeParcelable(userReceiveAddress, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    public AddressBean getUserReceiveAddress() {
        return userReceiveAddress;
    }

    public void setUserReceiveAddress(AddressBean userReceiveAddress) {
        this.userReceiveAddress = userReceiveAddress;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<OrderNumberBean> getAssociatedOrders() {
        return associatedOrders;
    }

    public void setAssociatedOrders(List<OrderNumberBean> associatedOrders) {
        this.associatedOrders = associatedOrders;
    }

    public FindGoodsBean getGoodsSideTask() {
        return goodsSideTask;
    }

    public void setGoodsSideTask(FindGoodsBean goodsSideTask) {
        this.goodsSideTask = goodsSideTask;
    }

    public ConsumptiveTask getConsumptiveTask() {
        return consumptiveTask;
    }

    public void setConsumptiveTask(ConsumptiveTask consumptiveTask) {
        this.consumptiveTask = consumptiveTask;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Leaves all six references null until they are set.
     */
    public OrderInfoBean() {
    }

}
