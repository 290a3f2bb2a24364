/*
 * Holds one int type value, fixed in the constructor; there is no setter.
 */
package com.drametor.mucktransportapp.event;

/** 确认订单的事件 */
public class SureOrderEvent {

    private int type;

    public SureOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
