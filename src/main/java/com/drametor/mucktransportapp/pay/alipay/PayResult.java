package com.drametor.mucktransportapp.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {

    private String resultStatus;

    /**
     * @param rawResult PayTask.payV2 返回的结果
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    /**
     * 9000 支付成功，6001 用户取消，其它为失败
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
