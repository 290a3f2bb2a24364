/*
 * Carries one int style value, fixed at construction and read back through getStyle.
 */
package com.drametor.mucktransportapp.event;

/** 支付结果的事件 */
public class PayEvent {

    private int style;

    public PayEvent(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
