/*
 * Mutable holder for one history query: car number, creation time, searched date and a result
 * string, all stored as strings with no parsing or checks.
 */
package com.drametor.mucktransportapp.bean;

/**
 * 历史轨迹查询记录, result 为轨迹点的 json
 */
public class LocusLogBean {
    private String car_number;
    private String create_time;
    private String search_date;
    /**
     * Kept as raw text; turning it into points is left to the caller, and a null or empty value
     * passes through unchanged.
     */
    private String result;

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSearch_date() {
        return search_date;
    }

    public void setSearch_date(String search_date) {
        this.search_date = search_date;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
