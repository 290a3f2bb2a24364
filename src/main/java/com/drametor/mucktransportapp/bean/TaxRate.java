/*
 * Holds one rate value as a string, readable only, with no setter.
 */
package com.drametor.mucktransportapp.bean;

/** 税率或服务费率 */
public class TaxRate {

    private String value;

    public String getValue() {
        return value;
    }
}
