/*
 * Holds an int type code, with a getter and a setter, and a check flag set through setCheck.
 */
package com.drametor.mucktransportapp.bean;

/** 发货类型 */
public class ShipmentsType {

    private int type;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
