/*
 * Declares the Retrofit endpoints for the user side of the app: login and registration, profile
 * and role, identity certification, delivery addresses, region lists, wallet and payments,
 * invitations and rebates, messages, feedback and version checks. Each method maps to a path under
 * app/user/. A Retrofit instance turns the interface into a proxy whose calls build the HTTP
 * request and emit the parsed BaseBean wrapper through an RxJava Observable. Most endpoints are
 * GET, with @Query values appended to the URL. Login, register, forget, changePassword and
 * addFeedBack are POST with @FormUrlEncoded, sending their @Field values as a form body. No state
 * lives here, so callers pass user ids and paging values on every call.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.AboutUsBean;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.Coupon;
import com.drametor.mucktransportapp.bean.FeedBackBean;
import com.drametor.mucktransportapp.bean.FeedBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.bean.RechargeEntity;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.bean.city.Area;
import com.drametor.mucktransportapp.bean.city.CityBean;
import com.drametor.mucktransportapp.bean.city.Province;
import com.drametor.mucktransportapp.bean.oil.OilResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    /*登录 注册*/

    /**
     * 获取验证码
     *
     * @param type 0:注册 1:提现 2:登录 3:忘记密码 4:绑定手机 6:注销账号
     */
    @GET("app/user/get_security_code")
    Observable<BaseBean<Object>> getSecurityCode(@Query("phone") String phone,
                                                 @Query("type") int type);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<BaseBean<Auth>> login(@Field("phone") String phone,
                                     @Field("password") String password);

    /**
     * 验证码登录
     */
    @GET("app/user/login_phone")
    Observable<BaseBean<Auth>> loginPhone(@Query("phone") String phone,
                                          @Query("code") String code);

    /**
     * 第三方(QQ、微信)登录
     *
     * @param token 第三方授权 token
     * @param type  qq 或 wx
     */
    @GET("app/user/third_login")
    Observable<BaseBean<Auth>> thirdLogin(@Query("token") String token,
                                          @Query("type") String type);

    /**
     * 第三方账号绑定手机号
     *
     * @param token 第三方授权 token
     * @param type  qq 或 wx
     * @param code  验证码
     */
    @GET("app/user/bind_third")
    Observable<BaseBean<Auth>> bindThird(@Query("phone") String phone,
                                         @Query("token") String token,
                                         @Query("type") String type,
                                         @Query("code") String code);

    /**
     * 注册
     *
     * @param code            验证码
     * @param img             头像
     * @param name            昵称
     * @param address         地址
     * @param city            城市
     * @param recommend_phone 推荐人手机号
     * @param role_type       角色
     */
    @FormUrlEncoded
    @POST("app/user/register")
    Observable<BaseBean<Auth>> register(@Field("phone") String phone,
                                        @Field("password") String password,
                                        @Field("code") String code,
                                        @Field("img") String img,
                                        @Field("name") String name,
                                        @Field("address") String address,
                                        @Field("city") String city,
                                        @Field("recommend_phone") String recommend_phone,
                                        @Field("role_type") int role_type);

    /**
     * 忘记密码
     *
     * @param code     验证码
     * @param password 新密码
     */
    @FormUrlEncoded
    @POST("app/user/forget")
    Observable<BaseBean<Auth>> forget(@Field("phone") String phone,
                                      @Field("code") String code,
                                      @Field("password") String password);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("app/user/change_password")
    Observable<BaseBean> changePassword(@Field("user_id") String user_id,
                                        @Field("old_password") String old_password,
                                        @Field("password") String password);

    /**
     * 注销账号
     *
     * @param code 验证码
     */
    @GET("app/user/written_off")
    Observable<BaseBean<Object>> writtenOff(@Query("user_id") String user_id,
                                            @Query("code") String code);

    /*用户信息*/

    /**
     * 获取用户信息(含各项认证状态)
     *
     * @param id 用户id
     */
    @GET("app/user/user_approve")
    Observable<BaseBean<Auth>> userApprove(@Query("id") String id);

    /**
     * 根据用户id查看用户(店铺)信息
     *
     * @param id 用户id
     */
    @GET("app/user/get_by_id")
    Observable<BaseBean<Auth>> getById(@Query("id") int id);

    /**
     * 修改个人资料
     *
     * @param id               用户id
     * @param name             昵称
     * @param img              头像
     * @param store_name       店铺名称
     * @param business_license 营业执照
     */
    @GET("app/user/user_edit")
    Observable<BaseBean<Auth>> userEdit(@Query("id") String id,
                                        @Query("name") String name,
                                        @Query("phone") String phone,
                                        @Query("img") String img,
                                        @Query("sex") String sex,
                                        @Query("company_name") String company_name,
                                        @Query("store_name") String store_name,
                                        @Query("company_address") String company_address,
                                        @Query("business_license") String business_license);

    /**
     * 选择角色
     */
    @GET("app/user/choose_role")
    Observable<BaseBean> chooseRole(@Query("user_id") int user_id,
                                    @Query("role_type") int role_type);

    /*认证*/

    /**
     * 查看认证信息
     *
     * @param type 认证类型: is_real 实名 is_drive 司机 is_goods 货主 is_car 车主 is_consumptive 消纳场
     */
    @GET("app/user/user_check")
    Observable<BaseBean<AuthStatusBean>> userCheck(@Query("user_id") String user_id,
                                                   @Query("type") String type);

    /**
     * 获取实人认证 token
     *
     * @param type 认证类型
     */
    @GET("app/user/get_certify_token")
    Observable<BaseBean> getCertity(@Query("user_id") int user_id,
                                    @Query("type") int type);

    /**
     * 提交实人认证结果
     *
     * @param type    认证结果
     * @param user_id 用户id
     */
    @GET("app/user/check_verify")
    Observable<BaseBean> checkVerify(@Query("type") int type,
                                     @Query("user_id") String user_id);

    /**
     * 实名认证
     *
     * @param id           认证记录id(首次提交为空)
     * @param id_card      身份证号
     * @param positive_img 身份证正面
     * @param negative_img 身份证反面
     * @param hand_img     手持身份证
     */
    @GET("app/user/user_real_apply")
    Observable<BaseBean> userRealApply(@Query("id") String id,
                                       @Query("user_id") String user_id,
                                       @Query("real_name") String real_name,
                                       @Query("id_card") String id_card,
                                       @Query("positive_img") String positive_img,
                                       @Query("negative_img") String negative_img,
                                       @Query("hand_img") String hand_img);

    /**
     * 司机认证
     *
     * @param id                       认证记录id(首次提交为空)
     * @param drivers_license_positive 驾驶证正面
     * @param drivers_license_anti     驾驶证反面
     * @param professional_prove       从业资格证
     */
    @GET("app/user/car_driver_apply")
    Observable<BaseBean> carDriverApply(@Query("id") String id,
                                        @Query("user_id") String user_id,
                                        @Query("phone") String phone,
                                        @Query("driver_name") String driver_name,
                                        @Query("drivers_license_positive") String drivers_license_positive,
                                        @Query("drivers_license_anti") String drivers_license_anti,
                                        @Query("professional_prove") String professional_prove);

    /**
     * 车主认证
     *
     * @param id                     认证记录id(首次提交为空)
     * @param driver_license         车辆营业执照
     * @param muck_transport_permit  渣土运输许可证
     * @param goods_transport_permit 货物运输许可证
     * @param policy                 车辆责任险保单
     * @param account                银行卡号
     * @param account_name           开户行
     */
    @GET("app/user/car_apply")
    Observable<BaseBean> carApply(@Query("id") String id,
                                  @Query("user_id") String user_id,
                                  @Query("phone") String phone,
                                  @Query("driver_license") String driver_license,
                                  @Query("muck_transport_permit") String muck_transport_permit,
                                  @Query("goods_transport_permit") String goods_transport_permit,
                                  @Query("policy") String policy,
                                  @Query("company_name") String company_name,
                                  @Query("account") String account,
                                  @Query("account_name") String account_name);

    /**
     * 货主(工地)认证
     *
     * @param id           认证记录id(首次提交为空)
     * @param duration     工期
     * @param side_name    工地名称
     * @param info         工地信息
     * @param area         工地面积
     * @param drawings     工地图片
     * @param account      银行卡号
     * @param account_name 开户行
     */
    @GET("app/user/goods_apply")
    Observable<BaseBean> goodsApply(@Query("id") String id,
                                    @Query("duration") String duration,
                                    @Query("user_id") String user_id,
                                    @Query("phone") String phone,
                                    @Query("side_name") String side_name,
                                    @Query("address") String address,
                                    @Query("longitude") String longitude,
                                    @Query("latitude") String latitude,
                                    @Query("info") String info,
                                    @Query("area") String area,
                                    @Query("drawings") String drawings,
                                    @Query("company_name") String company_name,
                                    @Query("account") String account,
                                    @Query("account_name") String account_name);

    /**
     * 消纳场主入驻认证
     *
     * @param id           认证记录id(首次提交为空)
     * @param duration     工期
     * @param enter        工程量大小
     * @param venue_name   场地名称
     * @param info         场地信息
     * @param license      消纳许可证
     * @param approval     政府相关批文
     * @param prove        村委会证明
     * @param account      银行卡号
     * @param account_name 开户行
     */
    @GET("app/user/consumptive_apply")
    Observable<BaseBean> consumptiveApply(@Query("id") String id,
                                          @Query("duration") String duration,
                                          @Query("enter") String enter,
                                          @Query("user_id") String user_id,
                                          @Query("phone") String phone,
                                          @Query("venue_name") String venue_name,
                                          @Query("address") String address,
                                          @Query("longitude") String longitude,
                                          @Query("latitude") String latitude,
                                          @Query("info") String info,
                                          @Query("license") String license,
                                          @Query("approval") String approval,
                                          @Query("prove") String prove,
                                          @Query("company_name") String company_name,
                                          @Query("account") String account,
                                          @Query("account_name") String account_name);

    /*收货地址*/

    /**
     * 收货地址列表
     */
    @GET("app/user/address_list")
    Observable<BaseBean<List<AddressBean>>> getAddressList();

    /**
     * 默认收货地址
     */
    @GET("app/user/default_address")
    Observable<BaseBean<AddressBean>> defaultAddress();

    /**
     * 添加收货地址
     *
     * @param detailedAddress 详细地址
     * @param street          街道
     * @param district        区/县
     * @param country         国家
     * @param receiveName     收货人
     * @param isDefault       是否默认(1:是 0:否)
     */
    @GET("app/user/address_add")
    Observable<BaseBean> addAddress(@Query("detailedAddress") String detailedAddress,
                                    @Query("street") String street,
                                    @Query("district") String district,
                                    @Query("city") String city,
                                    @Query("country") String country,
                                    @Query("latitude") String latitude,
                                    @Query("longitude") String longitude,
                                    @Query("phone") String phone,
                                    @Query("province") String province,
                                    @Query("receiveName") String receiveName,
                                    @Query("isDefault") int isDefault);

    /**
     * 修改收货地址
     *
     * @param id              地址id
     * @param detailedAddress 详细地址
     * @param street          街道
     * @param district        区/县
     * @param country         国家
     * @param receiveName     收货人
     * @param isDefault       是否默认(1:是 0:否)
     */
    @GET("app/user/address_edit")
    Observable<BaseBean> edit(@Query("id") int id,
                              @Query("detailedAddress") String detailedAddress,
                              @Query("street") String street,
                              @Query("district") String district,
                              @Query("city") String city,
                              @Query("country") String country,
                              @Query("latitude") String latitude,
                              @Query("longitude") String longitude,
                              @Query("phone") String phone,
                              @Query("province") String province,
                              @Query("receiveName") String receiveName,
                              @Query("isDefault") int isDefault);

    /**
     * 删除收货地址
     */
    @GET("app/user/address_delete")
    Observable<BaseBean> del(@Query("id") int id);

    /*省市区*/

    /**
     * 省列表
     *
     * @param type      all_province
     * @param parent_id 上级id(省列表为空)
     */
    @GET("app/user/province_list")
    Observable<BaseBean<List<Province>>> getProvince(@Query("type") String type,
                                                     @Query("parent_id") String parent_id);

    /**
     * 市列表
     *
     * @param type      province
     * @param parent_id 省id
     */
    @GET("app/user/city_list")
    Observable<BaseBean<List<CityBean>>> getCity(@Query("type") String type,
                                                 @Query("parent_id") String parent_id);

    /**
     * 区/县列表
     *
     * @param type      city
     * @param parent_id 市id
     */
    @GET("app/user/area_list")
    Observable<BaseBean<List<Area>>> getArea(@Query("type") String type,
                                             @Query("parent_id") String parent_id);

    /*钱包*/

    /**
     * 充值记录
     */
    @GET("app/user/recharge_record")
    Observable<BaseBean<RechargeEntity>> recharge(@Query("user_id") int user_id,
                                                  @Query("pageNumber") int pageNumber,
                                                  @Query("pageSize") int pageSize);

    /**
     * 微信充值
     *
     * @param total_fee 充值金额
     */
    @GET("app/user/rechargeByWX")
    Observable<BaseBean<WxBean>> wxPay(@Query("userId") int userId,
                                       @Query("total_fee") String total_fee);

    /**
     * 支付宝充值
     *
     * @param total_fee 充值金额
     */
    @GET("app/user/rechargeByzfb")
    Observable<BaseBean<AlipayBean>> aliPay(@Query("userId") int userId,
                                            @Query("total_fee") String total_fee);

    /**
     * 申请退还保证金
     */
    @GET("app/user/return_money")
    Observable<BaseBean> returnMoney(@Query("user_id") int user_id);

    /**
     * 保证金记录
     */
    @GET("app/user/pledge_log")
    Observable<BaseBean<List<PledgeLog>>> pledgeLog(@Query("user_id") int user_id,
                                                    @Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize);

    /**
     * 优惠券列表
     */
    @GET("app/user/coupon_list")
    Observable<BaseBean<List<Coupon>>> getCoupon(@Query("user_id") String user_id,
                                                 @Query("pageNumber") int pageNumber,
                                                 @Query("pageSize") int pageSize);

    /**
     * 油卡信息
     */
    @GET("app/user/oil_card")
    Observable<BaseBean<OilResponse>> getOilCard(@Query("user_id") String user_id);

    /*邀请 返利*/

    /**
     * 邀请链接
     */
    @GET("app/user/get_link")
    Observable<BaseBean<String>> getLink(@Query("user_id") int user_id);

    /**
     * 我的邀请列表
     */
    @GET("app/user/recommend_list")
    Observable<BaseBean<InviteResponse>> getRecommend(@Query("user_id") int user_id,
                                                      @Query("pageNumber") int pageNumber,
                                                      @Query("pageSize") int pageSize);

    /**
     * 邀请奖励转入余额
     */
    @GET("app/user/recommend_recharge")
    Observable<BaseBean> recommendRecharge(@Query("user_id") int user_id);

    /**
     * 我的返利列表
     */
    @GET("app/user/rebate_list")
    Observable<BaseBean<InviteResponse>> getRebate(@Query("user_id") int user_id,
                                                   @Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize);

    /**
     * 返利转入余额
     */
    @GET("app/user/rebate_recharge")
    Observable<BaseBean> rebateRecharge(@Query("user_id") int user_id);

    /*消息 反馈 其他*/

    /**
     * 订单提醒数量
     */
    @GET("app/user/remind")
    Observable<BaseBean<OrderCountBean>> getRemind(@Query("user_id") int user_id);

    /**
     * 消息列表
     */
    @GET("app/user/message_list")
    Observable<BaseBean<List<MessageBean>>> message(@Query("user_id") int user_id,
                                                    @Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize);

    /**
     * 提交意见反馈
     *
     * @param content 反馈内容
     * @param img     图片(多张, 号隔开)
     */
    @FormUrlEncoded
    @POST("app/user/add_feedback")
    Observable<BaseBean<FeedBackBean>> addFeedBack(@Field("user_id") String user_id,
                                                   @Field("content") String content,
                                                   @Field("img") String img);

    /**
     * 我的反馈列表
     */
    @GET("app/user/feedback_list")
    Observable<BaseBean<List<FeedBean>>> feedback(@Query("user_id") int user_id,
                                                  @Query("pageNumber") int pageNumber,
                                                  @Query("pageSize") int pageSize);

    /**
     * 关于我们
     */
    @GET("app/user/about_us")
    Observable<BaseBean<AboutUsBean>> aboutUs();

    /**
     * 检查版本更新
     *
     * @param type 平台: android
     */
    @GET("app/user/version")
    Observable<BaseBean<List<VersionBean>>> update(@Query("type") String type);
}
