/*
 * Maps an order status code, plus a type code for some statuses, to its display label in
 * getStatus.
 */
package com.drametor.mucktransportapp.config;

/**
 * 订单状态：
 * ALL 所有,
 * ARRIVE 待到达
 * TAKE 待收货，type 为 1 时显示：待送达
 * COMPLETE 已完成
 * CANCLE 已取消
 * TAKES 待收货
 */
public class OrderStatus {
    public static final int ALL = 0;
    public static final int ARRIVE = 1;
    public static final int TAKE = 2;
    public static final int COMPLETE = 3;
    public static final int CANCLE = 4;
    public static final int TAKES = 5;
    public static final int DELIVER = 11;

    /**
     * Returns an empty string for ALL, for any unlisted status, and for DELIVER with a type
     * outside 0 to 2; for example getStatus(11, 1) gives 待装货 and getStatus(2, 1) gives 待送达.
     */
    public static String getStatus(int status, int type){
        String message = "";
        if (status == OrderStatus.DELIVER){
            if (type == 0){
                message = "待发货";
            }else if (type == 1){
                message = "待装货";
            }else if (type == 2){
                message = "待卸货";
            }
            return message;
        }else if (status == ARRIVE){
            message = "待到达";
            return message;
        }else if (status == TAKE){
            message = "待收货";
            if (type == 1) {
                message = "待送达";
            }
            return message;
        }else if (status == COMPLETE){
            message = "已完成";
            return message;
        }else if (status == CANCLE){
            message = "已取消";
            return message;
        }else if (status == TAKES){
            message = "待收货";
            return message;
        }
        return message;
    }
}
