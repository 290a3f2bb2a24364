/*
 * Declares the Retrofit endpoints for used-car listings and for vehicle location and track
 * lookups. Each method returns an RxJava Observable, and the request runs when a caller subscribes
 * to it. The reply is parsed into a BaseBean wrapping the bean type named in the signature. The
 * listing and history methods page through pageNumber and pageSize. add is the only form-encoded
 * POST; every other method is a GET whose arguments become query parameters.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.bean.LocusOrderBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both getCarLocationByCarNumber overloads call the same car_location path, so the only difference
 * on the wire is whether apply_id is present. Retrofit leaves out a query or form parameter whose
 * value is null, so passing null for a String argument such as title in getCarList drops it from
 * the request instead of sending an empty value. Primitive int arguments are always sent. The two
 * history methods take type as an argument rather than fixing it, so each caller has to pass the
 * matching value itself.
 */
public interface UserdCarService {
    /*二手车*/

    /**
     * 二手车列表
     *
     * @param title 搜索关键字
     */
    @GET("app/used_car/car_list")
    Observable<BaseBean<List<UsedCarBean>>> getCarList(@Query("pageNumber") int pageNumber,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("areas") String areas,
                                                       @Query("title") String title);

    /**
     * 我发布的二手车列表
     */
    @GET("app/used_car/my_car_list")
    Observable<BaseBean<List<UsedCarBean>>> getMyCarList(@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("user_id") int user_id);

    /**
     * 发布二手车
     *
     * @param img     图片(多张, 号隔开)
     * @param content 车辆描述
     * @param mileage 里程
     * @param price   价格
     */
    @FormUrlEncoded
    @POST("app/used_car/add")
    Observable<BaseBean> add(@Field("user_id") int user_id,
                             @Field("img") String img,
                             @Field("title") String title,
                             @Field("content") String content,
                             @Field("phone") String phone,
                             @Field("mileage") String mileage,
                             @Field("price") String price,
                             @Field("areas") String areas);

    /**
     * 删除二手车
     *
     * @param id 二手车id
     */
    @GET("app/used_car/delete")
    Observable<BaseBean> delete(@Query("id") int id);

    /*车辆定位 轨迹*/

    /**
     * 按车牌号查询车辆位置
     */
    @GET("app/used_car/car_location")
    Observable<BaseBean<LocationLogBean>> getCarLocationByCarNumber(@Query("car_number") String car_number,
                                                                    @Query("user_id") String user_id);

    /**
     * 按车牌号查询接单车辆位置
     *
     * @param apply_id 接单申请id
     */
    @GET("app/used_car/car_location")
    Observable<BaseBean<LocationLogBean>> getCarLocationByCarNumber(@Query("car_number") String car_number,
                                                                    @Query("apply_id") String apply_id,
                                                                    @Query("user_id") String user_id);

    /**
     * 按车牌号查询历史轨迹
     *
     * @param search_date 查询日期(yyyy-MM-dd)
     */
    @GET("app/used_car/car_track")
    Observable<BaseBean<LocusLogBean>> getCarHisTrackByCarNumber(@Query("car_number") String car_number,
                                                                 @Query("search_date") String search_date,
                                                                 @Query("user_id") String user_id);

    /**
     * 查询订单的车辆轨迹
     *
     * @param order_id 订单id
     */
    @GET("app/used_car/order_track")
    Observable<BaseBean<LocusOrderBean>> getCarHisTrackByOrder(@Query("car_number") String car_number,
                                                               @Query("order_id") String order_id,
                                                               @Query("user_id") String user_id);

    /**
     * 车辆定位查询记录
     *
     * @param type 1:定位记录
     */
    @GET("app/used_car/location_history")
    Observable<BaseBean<List<LocationLogBean>>> getSearchLocationHistory(@Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("type") int type,
                                                                         @Query("user_id") String user_id);

    /**
     * 车辆轨迹查询记录
     *
     * @param type 2:轨迹记录
     */
    @GET("app/used_car/track_history")
    Observable<BaseBean<List<LocusLogBean>>> getSearchHistory(@Query("pageNumber") int pageNumber,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("type") int type,
                                                              @Query("user_id") String user_id);
}
