/*
 * Holds an area name and id, fixed by the only constructor (name first, then id), plus a check
 * flag that starts false and is toggled through setCheck.
 */
package com.drametor.mucktransportapp.bean.city;

/** 区县 */
public class Area {

    private int id;
    private String area_name;
    private boolean check;

    public Area(String area_name, int id) {
        this.area_name = area_name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
