/*
 * Pairs a name with a type string and a check flag. The two-argument constructor leaves check
 * false, and only check can change after construction.
 */
package com.drametor.mucktransportapp.bean;

/** 运输或费用类型 */
public class Transport {

    private String name;
    private String type;
    private boolean check;

    public Transport(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public Transport(String name, String type, boolean check) {
        this.name = name;
        this.type = type;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
