/*
 * Holds a city name and id fixed by its only constructor, which takes name then id, plus a mutable
 * check flag that starts false.
 */
package com.drametor.mucktransportapp.bean.city;

/** 城市 */
public class CityBean {

    private int id;
    private String city_name;
    private boolean check;

    public CityBean(String city_name, int id) {
        this.city_name = city_name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
