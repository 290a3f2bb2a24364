/*
 * Wraps a single ResDTO value, exposed read-only through getRes.
 */
package com.drametor.mucktransportapp.bean.oil;

/** 油卡开通信息 */
public class OilResponse {

    private ResDTO res;

    public ResDTO getRes() {
        return res;
    }
}
