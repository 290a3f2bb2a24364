package com.drametor.mucktransportapp.bean;

/** 商城订单数 */
public class MallOrderCount {

    private Counts waitDelivery;
    private Counts waitTakeDelivery;

    public Counts getWaitDelivery() {
        return waitDelivery;
    }

    public Counts getWaitTakeDelivery() {
        return waitTakeDelivery;
    }
}
