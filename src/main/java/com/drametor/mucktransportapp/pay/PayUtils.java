/*
 * Starts an Alipay or WeChat payment from an Activity and turns each SDK result into a toast plus
 * a PayCallBack call. doAliPay runs the Alipay request through RxJava and reads its status code,
 * while doWXPay sets up the shared WechatPay instance and maps its error codes. Cancelling in
 * either path shows a toast but calls neither callback method.
 */
package com.drametor.mucktransportapp.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.pay.alipay.PayResult;
import com.drametor.mucktransportapp.pay.wx.WXPayResultCallBack;
import com.drametor.mucktransportapp.pay.wx.WechatPay;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;

import io.reactivex.Flowable;

public class PayUtils {

    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;

    /**
     * 支付
     * @param type
     * @param param 支付需要的参数
     */
    public static void pay(Activity activity, int type, String param, PayCallBack callBack){
        // Only ALIPAY has a case, so any other type returns with no toast and no callback; param
        // is the order string passed on to the Alipay SDK.
        switch (type){
            case ALIPAY:
                doAliPay(activity, param, callBack);
                break;
        }
    }

    public static void doAliPay(Activity activity, String orderInfo, PayCallBack callBack){
        // payV2 blocks until the payment flow ends, so it runs inside the map step under the
        // schedulers that UIUtils.applySchedulers sets, and the subscriber reads the returned
        // result map.
        Flowable.just(orderInfo)
                .map(s -> new PayTask(activity).payV2(s, true))
                .compose(UIUtils.applySchedulers())
                .subscribe(result -> {
                    PayResult payResult = new PayResult(result);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        callBack.call();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultInfo, "6001")) {
                            // The code treats 6001 as a user cancel: it shows a toast and tells
                            // callBack nothing.
                            MyToast.show("支付取消");
                        } else {
                            MyToast.show("支付失败");
                            callBack.fail();
                        }
                    }
                });
    }


    public static void doWXPay(Activity activity, WxBean param, PayCallBack callBack){
        // init builds the singleton only on its first call, so the WeChat API object stays tied to
        // the first Activity passed in.
        WechatPay.init(activity);
        WechatPay.getInstance().doPay(param, new WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callBack.call();
            }

            @Override
            public void onError(int code) {
                // Codes outside these three constants fall through with no toast and no fail call.
                switch (code){
                    case WechatPay.NO_OR_LOW_WX:
                        MyToast.show("未安装微信或微信版本过低");
                        callBack.fail();
                        break;
                    case WechatPay.ERROR_PAY_PARAM:
                        MyToast.show("参数错误");
                        callBack.fail();
                        break;
                    case WechatPay.ERROR_PAY:
                        MyToast.show("支付失败");
                        callBack.fail();
                        break;
                }
            }

            @Override
            public void onCancel() {
                MyToast.show("支付取消");
            }
        });
    }


}
