/*
 * Declares the Retrofit endpoints for sites and their tasks: publishing and listing tasks,
 * applying vehicles or goods to a task, approving applications, listing and confirming orders, and
 * adding or editing sites. Arguments are sent as query parameters on both GET and POST methods, so
 * the POST site methods put no data in a body. Key names follow several styles ("task." and
 * "site." prefixes, userId, user_id, consumptive_task_id) and must match the server exactly.
 * addConsumtiveSize and editConsumtiveSize send the same site fields. The add also carries
 * site.consumptive_id and site.user_id, and the edit carries site.id instead.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method maps to one request with no shared state. The Observable it returns carries the
 * parsed reply, and Retrofit starts the call when that Observable is subscribed.
 */
public interface ConsumtiveService {


    /**
     * Paged list of CarBean for one consumptive_task_id; here the task id follows the paging keys,
     * the reverse of applyGoodsList.
     */
    @GET("app/consumtive/apply_car_list")
    Observable<BaseBean<List<CarBean>>> applyCarList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("consumptive_task_id") int consumptive_task_id);

    /**
     * 待同意车辆列表
     */
    @GET("app/consumtive/stay_agree_list")
    Observable<BaseBean<List<CarBean>>> stayAgreeList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("consumptive_id") int consumptive_id);
    /**
     * 申请渣土车
     */
    @GET("app/consumtive/consumtive_apply")
    Observable<BaseBean> consumtiveApply(@Query("type")int type,@Query("goods_side_task_id")int good_id,@Query("consumptive_task_id")int consumptive_task_id,@Query("car_id")int car_id);

    /**
     * Parameter order is task id, then pageNumber, then pageSize, unlike the neighbouring paged
     * lists, so positional arguments must follow this signature.
     */
    @GET("app/consumtive/apply_goods_list")
    Observable<BaseBean<List<FindGoodsBean>>> applyGoodsList(@Query("consumptive_task_id")int consumptive_task_id,@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


    /**
     * Lists tasks for userId with an int type that is always sent, so 0 goes out as "0" rather
     * than being dropped.
     */
    @GET("app/consumtive/my_task_list")
    Observable<BaseBean<List<AbsorptiveTaskBean>>> myTaskList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("userId") int userId, @Query("type") int type);

    /**
     * moneyType, goodsName, areas and orderType are Strings that vanish from the URL when null, so
     * each of those filters is optional. longitude and latitude are doubles and always present.
     */
    @GET("app/consumtive/task_list")
    Observable<BaseBean<List<AbsorptiveTaskBean>>> taskList(@Query("money_type") String moneyType,
                                                            @Query("pageNumber") int pageNumber,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("goodsName") String goodsName,
                                                            @Query("longitude") double longitude,
                                                            @Query("latitude") double latitude,
                                                            @Query("areas") String areas,
                                                            @Query("orderType") String orderType);

    /**
     * Every field carries the "task." prefix. consumptive_site_id is an int and so is always sent,
     * while the string fields, including goods_list and site_img, go out only when non-null.
     */
    @GET("app/consumtive/publish_task")
    Observable<BaseBean> postConsumtiveTask(
            @Query("task.user_id") int user_id,
            @Query("task.areas") String areas,
            @Query("task.consumptive_site_id") int consumptive_site_id,
            @Query("task.money_type") String money_type,
            @Query("task.receiving_contact") String receiving_contact,
            @Query("task.goods_list") String goods_list,
            @Query("task.remarks") String remarks,
            @Query("task.contact_radio") String contact_radio,
            @Query("task.site_img") String site_img,
            @Query("task.open_time") String open_time,
            @Query("task.end_time") String end_time
    );

    /**
     * Shares the agree path with isAgree but sends just id and type, whereas isAgree sends
     * applyId, type, applyType, payType, isinvoice and userId.
     */
    @GET("app/consumtive/agree")
    Observable<BaseBean> agreeConsumtive(@Query("id") int id, @Query("type") int type);


    /**
     * The int type is the only filter sent; the reply is parsed into a list of AreasBean.
     */
    @GET("app/consumtive/consumtive_areas")
    Observable<BaseBean<List<AreasBean>>> consumtiveAreas(@Query("type") int type);

    /**
     * Takes no parameters, and the reply is an untyped BaseBean, so callers receive its payload
     * without a declared element type.
     */
    @GET("app/consumtive/goods_unit")
    Observable<BaseBean> getGoodsUnit();

    /**
     * Fetches a single task by taskId, parsed into the same AbsorptiveTaskBean used by the task
     * lists.
     */
    @GET("app/consumtive/task_details")
    Observable<BaseBean<AbsorptiveTaskBean>> taskDetails(@Query("taskId") int taskId);

    /**
     * Sends only userId with no paging keys, unlike allSiteList, so the whole list comes back in
     * one reply.
     */
    @GET("app/consumtive/site_list")
    Observable<BaseBean<List<ConsumtiveSiteBean>>> getConsumtiveList(@Query("userId") int userId);

    /**
     * 消纳场下的任务列表
     */
    @GET("app/consumtive/site_task_list")
    Observable<BaseBean<List<AbsorptiveTaskBean>>> siteTaskList(@Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("consumptive_site_id") int consumptive_site_id);

    /**
     * applyId, payType and isinvoice are Strings, so null omits them from the request. type,
     * applyType and userId are ints that always appear.
     */
    @GET("app/consumtive/agree")
    Observable<BaseBean> isAgree(@Query("applyId") String applyId, @Query("type") int type,
                                 @Query("applyType") int applyType, @Query("payType") String payType,
                                 @Query("isinvoice") String isinvoice, @Query("userId") int userId);

    /**
     * Paged order list filtered by userId and an int status, which is always sent.
     */
    @GET("app/consumtive/order_list")
    Observable<BaseBean<List<OrderBean>>> orderList(@Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("userId") int userId,
                                                    @Query("status") int status);

    //shelves 货主确认送达
    @GET("app/consumtive/shelves")
    Observable<BaseBean> conShelves(@Query("consumtive_task_id") int consumtive_task_id, @Query("user_id") int user_id);

    /**
     * amount is text, so the caller's formatting, such as "120.50", reaches the server unchanged.
     */
    @GET("app/consumtive/order_confirm")
    Observable<BaseBean> orderConfirm(@Query("orderId") String orderId, @Query("amount") String amount,
                                      @Query("userId") int userId);


    /**
     * Paged list across all sites; areas and receive are optional text filters that are dropped
     * from the URL when null.
     */
    @GET("app/consumtive/all_site_list")
    Observable<BaseBean<List<ConsumtiveSiteBean>>> allSiteList(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("areas") String areas,
            @Query("receive") String receive);


    /**
     * 添加消纳场
     *
     * @param user_id         用户id
     * @param site_name       名称
     * @param address         地址
     * @param phone           电话号码
     * @param receive         接收事项
     * @param refused         拒收事项
     * @param img             图片(多张, 号隔开)
     * @param license         收尘许可证
     * @param dust_approval   筑行审批
     * @param other           其他
     * @param id_card_is      身份证正面
     * @param id_card_the     身份证背面
     * @param areas           地区(管辖编号, 只需要省和市对应的编号)
     * @param longitude       经度
     * @param latitude        纬度
     * @param consumptive_id  消纳编号
     */
    @POST("app/consumtive/add_site")
    Observable<BaseBean> addConsumtiveSize(
            @Query("site.consumptive_id") int consumptive_id,
            @Query("site.user_id") int user_id,
            @Query("site.site_name") String site_name,
            @Query("site.address") String address,
            @Query("site.longitude") double longitude,
            @Query("site.latitude") double latitude,
            @Query("site.phone") String phone,
            @Query("site.receive") String receive,
            @Query("site.refused") String refused,
            @Query("site.img") String img,
            @Query("site.license") String license,
            @Query("site.dust_approval") String dust_approval,
            @Query("site.other") String other,
            @Query("site.id_card_is") String id_card_is,
            @Query("site.id_card_the") String id_card_the,
            @Query("site.areas") String areas
    );

    /**
     * 编辑消纳场
     *
     * @param id            消纳场ID
     * @param site_name     场地名称
     * @param address       地址
     * @param phone         电话号码
     * @param receive       接收事项
     * @param refused       拒收事项
     * @param img           图片
     * @param license       执照
     * @param dust_approval 筑行审批
     * @param other         其他
     * @param id_card_is    身份证正面
     * @param id_card_the   身份证背面
     * @param areas         地区
     * @param longitude     经度
     * @param latitude      纬度
     */
    @POST("app/consumtive/edit_site")
    Observable<BaseBean> editConsumtiveSize(
            @Query("site.id") int id,
            @Query("site.site_name") String site_name,
            @Query("site.address") String address,
            @Query("site.longitude") double longitude,
            @Query("site.latitude") double latitude,
            @Query("site.phone") String phone,
            @Query("site.receive") String receive,
            @Query("site.refused") String refused,
            @Query("site.img") String img,
            @Query("site.license") String license,
            @Query("site.dust_approval") String dust_approval,
            @Query("site.other") String other,
            @Query("site.id_card_is") String id_card_is,
            @Query("site.id_card_the") String id_card_the,
            @Query("site.areas") String areas
    );
}
