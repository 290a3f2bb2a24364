/*
 * Wraps one EmployeeBean in a package-visible field, set by the constructor and replaceable
 * through the setter.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.EmployeeBean;

public class ClickEvent {

    EmployeeBean item;


    public ClickEvent(EmployeeBean item) {
        this.item = item;
    }

    public EmployeeBean getItem() {
        return item;
    }

    public void setItem(EmployeeBean item) {
        this.item = item;
    }
}
