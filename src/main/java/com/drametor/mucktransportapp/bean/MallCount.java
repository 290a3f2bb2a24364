/*
 * Plain holder for two int counts, read and written only through its getters and setters. Both
 * stay 0 until their setters run.
 */
package com.drametor.mucktransportapp.bean;

public class MallCount {
    /**
     * deliveryManage : 0
     * buyOrder : 0
     */

    private int deliveryManage;
    private int buyOrder;

    public int getDeliveryManage() {
        return deliveryManage;
    }

    public void setDeliveryManage(int deliveryManage) {
        this.deliveryManage = deliveryManage;
    }

    public int getBuyOrder() {
        return buyOrder;
    }

    public void setBuyOrder(int buyOrder) {
        this.buyOrder = buyOrder;
    }
}
