/*
 * Defines the three money-type codes and turns a code into its Chinese display label.
 */
package com.drametor.mucktransportapp.event;

import android.text.TextUtils;

/**
 * @说明: 金钱类型
 **/
public class MoneyType {
    public final static String FREIGHT = "freight"; //运费
    public final static String PAYMENT = "payment"; //货款
    public final static String PROCESSINGFEE = "processingFee"; //消纳费


    /**
     * Matches with case-sensitive equals: "processingFee" gives 消纳费, while "Freight", null or
     * empty all give an empty string.
     */
    public static String typeStr(String type){
        if (TextUtils.isEmpty(type)){
            return "";
        }else {
            if (type.equals(FREIGHT)){
                return "运费";
            }else if (type.equals(PAYMENT)){
                return "货款";
            }else if (type.equals(PROCESSINGFEE)){
                return "消纳费";
            }else {
                return "";
            }
        }
    }

}
