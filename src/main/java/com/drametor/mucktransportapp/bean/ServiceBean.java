/*
 * Holds three service phone numbers as plain strings with getters and setters. Unlike the other
 * beans here it does not implement Parcelable, so it cannot be put into an Intent or Bundle as a
 * Parcelable.
 */
package com.drametor.mucktransportapp.bean;

public class ServiceBean {
    private String car_service_phone;
    private String con_service_phone;
    private String goods_service_phone;

    public String getCar_service_phone() {
        return car_service_phone;
    }

    public void setCar_service_phone(String car_service_phone) {
        this.car_service_phone = car_service_phone;
    }

    public String getCon_service_phone() {
        return con_service_phone;
    }

    public void setCon_service_phone(String con_service_phone) {
        this.con_service_phone = con_service_phone;
    }

    public String getGoods_service_phone() {
        return goods_service_phone;
    }

    public void setGoods_service_phone(String goods_service_phone) {
        this.goods_service_phone = goods_service_phone;
    }
}
