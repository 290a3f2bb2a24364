/*
 * Read-only holder of seven payment parameter strings, filled from outside because there are no
 * setters.
 */
package com.drametor.mucktransportapp.bean;

import com.google.gson.annotations.SerializedName;

/** 微信支付参数 */
public class WxBean {

    private String appId;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and can't be a field name, so the field is named packageX and Gson
     * maps the JSON key "package" onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timeStamp;
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
