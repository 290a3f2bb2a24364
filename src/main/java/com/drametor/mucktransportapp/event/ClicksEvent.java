/*
 * Wraps one CarBean in a package-visible, mutable field, set by the constructor and replaceable
 * through the setter.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.CarBean;

public class ClicksEvent {

    CarBean item;


    public ClicksEvent(CarBean item) {
        this.item = item;
    }

    public CarBean getItem() {
        return item;
    }

    public void setItem(CarBean item) {
        this.item = item;
    }
}
