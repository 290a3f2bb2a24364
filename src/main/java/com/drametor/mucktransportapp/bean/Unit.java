/*
 * Mutable pair of an int id and a unit string, with plain getters and setters and no checks.
 */
package com.drametor.mucktransportapp.bean;

/** 计量单位 */
public class Unit {

    private int id;
    private String unit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
