/*
 * Holds a permission's id and description, which only reflection can set, plus a check flag that
 * callers toggle through setCheck.
 */
package com.drametor.mucktransportapp.bean;

/** 权限项 */
public class PermissionItemBean {

    private int id;
    private String description;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
