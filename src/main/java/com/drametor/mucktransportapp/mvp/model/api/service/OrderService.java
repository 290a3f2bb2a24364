/*
 * Declares the order-side HTTP calls for Retrofit under app/order. These cover vehicles applying
 * for goods or disposal tasks, order actions such as changing vehicles, cancelling, reminders and
 * receipt upload, evaluations, rates, invoices, withdrawals and the WeChat withdrawal account.
 * OpenInvoiceModel reaches openInvoice through the repository manager and supplies user_id itself.
 * Most calls send query parameters over GET. evalute posts a form, and createOrder posts a
 * CreateOrderBean as the request body, serialized by the converter configured on the Retrofit
 * instance.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CreateOrderBean;
import com.drametor.mucktransportapp.bean.EvaluteBean;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.bean.WithdrawEntity;
import com.drametor.mucktransportapp.bean.WxAuthBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two carApplyGoods forms differ in both arity and types. The longer one takes expected_amount
 * as a String and adds receipt_staff_name and receipt_staff_phone, while the shorter one takes a
 * double amount. carApplyCon puts car_id before staff_id, the reverse of carApplyGoods, so
 * arguments must follow each declaration. In openInvoice user_id comes first, and saveWx takes
 * user_id followed by eleven Strings, where a swap compiles unnoticed. getCancel sends whatever
 * cancel_money the caller supplies, and getOrderProportion returns the cancellation deduction
 * ratio.
 */
public interface OrderService {
    /*接单申请*/

    /**
     * 车辆申请接货源单
     *
     * @param goods_side_task_id      货源id
     * @param staff_id                操作员工id
     * @param car_id                  车辆id
     * @param pay_type                支付方式
     * @param isinvoice               是否开票
     * @param expected_amount         预计数量
     * @param receipt_staff_name      电子回单联系人
     * @param receipt_staff_phone     电子回单联系电话
     */
    @GET("app/order/car_apply_goods")
    Observable<BaseBean> carApplyGoods(@Query("goods_side_task_id") int goods_side_task_id,
                                       @Query("staff_id") int staff_id,
                                       @Query("car_id") String car_id,
                                       @Query("pay_type") String pay_type,
                                       @Query("isinvoice") String isinvoice,
                                       @Query("expected_amount") String expected_amount,
                                       @Query("user_id") int user_id,
                                       @Query("receipt_staff_name") String receipt_staff_name,
                                       @Query("receipt_staff_phone") String receipt_staff_phone);

    /**
     * 车辆申请接货源单(选择支付方式)
     *
     * @param goods_side_task_id 货源id
     * @param staff_id           操作员工id
     * @param car_id             车辆id
     * @param pay_type           支付方式
     * @param isinvoice          是否开票
     * @param expected_amount    预计数量
     */
    @GET("app/order/car_apply_goods")
    Observable<BaseBean> carApplyGoods(@Query("goods_side_task_id") int goods_side_task_id,
                                       @Query("staff_id") int staff_id,
                                       @Query("car_id") String car_id,
                                       @Query("pay_type") String pay_type,
                                       @Query("isinvoice") String isinvoice,
                                       @Query("expected_amount") double expected_amount,
                                       @Query("user_id") int user_id);

    /**
     * 车辆申请接消纳任务单
     *
     * @param consumptive_task_id 消纳任务id
     * @param car_id              车辆id
     * @param staff_id            操作员工id
     * @param goods_id            货物类型id
     * @param pay_type            支付方式
     * @param isinvoice           是否开票
     * @param expected_amount     预计数量
     */
    @GET("app/order/car_apply_con")
    Observable<BaseBean> carApplyCon(@Query("consumptive_task_id") int consumptive_task_id,
                                     @Query("car_id") String car_id,
                                     @Query("staff_id") int staff_id,
                                     @Query("goods_id") String goods_id,
                                     @Query("pay_type") String pay_type,
                                     @Query("isinvoice") String isinvoice,
                                     @Query("expected_amount") double expected_amount,
                                     @Query("user_id") int user_id);

    /*订单操作*/

    /**
     * 订单换车
     *
     * @param id 订单id
     */
    @GET("app/order/car_change")
    Observable<BaseBean> carChange(@Query("id") String id,
                                   @Query("user_id") int user_id);

    /**
     * 取消订单
     *
     * @param id           订单id
     * @param cancel_money 取消订单需扣除的金额
     */
    @GET("app/order/cancel")
    Observable<BaseBean> getCancel(@Query("id") String id,
                                   @Query("user_id") int user_id,
                                   @Query("cancel_money") String cancel_money);

    /**
     * 订单催促(提醒对方处理)
     *
     * @param id 订单id
     */
    @GET("app/order/is_call")
    Observable<BaseBean> isCall(@Query("id") String id,
                                @Query("user_id") int user_id);

    /**
     * 上传回单
     *
     * @param id          订单id
     * @param receipt_img 回单图片(多张, 号隔开)
     */
    @GET("app/order/receipt_img")
    Observable<BaseBean> receiptImg(@Query("id") int id,
                                    @Query("receipt_img") String receipt_img);

    /**
     * 商城下单
     */
    @POST("app/order/create_order")
    Observable<BaseBean> createOrder(@Body CreateOrderBean bean);

    /**
     * 取消订单的扣款比例
     */
    @GET("app/order/order_proportion")
    Observable<BaseBean<Proportion>> getOrderProportion();

    /**
     * 订单提醒数量
     */
    @GET("app/order/remind")
    Observable<BaseBean<OrderCountBean>> getRemind(@Query("user_id") int user_id);

    /*评价*/

    /**
     * 评价订单
     *
     * @param content  评价内容
     * @param order_id 订单id
     * @param score    评分
     */
    @FormUrlEncoded
    @POST("app/order/evalute")
    Observable<BaseBean<Object>> evalute(@Field("content") String content,
                                         @Field("order_id") String order_id,
                                         @Field("score") int score,
                                         @Field("user_id") String user_id);

    /**
     * 查看订单是否已评价
     */
    @GET("app/order/check_evaluate")
    Observable<BaseBean<Object>> checkEvaluate(@Query("order_id") String order_id,
                                               @Query("user_id") String user_id);

    /**
     * 我的评价列表
     */
    @GET("app/order/evaluate_list")
    Observable<BaseBean<List<EvaluteBean>>> getEvaluate(@Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("user_id") String user_id);

    /*费率 发票 提现*/

    /**
     * 查询费率
     *
     * @param key 费率类型(freight payment processingFee poundage service old_service)
     */
    @GET("app/order/tax_rate")
    Observable<BaseBean<TaxRate>> getTaxRate(@Query("key") String key);

    /**
     * 客服电话
     */
    @GET("app/order/service_phone")
    Observable<BaseBean<Object>> getServicePhone();

    /**
     * 可开发票的订单列表
     */
    @GET("app/order/invoice_list")
    Observable<BaseBean<List<InvoiceBean>>> getInvoice(@Query("pageSize") int pageSize,
                                                       @Query("pageNumber") int pageNumber,
                                                       @Query("user_id") int user_id);

    /**
     * 申请开发票
     *
     * @param order_ids       订单id(多个, 号隔开)
     * @param invoice_account 税号
     * @param account_bank    开户行
     * @param account         银行账号
     * @param recipient_area  收件地区
     */
    @GET("app/order/open_invoice")
    Observable<BaseBean> openInvoice(@Query("user_id") int user_id,
                                     @Query("order_ids") String order_ids,
                                     @Query("invoice_type") String invoice_type,
                                     @Query("invoice_title") String invoice_title,
                                     @Query("invoice_account") String invoice_account,
                                     @Query("invoice_content") String invoice_content,
                                     @Query("invoice_money") String invoice_money,
                                     @Query("account_bank") String account_bank,
                                     @Query("account") String account,
                                     @Query("phone") String phone,
                                     @Query("address") String address,
                                     @Query("note") String note,
                                     @Query("recipient_name") String recipient_name,
                                     @Query("recipient_phone") String recipient_phone,
                                     @Query("recipient_area") String recipient_area,
                                     @Query("detailed_address") String detailed_address);

    /**
     * 提现记录
     */
    @GET("app/order/withdraw_record")
    Observable<BaseBean<WithdrawEntity>> withdrawRecord(@Query("user_id") int user_id,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("pageNumber") int pageNumber);

    /**
     * 查看绑定的微信(提现账户)
     */
    @GET("app/order/get_user_wx")
    Observable<BaseBean<WxAuthBean>> getUserWx(@Query("user_id") int user_id);

    /**
     * 绑定微信(提现账户)
     *
     * @param screen_name 微信昵称
     * @param headimgurl  头像
     * @param iconurl     头像(第三方平台)
     * @param uid         第三方平台 uid
     */
    @GET("app/order/save_wx")
    Observable<BaseBean<WxAuthBean>> saveWx(@Query("user_id") int user_id,
                                            @Query("screen_name") String screen_name,
                                            @Query("nickname") String nickname,
                                            @Query("unionid") String unionid,
                                            @Query("sex") String sex,
                                            @Query("province") String province,
                                            @Query("city") String city,
                                            @Query("openid") String openid,
                                            @Query("headimgurl") String headimgurl,
                                            @Query("iconurl") String iconurl,
                                            @Query("uid") String uid,
                                            @Query("country") String country);
}
