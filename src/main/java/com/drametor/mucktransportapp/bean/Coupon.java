/*
 * Coupon record with a state code, expiry time, minimum spend and discount value. The amounts are
 * kept as strings.
 */
package com.drametor.mucktransportapp.bean;

/** 优惠券 */
public class Coupon {

    private int state;
    private String end_time;
    private String meet_money;
    private String money;

    public int getState() {
        return state;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getMeet_money() {
        return meet_money;
    }

    public String getMoney() {
        return money;
    }
}
