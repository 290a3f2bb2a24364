/*
 * Carries a province, city and area name together with an int position, all fixed at construction
 * since the class has no setters. The strings are stored exactly as given, so any of them may be
 * null, and the position is returned untouched.
 */
package com.drametor.mucktransportapp.event;

/** 选择了省市区的事件 */
public class CityEvent {

    private String province;
    private String city;
    private String area;
    private int position;

    public CityEvent(String province, String city, String area, int position) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public int getPosition() {
        return position;
    }
}
