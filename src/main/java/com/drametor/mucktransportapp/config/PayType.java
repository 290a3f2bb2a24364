/*
 * Names the payment-method codes 1 to 4 and turns a code into its label.
 */
package com.drametor.mucktransportapp.config;

public class PayType {

    public static final int BALANCE = 1;

    public static final int WECHAT = 2;

    public static final int ALIPAY = 3;
    public static final int BANK = 4;

    /**
     * Any code outside 1 to 4, such as 0 or 5, keeps the default label 未支付.
     */
    public static String style(int payType) {
        String message = "未支付";
        if (payType == PayType.ALIPAY) {
            message = "支付宝";
        } else if (payType == PayType.WECHAT) {
            message = "微信";
        } else if (payType ==PayType.BALANCE){
            message = "余额";
        } else if (payType == PayType.BANK) {
            message = "银行卡";
        }
        return message;
    }

}
