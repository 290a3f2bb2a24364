/*
 * Driving route plan built directly through its constructor. Of its fields, only the type number
 * can be read back, and it is used as the plan's label.
 */
package com.drametor.mucktransportapp.bean;

/** 驾车路线方案 */
public class DriverBean {

    private String name;
    private int type;
    private int distance;
    private boolean check;

    public DriverBean(String name, int type, int distance, boolean check) {
        this.name = name;
        this.type = type;
        this.distance = distance;
        this.check = check;
    }

    public int getType() {
        return type;
    }
}
