package com.drametor.mucktransportapp.event;

/** 支付结果的事件 */
public class PayEvent {

    private int style;

    public int getStyle() {
        return style;
    }
}
