package com.drametor.mucktransportapp.pay.wx;

//微信支付结果回调接口
public interface WXPayResultCallBack {

    void onSuccess();

    void onError(int errCode);

    void onCancel();

}
