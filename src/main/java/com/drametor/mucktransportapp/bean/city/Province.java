/*
 * Fixes a province name and id at construction, name first and then id, and keeps a check flag,
 * false at the start, that setCheck can flip.
 */
package com.drametor.mucktransportapp.bean.city;

/** 省份 */
public class Province {

    private int id;
    private String province_name;
    private boolean check;

    public Province(String province_name, int id) {
        this.province_name = province_name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
