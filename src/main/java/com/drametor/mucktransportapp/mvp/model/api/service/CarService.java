/*
 * Declares the Retrofit endpoints for vehicles: listing, searching, adding and editing trucks and
 * their licence records, owner and order lists, call meetings and contacts, transport companies
 * and location logs. Each method builds one request whose arguments all become query parameters,
 * including the POST methods, which therefore carry no body. addCar and editCar send the same set
 * of "car."-prefixed keys, with editCar adding car.id to name the record. addCarInfo and
 * editCarInfo likewise share unprefixed keys plus token, with id added for the edit. Null object
 * arguments are dropped from the URL, while primitive int and double values are always written.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarInfoBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.bean.OwnerCarInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarService {
    /*货车相关*/

    @GET("app/car/delete")
    Observable<BaseBean> del(@Query("carId") int carId, @Query("user_id") int user_id);

    /**
     * Paged list for one userId. pageNumber and pageSize are sent exactly as given, so whether the
     * first page is 0 or 1 is not enforced here and rests on what caller and server agree.
     */
    @GET("app/car/car_list")
    Observable<BaseBean<List<CarBean>>> carList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("userId") int userId);

    /**
     * Takes no parameters, so every call produces the same URL; the reply is parsed into a list of
     * CarTypeBean.
     */
    @GET("app/car/car_type_list")
    Observable<BaseBean<List<CarTypeBean>>> carTypeList();

    /**
     * The reply is a raw BaseBean with no type argument, so its payload is given no concrete type
     * here and callers must interpret it themselves.
     */
    @GET("app/car/car_areas")
    Observable<BaseBean> carAreas();


    /**
     * 添加货车
     *
     * @param driver_user_staff_id   司机id(staff用户id)
     * @param driver_user_staff_name 司机姓名(staff用户name)
     */
    @GET("app/car/add_car")
    Observable<BaseBean> addCar(
            @Query("car.cover_img") String cover_img,
            @Query("car.user_id") int user_id,
            @Query("car.areas") String areas,
            @Query("car.driver_user_staff_id") String driver_user_staff_id,
            @Query("car.driver_user_staff_name") String driver_user_staff_name,
            @Query("car.car_number") String car_number,
            @Query("car.type_id") int type_id,
            @Query("car.type_name") String type_name,
            @Query("car.car_long") String car_long,
            @Query("car.car_width") String car_width,
            @Query("car.car_high") String car_high,
            @Query("car.volume") String volume,
            @Query("car.load_capacity") String load_capacity,
            @Query("car.driver_license_positive") String driver_license_positive,
            @Query("car.driver_license_reverse") String driver_license_reverse,
            @Query("car.muck_transport_permit") String muck_transport_permit,
            @Query("car.goods_transport_permit") String goods_transport_permit,
            @Query("car.road_transport") String road_transport,
            @Query("car.policy") String policy,
            @Query("car.company_name") String company_name,
            @Query("car.freight_price") String freight_price,
            @Query("car.freight_price_end") String freight_price_end,
            @Query("car.muck_transport_permit_reverse") String muck_transport_permit_reverse,
            @Query("car.vice_vehicle_license_positive") String vice_vehicle_license_positive,
            @Query("car.vice_vehicle_license_reverse") String vice_vehicle_license_reverse,
            @Query("car.vice_car_number") String vice_car_number
    );


    /**
     * 修改车辆
     *
     * @param driver_user_staff_id   司机id(staff用户id)
     * @param driver_user_staff_name 司机姓名(staff用户name)
     * @param policy                 运销政策 (1. 线上 2. 线下)
     * @param user_id                用户id
     * @param freight_price          线下运费单价(元)
     */
    @GET("app/car/add_edit")
    Observable<BaseBean> editCar(
            @Query("car.id") int id,
            @Query("car.cover_img") String cover_img,
            @Query("car.user_id") int user_id,
            @Query("car.areas") String areas,
            @Query("car.driver_user_staff_id") String driver_user_staff_id,
            @Query("car.driver_user_staff_name") String driver_user_staff_name,
            @Query("car.car_number") String car_number,
            @Query("car.type_id") int type_id,
            @Query("car.type_name") String type_name,
            @Query("car.car_long") String car_long,
            @Query("car.car_width") String car_width,
            @Query("car.car_high") String car_high,
            @Query("car.volume") String volume,
            @Query("car.load_capacity") String load_capacity,
            @Query("car.driver_license_positive") String driver_license_positive,
            @Query("car.driver_license_reverse") String driver_license_reverse,
            @Query("car.muck_transport_permit") String muck_transport_permit,
            @Query("car.goods_transport_permit") String goods_transport_permit,
            @Query("car.road_transport") String road_transport,
            @Query("car.policy") String policy,
            @Query("car.company_name") String company_name,
            @Query("car.freight_price") String freight_price,
            @Query("car.freight_price_end") String freight_price_end,
            @Query("car.muck_transport_permit_reverse") String muck_transport_permit_reverse,
            @Query("car.vice_vehicle_license_positive") String vice_vehicle_license_positive,
            @Query("car.vice_vehicle_license_reverse") String vice_vehicle_license_reverse,
            @Query("car.vice_car_number") String vice_car_number
    );

    /**
     * Fetches a single vehicle by carId; the reply is parsed into CarInfoBean rather than the
     * CarBean used by the list endpoints.
     */
    @GET("app/car/car_details")
    Observable<BaseBean<CarInfoBean>> carDetails(@Query("carId") int carId);


    /**
     * Declared as POST, yet every value is a query parameter, so the request body is empty.
     * Longitude and latitude are primitives and always sent, so a caller without a position still
     * sends 0.0 for both. Null province, city, areas or type_id are simply omitted.
     */
    @POST("app/car/car_owner_list")
    Observable<BaseBean<List<OwnerBean>>> ownerCar(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("province") String province,
            @Query("city") String city,
            @Query("areas") String areas,
            @Query("type_id") String type_id,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude
    );

    /**
     * task_id is a boxed Integer, unlike the other ids. Passing null leaves task_id out of the URL
     * entirely, whereas an int parameter would force a value such as 0.
     */
    @GET("app/call/add_meeting")
    Observable<BaseBean> addMeeting(
            @Query("task_id") Integer task_id,
            @Query("user_id") int user_id,
            @Query("phone") String phone
    );

    /**
     * Paged contact list for user_id. The key order here is user first, then pageNumber and
     * pageSize, which differs from carList, so positional arguments must be checked against each
     * signature.
     */
    @GET("app/call/list")
    Observable<BaseBean<List<ContactsBean>>> getContact(
            @Query("user_id") int user_id,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize

    );


    /**
     * Sends user_id and meeting_id, both ints that are always present, so an unset id of 0 goes
     * out as "0" rather than being omitted.
     */
    @GET("app/call/is_top")
    Observable<BaseBean> isTop(
            @Query("user_id") int user_id,
            @Query("meeting_id") int meeting_id

    );

    /**
     * The reply's data is typed as Integer rather than a bean, so the server's value arrives boxed
     * and is read as a number.
     */
    @GET("app/call/check")
    Observable<BaseBean<Integer>> isCall(
            @Query("user_id") int user_id
    );

    /**
     * Uses the same two keys as isTop on the add path, so the two calls differ only in the
     * endpoint hit.
     */
    @GET("app/call/add")
    Observable<BaseBean> addCall(
            @Query("user_id") int user_id,
            @Query("meeting_id") int meeting_id);

    /**
     * 查找车辆
     *
     * @param areas       地区
     * @param type_id     车辆类型
     * @param car_long    车长范围(1 ~ ）
     * @param car_width   车宽范围(1 ~ ）
     * @param car_high    车高度(0 ~ ）
     * @param volume      车容量度(0 ~ ）
     * @param longitude   经度
     * @param latitude    纬度
     */
    @GET("app/car/car_search_list")
    Observable<BaseBean<List<CarBean>>> searchCar(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("areas") String areas,
            @Query("type_id") String type_id,

            @Query("car_long") String car_long,
            @Query("car_width") String car_width,
            @Query("car_high") String car_high,
            @Query("volume") String volume,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude
    );

    /* 提醒货主接单*/
    @POST("app/car/remind_receive")
    Observable<BaseBean> remindReceive(@Query("type") int type, @Query("taskId") int task_id, @Query("carId") int car_id);

    /**
     * 查看个人下车辆信息
     */
    @POST("app/car/car_owner_message")
    Observable<BaseBean<OwnerCarInfoResponse>> getCar(@Query("pageNumber") int pageNumber,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("car_owner_id") int car_owner_id
    );


    /**
     * applyId is a String, so a null value drops it from the URL and the server then receives only
     * user_id. The id is passed through as text without being parsed.
     */
    @GET("app/car/apply_cancel")
    Observable<BaseBean> applyCancel(
            @Query("applyId") String applyId,
            @Query("user_id") int user_id
    );

    /* 车辆订单列表 */
    @GET("app/car/car_order_list")
    Observable<BaseBean<List<OrderBean>>> getOrder(@Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("userId") int userId,
                                                   @Query("status") int status

    );

    /* 空闲车辆列表, userId 为车辆所有者 */
    @GET("app/car/free_car_list")
    Observable<BaseBean<List<CarBean>>> freeCarList(@Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("userId") int userId
    );

    /* 待同意车辆订单列表, userId 为车辆所有者 */
    @GET("app/car/be_agreed_list")
    Observable<BaseBean<List<CarOrderBean>>> getAgreeList(@Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("userId") int userId

    );

    /**
     * Only orderId is sent, as a string; no user id accompanies it, so the request names the order
     * alone.
     */
    @GET("app/car/order_remind")
    Observable<BaseBean> orderRemind(@Query("orderId")String orderId);

    /**
     * Paged list of transport companies. pageNumber comes before pageSize as in carList, and no
     * user or area filter is sent.
     */
    @GET("app/transportationEnterprise/list")
    Observable<BaseBean<List<CompanyBean>>> getCompnay(@Query("pageNumber")int pageNumber,
                                                       @Query("pageSize")int pageSize);
    /**
     * The single id key is sent as an int. The reply reuses CarBean, the same list element type as
     * carList, searchCar and freeCarList.
     */
    @GET("app/transportationEnterprise/getCars")
    Observable<BaseBean<List<CarBean>>> getCars(@Query("id")int id);
    /**
     * Sends only user_id and parses the reply into a single LocationLogBean, not a list.
     */
    @GET("app/car_open_api/getCarOwnerCarLocations")
    Observable<BaseBean<LocationLogBean>> getCarOwnerCarLocations(@Query("user_id")int user_id);
    /**
     * Same reply type as getCarOwnerCarLocations, but the request also carries task_id; both ids
     * are ints and always sent.
     */
    @GET("app/car_open_api/getCarLocationsByUser")
    Observable<BaseBean<LocationLogBean>> getCarLocationsByUser(@Query("user_id")int user_id,@Query("task_id")int task_id);

    /**
     * 添加车辆 (车辆证照信息)
     */
    @GET("app/car/add_car_info")
    Observable<BaseBean> addCarInfo(
            @Query("token") String token,
            @Query("transportation") int transportation,
            @Query("plate_number") String plate_number,
            @Query("carriage") String carriage,
            @Query("carriage_model") String carriage_model,
            @Query("color") String color,
            @Query("capacity") int capacity,
            @Query("plate_type_ver") String plate_type_ver,
            @Query("emission_standard") String emission_standard,
            @Query("breeding_start_date") String breeding_start_date,
            @Query("breeding_deadline") String breeding_deadline,
            @Query("copy_driving_license") String copy_driving_license,
            @Query("driving_license") String driving_license,
            @Query("copy_driving_permit") String copy_driving_permit,
            @Query("driving_permit") String driving_permit,
            @Query("copy_driving") String copy_driving,
            @Query("car_other") String car_other,
            @Query("copy_transportation") String copy_transportation,
            @Query("transportation_certificate") String transportation_certificate,
            @Query("carriage_model_ver") String carriage_model_ver,
            @Query("carriage_good_ver") String carriage_good_ver,
            @Query("carriage_door_ver") String carriage_door_ver,
            @Query("carriage_identification") String carriage_identification,
            @Query("carriage_number") String carriage_number,
            @Query("identification_ver") String identification_ver,
            @Query("car_photos") String car_photos,
            @Query("car_id_card") String car_id_card
    );

    /**
     * 修改车辆 (车辆证照信息)
     */
    @GET("app/car/edit_car_info")
    Observable<BaseBean> editCarInfo(
            @Query("id") int id,
            @Query("token") String token,
            @Query("transportation") int transportation,
            @Query("plate_number") String plate_number,
            @Query("carriage") String carriage,
            @Query("carriage_model") String carriage_model,
            @Query("color") String color,
            @Query("capacity") int capacity,
            @Query("plate_type_ver") String plate_type_ver,
            @Query("emission_standard") String emission_standard,
            @Query("breeding_start_date") String breeding_start_date,
            @Query("breeding_deadline") String breeding_deadline,
            @Query("copy_driving_license") String copy_driving_license,
            @Query("driving_license") String driving_license,
            @Query("copy_driving_permit") String copy_driving_permit,
            @Query("driving_permit") String driving_permit,
            @Query("copy_driving") String copy_driving,
            @Query("car_other") String car_other,
            @Query("copy_transportation") String copy_transportation,
            @Query("transportation_certificate") String transportation_certificate,
            @Query("carriage_model_ver") String carriage_model_ver,
            @Query("carriage_good_ver") String carriage_good_ver,
            @Query("carriage_door_ver") String carriage_door_ver,
            @Query("carriage_identification") String carriage_identification,
            @Query("carriage_number") String carriage_number,
            @Query("identification_ver") String identification_ver,
            @Query("car_photos") String car_photos,
            @Query("car_id_card") String car_id_card
    );
}
