/*
 * Holds the status as a boxed Integer, so unlike the int-based events it can carry null.
 */
package com.drametor.mucktransportapp.event;

/** 切换订单状态的事件 */
public class OrdersEvent {

    private Integer status;

    public OrdersEvent(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
