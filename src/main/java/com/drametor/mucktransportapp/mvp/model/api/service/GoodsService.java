/*
 * Declares the goods-side HTTP calls for Retrofit under app/goods: goods types and units,
 * publishing and listing tasks, handling apply requests, suppliers, and orders. Each method yields
 * an Observable of BaseBean whose type argument is the payload expected back, and an
 * implementation is obtained through the repository manager's obtainRetrofitService. Only
 * publishTask sends a form-encoded POST. Every other call, including state changes such as
 * shelves, agree and order_confirm, sends its values as GET query parameters. Several endpoints
 * are overloaded, so the argument list chosen decides which extra parameters reach the server.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.bean.SupplierBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.bean.apply.ApplyDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Overloads share one path. All three publishTask forms post to app/goods/publish: the second
 * inserts appearance_id and present_id just before purpose_province, and the third appends an int
 * goods_type. getTaskList gains task_type, and getOrder gains type and order_type. Retrofit binds
 * by position and nearly every field is a String, so an argument out of declaration order goes out
 * under the wrong name. Note that start_time and end_time sit between purpose_address and
 * purpose_longitude. Retrofit skips null query values, so a null Integer user_id for a visitor who
 * is not logged in leaves that parameter out.
 */
public interface GoodsService {
    /*货源相关*/

    /**
     * 货物类型列表
     */
    @GET("app/goods/goods_type")
    Observable<BaseBean<List<GoodsTypeBean>>> goodsType();

    /**
     * 货物单位列表
     */
    @GET("app/goods/goods_unit")
    Observable<BaseBean<List<Unit>>> getGoodsUnit();

    /**
     * 发布货源(货运、渣运、消纳)
     */
    @FormUrlEncoded
    @POST("app/goods/publish")
    Observable<BaseBean> publishTask(@Field("user_id") int user_id,
                                     @Field("task_type") int task_type, // 任务类型(0:货运 1:渣运 2:消纳)
                                     @Field("outset_title") String outset_title, // 起点名称
                                     @Field("outset_address") String outset_address, // 起点地址
                                     @Field("outset_longitude") String outset_longitude, // 起点经度
                                     @Field("outset_latitude") String outset_latitude, // 起点纬度
                                     @Field("purpose_title") String purpose_title, // 终点名称
                                     @Field("purpose_address") String purpose_address, // 终点地址
                                     @Field("start_time") String start_time, // 开始时间
                                     @Field("end_time") String end_time, // 结束时间
                                     @Field("purpose_longitude") String purpose_longitude, // 终点经度
                                     @Field("purpose_latitude") String purpose_latitude, // 终点纬度
                                     @Field("distance") String distance, // 距离
                                     @Field("car_count") String car_count, // 车辆数
                                     @Field("car_claim") String car_claim, // 车辆要求
                                     @Field("goods_id") String goods_id, // 货物类型id
                                     @Field("goods_name") String goods_name, // 货物名称
                                     @Field("unit_id") String unit_id, // 单位id
                                     @Field("unit_name") String unit_name, // 单位
                                     @Field("unit_price") String unit_price, // 单价
                                     @Field("consumptive_id") String consumptive_id, // 消纳场id
                                     @Field("consumptive_task_id") String consumptive_task_id, // 消纳任务id
                                     @Field("money_type") String money_type, // 费用类型(payment 货款 freight 运费 processingFee 消纳费)
                                     @Field("delivery_contact") String delivery_contact, // 发货联系人(json)
                                     @Field("receiving_contact") String receiving_contact, // 收货联系人(json)
                                     @Field("remarks") String remarks, // 备注
                                     @Field("delivery_contact_radio") String delivery_contact_radio, // 发货站台号
                                     @Field("receiving_contact_radio") String receiving_contact_radio, // 收货站台号
                                     @Field("areas") String areas, // 地区
                                     @Field("province") String province, // 省
                                     @Field("city") String city, // 市
                                     @Field("delivery_img") String delivery_img, // 发货图片
                                     @Field("receiving_img") String receiving_img, // 收货图片
                                     @Field("state") String state, // 状态(1:发布)
                                     @Field("purpose_province") String purpose_province, // 终点省
                                     @Field("purpose_city") String purpose_city, // 终点市
                                     @Field("purpose_areas") String purpose_areas, // 终点区/县
                                     @Field("specify_phone") String specify_phone); // 指定接单手机号(多个, 号隔开)

    /**
     * 发布供需货源(关联出场、到场任务)
     */
    @FormUrlEncoded
    @POST("app/goods/publish")
    Observable<BaseBean> publishTask(@Field("user_id") int user_id,
                                     @Field("task_type") int task_type, // 任务类型(0:货运 1:渣运 2:消纳)
                                     @Field("outset_title") String outset_title, // 起点名称
                                     @Field("outset_address") String outset_address, // 起点地址
                                     @Field("outset_longitude") String outset_longitude, // 起点经度
                                     @Field("outset_latitude") String outset_latitude, // 起点纬度
                                     @Field("purpose_title") String purpose_title, // 终点名称
                                     @Field("purpose_address") String purpose_address, // 终点地址
                                     @Field("start_time") String start_time, // 开始时间
                                     @Field("end_time") String end_time, // 结束时间
                                     @Field("purpose_longitude") String purpose_longitude, // 终点经度
                                     @Field("purpose_latitude") String purpose_latitude, // 终点纬度
                                     @Field("distance") String distance, // 距离
                                     @Field("car_count") String car_count, // 车辆数
                                     @Field("car_claim") String car_claim, // 车辆要求
                                     @Field("goods_id") String goods_id, // 货物类型id
                                     @Field("goods_name") String goods_name, // 货物名称
                                     @Field("unit_id") String unit_id, // 单位id
                                     @Field("unit_name") String unit_name, // 单位
                                     @Field("unit_price") String unit_price, // 单价
                                     @Field("consumptive_id") String consumptive_id, // 消纳场id
                                     @Field("consumptive_task_id") String consumptive_task_id, // 消纳任务id
                                     @Field("money_type") String money_type, // 费用类型(payment 货款 freight 运费 processingFee 消纳费)
                                     @Field("delivery_contact") String delivery_contact, // 发货联系人(json)
                                     @Field("receiving_contact") String receiving_contact, // 收货联系人(json)
                                     @Field("remarks") String remarks, // 备注
                                     @Field("delivery_contact_radio") String delivery_contact_radio, // 发货站台号
                                     @Field("receiving_contact_radio") String receiving_contact_radio, // 收货站台号
                                     @Field("areas") String areas, // 地区
                                     @Field("province") String province, // 省
                                     @Field("city") String city, // 市
                                     @Field("delivery_img") String delivery_img, // 发货图片
                                     @Field("receiving_img") String receiving_img, // 收货图片
                                     @Field("state") String state, // 状态(1:发布)
                                     @Field("appearance_id") String appearance_id, // 关联的出场任务id
                                     @Field("present_id") String present_id, // 关联的到场任务id
                                     @Field("purpose_province") String purpose_province, // 终点省
                                     @Field("purpose_city") String purpose_city, // 终点市
                                     @Field("purpose_areas") String purpose_areas, // 终点区/县
                                     @Field("specify_phone") String specify_phone); // 指定接单手机号(多个, 号隔开)

    /**
     * 发布货源(销售、采购)
     */
    @FormUrlEncoded
    @POST("app/goods/publish")
    Observable<BaseBean> publishTask(@Field("user_id") int user_id,
                                     @Field("task_type") int task_type, // 任务类型(0:货运 1:渣运 2:消纳)
                                     @Field("outset_title") String outset_title, // 起点名称
                                     @Field("outset_address") String outset_address, // 起点地址
                                     @Field("outset_longitude") String outset_longitude, // 起点经度
                                     @Field("outset_latitude") String outset_latitude, // 起点纬度
                                     @Field("purpose_title") String purpose_title, // 终点名称
                                     @Field("purpose_address") String purpose_address, // 终点地址
                                     @Field("start_time") String start_time, // 开始时间
                                     @Field("end_time") String end_time, // 结束时间
                                     @Field("purpose_longitude") String purpose_longitude, // 终点经度
                                     @Field("purpose_latitude") String purpose_latitude, // 终点纬度
                                     @Field("distance") String distance, // 距离
                                     @Field("car_count") String car_count, // 车辆数
                                     @Field("car_claim") String car_claim, // 车辆要求
                                     @Field("goods_id") String goods_id, // 货物类型id
                                     @Field("goods_name") String goods_name, // 货物名称
                                     @Field("unit_id") String unit_id, // 单位id
                                     @Field("unit_name") String unit_name, // 单位
                                     @Field("unit_price") String unit_price, // 单价
                                     @Field("consumptive_id") String consumptive_id, // 消纳场id
                                     @Field("consumptive_task_id") String consumptive_task_id, // 消纳任务id
                                     @Field("money_type") String money_type, // 费用类型(payment 货款 freight 运费 processingFee 消纳费)
                                     @Field("delivery_contact") String delivery_contact, // 发货联系人(json)
                                     @Field("receiving_contact") String receiving_contact, // 收货联系人(json)
                                     @Field("remarks") String remarks, // 备注
                                     @Field("delivery_contact_radio") String delivery_contact_radio, // 发货站台号
                                     @Field("receiving_contact_radio") String receiving_contact_radio, // 收货站台号
                                     @Field("areas") String areas, // 地区
                                     @Field("province") String province, // 省
                                     @Field("city") String city, // 市
                                     @Field("delivery_img") String delivery_img, // 发货图片
                                     @Field("receiving_img") String receiving_img, // 收货图片
                                     @Field("state") String state, // 状态(1:发布)
                                     @Field("purpose_province") String purpose_province, // 终点省
                                     @Field("purpose_city") String purpose_city, // 终点市
                                     @Field("purpose_areas") String purpose_areas, // 终点区/县
                                     @Field("specify_phone") String specify_phone, // 指定接单手机号(多个, 号隔开)
                                     @Field("goods_type") int goods_type); // 商品类型(1:购物车 2:库存)

    /**
     * 找货列表
     *
     * @param transport_type 类型筛选(0:货运 1:渣运 2:消纳 3:销售 4:采购)
     * @param goods_id       货物类型id
     * @param orderType      排序(distance 距离优先 publish_time 智能排序 end_time 即将开始)
     * @param user_id        登录用户id(未登录为空)
     */
    @GET("app/goods/task_list")
    Observable<BaseBean<List<FindGoodsBean>>> getTaskList(@Query("province") String province,
                                                          @Query("city") String city,
                                                          @Query("areas") String areas,
                                                          @Query("transport_type") String transport_type,
                                                          @Query("goods_id") String goods_id,
                                                          @Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("longitude") double longitude,
                                                          @Query("latitude") double latitude,
                                                          @Query("orderType") String orderType,
                                                          @Query("user_id") Integer user_id);

    /**
     * 找货列表(按任务类型)
     *
     * @param transport_type 费用类型筛选(1:出场运费 3:出场货款 2:消纳费 4:到场货款)
     * @param goods_id       货物类型id
     * @param orderType      排序(distance 距离优先 publish_time 智能排序 end_time 即将开始)
     * @param task_type      任务类型(为空表示全部)
     * @param user_id        登录用户id(未登录为空)
     */
    @GET("app/goods/task_list")
    Observable<BaseBean<List<FindGoodsBean>>> getTaskList(@Query("province") String province,
                                                          @Query("city") String city,
                                                          @Query("areas") String areas,
                                                          @Query("transport_type") String transport_type,
                                                          @Query("goods_id") String goods_id,
                                                          @Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("longitude") double longitude,
                                                          @Query("latitude") double latitude,
                                                          @Query("orderType") String orderType,
                                                          @Query("task_type") String task_type,
                                                          @Query("user_id") Integer user_id);

    /**
     * 货源详情
     *
     * @param id      货源id
     * @param user_id 登录用户id(未登录为空)
     */
    @GET("app/goods/goods_details")
    Observable<BaseBean<FindGoodsBean>> goodsDetails(@Query("id") int id,
                                                     @Query("user_id") Integer user_id);

    /**
     * 我发布的货源列表
     *
     * @param state 0:历史货源 1:发布中
     */
    @GET("app/goods/my_task_list")
    Observable<BaseBean<List<FindGoodsBean>>> myTaskList(@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("user_id") int user_id,
                                                         @Query("state") int state);

    /**
     * 用户(店铺)发布的货源列表
     *
     * @param user_id 店铺用户id
     */
    @GET("app/goods/user_task_list")
    Observable<BaseBean<List<FindGoodsBean>>> userTaskList(@Query("user_id") int user_id,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pageNumber") int pageNumber,
                                                           @Query("type") int type);

    /**
     * 找货记录
     */
    @GET("app/goods/record")
    Observable<BaseBean<List<FindGoodsBean>>> record(@Query("user_id") int user_id,
                                                     @Query("pageNumber") int pageNumber,
                                                     @Query("pageSize") int pageSize);

    /**
     * 下架货源
     *
     * @param id 货源id
     */
    @GET("app/goods/shelves")
    Observable<BaseBean> shelves(@Query("id") int id,
                                 @Query("user_id") int user_id);

    /*接单申请*/

    /**
     * 货源下申请接单的车辆列表
     *
     * @param goods_side_task_id 货源id
     * @param state              0:待同意 1:已同意 2:已拒绝
     */
    @GET("app/goods/side_apply_list")
    Observable<BaseBean<List<CarBean>>> sideApplyList(@Query("pageNumber") int pageNumber,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("goods_side_task_id") int goods_side_task_id,
                                                      @Query("state") int state);

    /**
     * 待同意的车辆订单列表
     */
    @GET("app/goods/agree_list")
    Observable<BaseBean<List<CarOrderBean>>> goodsAgreeList(@Query("pageNumber") int pageNumber,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("user_id") int user_id);

    /**
     * 同意/拒绝接单申请
     *
     * @param applyId   申请id(多个, 号隔开)
     * @param state     1:同意 0:拒绝
     * @param pay_type  支付方式
     * @param isinvoice 是否开票
     */
    @GET("app/goods/agree")
    Observable<BaseBean> isAgree(@Query("applyId") String applyId,
                                 @Query("state") int state,
                                 @Query("pay_type") String pay_type,
                                 @Query("isinvoice") String isinvoice,
                                 @Query("user_id") int user_id);

    /**
     * 接单申请详情
     *
     * @param id 申请id
     */
    @GET("app/goods/apply_detail")
    Observable<BaseBean<ApplyDetailBean>> applyDetail(@Query("id") String id,
                                                      @Query("user_id") int user_id);

    /*供应商*/

    /**
     * 货源的供应商列表
     *
     * @param task_user_id 货源发布人id
     * @param task_id      货源id
     */
    @GET("app/goods/supplier_list")
    Observable<BaseBean<List<SupplierBean>>> getSupplier(@Query("task_user_id") int task_user_id,
                                                         @Query("type") int type,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("task_id") int task_id,
                                                         @Query("status") int status);

    /**
     * 同意/拒绝供应商
     *
     * @param task_user_id 货源发布人id
     * @param id           供应商记录id
     * @param status       1:同意 2:拒绝
     */
    @GET("app/goods/supplier_agree")
    Observable<BaseBean> agree(@Query("task_user_id") int task_user_id,
                               @Query("id") int id,
                               @Query("status") String status,
                               @Query("type") int type);

    /*订单*/

    /**
     * 订单列表
     */
    @GET("app/goods/order_list")
    Observable<BaseBean<List<OrderBean>>> getOrder(@Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("user_id") int user_id,
                                                   @Query("status") int status);

    /**
     * 商城订单列表
     *
     * @param type       1:买家 2:卖家
     * @param order_type 订单类型(2:商城订单)
     */
    @GET("app/goods/order_list")
    Observable<BaseBean<List<OrderBean>>> getOrder(@Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("user_id") int user_id,
                                                   @Query("status") int status,
                                                   @Query("type") int type,
                                                   @Query("order_type") int order_type);

    /**
     * 订单详情
     *
     * @param id 订单id
     */
    @GET("app/goods/order_details")
    Observable<BaseBean<OrderInfoBean>> getOrderDetails(@Query("id") String id,
                                                        @Query("user_id") String user_id);

    /**
     * 确认发货
     *
     * @param id     订单id
     * @param amount 发货数量
     */
    @GET("app/goods/order_delivery")
    Observable<BaseBean> orderDelivery(@Query("id") String id,
                                       @Query("amount") String amount,
                                       @Query("unit_id") int unit_id,
                                       @Query("user_id") int user_id);

    /**
     * 确认收货
     *
     * @param id     订单id
     * @param amount 收货数量
     */
    @GET("app/goods/order_confirm")
    Observable<BaseBean> orderConfirm(@Query("id") String id,
                                      @Query("amount") String amount,
                                      @Query("unit_id") int unit_id,
                                      @Query("user_id") int user_id);
}
