/*
 * Pairs a CarBean with an int position. Both are set at construction and can be replaced through
 * setters.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.CarBean;

public class AgreeCheckEvent {

    private CarBean carBean;
    private int  position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AgreeCheckEvent(CarBean carBean, int position) {
        this.carBean = carBean;
        this.position = position;
    }

    /**
     * With this constructor, position keeps the int default of 0, which looks the same as an
     * explicit position 0.
     */
    public AgreeCheckEvent(CarBean carBean) {
        this.carBean = carBean;
    }

    public CarBean getCarBean() {
        return carBean;
    }

    public void setCarBean(CarBean carBean) {
        this.carBean = carBean;
    }
}
