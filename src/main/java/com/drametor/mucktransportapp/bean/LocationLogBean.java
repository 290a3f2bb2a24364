/*
 * Read-only holder for a car number, creation time and result; with no setters or constructor
 * arguments, only reflection can fill its fields.
 */
package com.drametor.mucktransportapp.bean;

/** 车辆定位查询记录, result 为定位点的 json */
public class LocationLogBean {

    private String car_number;
    private String create_time;
    private String result;

    public String getCar_number() {
        return car_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getResult() {
        return result;
    }
}
