/*
 * Holds one process-wide WeChat payment client. init builds it once from an Activity, and doPay
 * checks the WeChat app and the WxBean fields before sending a PayReq. onResp later maps the SDK's
 * errCode onto the callback stored by doPay. A second doPay made before a response arrives
 * replaces the first callback.
 */
package com.drametor.mucktransportapp.pay.wx;

import android.app.Activity;
import android.text.TextUtils;

import com.drametor.mucktransportapp.bean.WxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPay {

    /**
     * status: 1没有微信或微信版本太低
     *         2参数错误
     *         3支付失败
     */
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;


    //提供外部调用，减少实例化对象
    private static WechatPay mWechatPay;

    /**
     * Set by doPay and cleared at the end of onResp, so a repeated response finds it null and is
     * ignored.
     */
    private WXPayResultCallBack mCallback;

    private IWXAPI mWXApi;

    private WxBean mPayParam;


    public WechatPay(Activity context) {
        mWXApi = WXAPIFactory.createWXAPI(context, "");
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Activity context) {
        if (mWechatPay == null) {
            mWechatPay = new WechatPay(context);
        }
    }

    public static WechatPay getInstance() {
        return mWechatPay;
    }


    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * 发起微信支付
     */
    public void doPay(WxBean param, WXPayResultCallBack callBack) {
        this.mPayParam = param;
        this.mCallback = callBack;
        if (!check()) {
            if(mCallback != null){
                mCallback.onError(NO_OR_LOW_WX);
            }
            return;
        }

        // All seven fields must be non-empty; a single blank one, such as paySign, reports
        // ERROR_PAY_PARAM and sends no request.
        if (!TextUtils.isEmpty(param.getAppId()) && !TextUtils.isEmpty(param.getPartnerid()) && !TextUtils.isEmpty(param.getPrepayid())
                && !TextUtils.isEmpty(param.getPackageX()) && !TextUtils.isEmpty(param.getNonceStr()) && !TextUtils.isEmpty(param.getTimeStamp()) && !TextUtils.isEmpty(param.getPaySign())) {
            mWXApi.registerApp(param.getAppId());
            PayReq req = new PayReq();
            req.appId = param.getAppId();
            req.partnerId = param.getPartnerid();
            req.prepayId = param.getPrepayid();
            req.packageValue = param.getPackageX();
            req.nonceStr = param.getNonceStr();
            req.timeStamp = param.getTimeStamp();
            req.sign = param.getPaySign();
            mWXApi.sendReq(req);
        } else {
            if(mCallback != null){
                mCallback.onError(ERROR_PAY_PARAM);
            }
        }
    }



    /**
     * 处理微信支付返回
     *
     * @param errCode
     */
    public void onResp(int errCode) {
        if (mCallback == null) {
            return;
        }

        // 0 maps to onSuccess, -1 to ERROR_PAY and -2 to onCancel; any other code calls nothing
        // but still clears the callback.
        if (errCode == 0) {
            mCallback.onSuccess();
        } else if (errCode == -1) {
            mCallback.onError(ERROR_PAY);
        } else if (errCode == -2) {
            mCallback.onCancel();
        }

        mCallback = null;
    }


    private boolean check() {
        // False when WeChat is not installed or reports an API level below 0x22000001; doPay then
        // reports NO_OR_LOW_WX.
        return (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 0x22000001);
    }

}
