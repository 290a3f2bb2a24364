/*
 * Declares the oil card calls under app/oil: applying for a card, listing a user's cards by page,
 * deleting a card, and topping one up from the account balance. Each is sent as a GET with query
 * parameters and answered with a BaseBean.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OilBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Unlike oilCardList and recharge, addOilCard and deleteOilCard send no user_id. recharge takes
 * money as a String, so the amount reaches the server in whatever text form the caller formats.
 */
public interface OilService {

    /**
     * 申请油卡
     *
     * @param name        申请人姓名
     * @param id_card     身份证号
     * @param car_number  车牌号
     * @param province_id 办卡省份id
     * @param city_id     办卡城市id
     */
    @GET("app/oil/add_oil_card")
    Observable<BaseBean> addOilCard(@Query("name") String name,
                                    @Query("phone") String phone,
                                    @Query("id_card") String id_card,
                                    @Query("car_number") String car_number,
                                    @Query("province_id") int province_id,
                                    @Query("city_id") int city_id);

    /**
     * 我的油卡列表
     */
    @GET("app/oil/oil_card_list")
    Observable<BaseBean<List<OilBean>>> oilCardList(@Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("user_id") int user_id);

    /**
     * 删除油卡
     *
     * @param id 油卡id
     */
    @GET("app/oil/delete_oil_card")
    Observable<BaseBean> deleteOilCard(@Query("id") int id);

    /**
     * 余额给油卡充值
     *
     * @param id    油卡id
     * @param money 充值金额
     */
    @GET("app/oil/recharge")
    Observable<BaseBean> recharge(@Query("id") int id,
                                  @Query("money") String money,
                                  @Query("user_id") int user_id);
}
