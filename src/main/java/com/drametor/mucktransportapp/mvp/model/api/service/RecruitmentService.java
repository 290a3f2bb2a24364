/*
 * Declares the Retrofit endpoints for the two halves of a hiring board. Job postings come back as
 * RecruitMentBean lists, and job-seeker applications come back as DrivingBean lists. Each half
 * offers a paged list, a keyword search, the caller's own entries filtered by user_id, a publish
 * call and a delete by id. Every call returns a cold RxJava Observable wrapping BaseBean, so no
 * request is sent until something subscribes, and each new subscription sends it again. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecruitmentService {
    /*招聘*/

    /**
     * 招聘列表
     *
     * @param orderType 排序(为空表示默认排序)
     */
    @GET("app/recruitment/recruitment_list")
    Observable<BaseBean<List<RecruitMentBean>>> recruitMentList(@Query("orderType") String orderType,
                                                                @Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);

    /**
     * 搜索招聘
     *
     * @param position_name 搜索关键字(职位名称)
     * @param orderType     排序(为空表示默认排序)
     */
    @GET("app/recruitment/recruitment_search")
    Observable<BaseBean<List<RecruitMentBean>>> recruitmentSearch(@Query("position_name") String position_name,
                                                                  @Query("orderType") String orderType,
                                                                  @Query("pageNumber") int pageNumber,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 我发布的招聘列表
     */
    @GET("app/recruitment/my_recruitment_list")
    Observable<BaseBean<List<RecruitMentBean>>> myRecruitMentList(@Query("user_id") int user_id,
                                                                  @Query("pageNumber") int pageNumber,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 发布招聘
     *
     * @param label           职位标签
     * @param compensation    薪资
     * @param company_intro   公司介绍
     * @param job_description 职位描述
     * @param name            联系人
     */
    @FormUrlEncoded
    @POST("app/recruitment/recruitment_publish")
    Observable<BaseBean> recruitmenPublish(@Field("user_id") String user_id,
                                           @Field("position_name") String position_name,
                                           @Field("label") String label,
                                           @Field("compensation") String compensation,
                                           @Field("company_intro") String company_intro,
                                           @Field("job_description") String job_description,
                                           @Field("contact_phone") String contact_phone,
                                           @Field("areas") String areas,
                                           @Field("address") String address,
                                           @Field("name") String name);

    /**
     * 删除招聘
     *
     * @param id 招聘id
     */
    @GET("app/recruitment/delete")
    Observable<BaseBean> delete(@Query("id") int id);

    /*求职*/

    /**
     * 求职列表
     *
     * @param orderType 排序(为空表示默认排序)
     */
    @GET("app/recruitment/apply_list")
    Observable<BaseBean<List<DrivingBean>>> applyList(@Query("orderType") String orderType,
                                                      @Query("pageNumber") int pageNumber,
                                                      @Query("pageSize") int pageSize);

    /**
     * 搜索求职
     *
     * @param name      搜索关键字(姓名)
     * @param orderType 排序(为空表示默认排序)
     */
    @GET("app/recruitment/apply_search")
    Observable<BaseBean<List<DrivingBean>>> applySearch(@Query("name") String name,
                                                        @Query("orderType") String orderType,
                                                        @Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize);

    /**
     * 我发布的求职列表
     */
    @GET("app/recruitment/my_apply_list")
    Observable<BaseBean<List<DrivingBean>>> myApplyList(@Query("user_id") int user_id,
                                                        @Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize);

    /**
     * 发布求职
     *
     * @param driving_age                        驾龄
     * @param salary                             期望薪资
     * @param intro                              个人介绍
     * @param drivers_license                    驾驶证正面
     * @param drivers_license_the                驾驶证反面
     * @param Industry_qualification_certificate 从业资格证
     * @param id_card                            身份证正面
     * @param id_card_the                        身份证反面
     */
    @FormUrlEncoded
    @POST("app/recruitment/publish_apply_job")
    Observable<BaseBean> publishApplyJob(@Field("user_id") String user_id,
                                         @Field("name") String name,
                                         @Field("phone") String phone,
                                         @Field("areas") String areas,
                                         @Field("driving_age") String driving_age,
                                         @Field("salary") String salary,
                                         @Field("intro") String intro,
                                         @Field("drivers_license") String drivers_license,
                                         @Field("drivers_license_the") String drivers_license_the,
                                         @Field("Industry_qualification_certificate") String Industry_qualification_certificate,
                                         @Field("id_card") String id_card,
                                         @Field("id_card_the") String id_card_the);

    /**
     * 删除求职
     *
     * @param id 求职id
     */
    @GET("app/recruitment/delete_apply")
    Observable<BaseBean> deleteApply(@Query("id") int id);
}
