/*
 * Declares two paged GET calls under app/info, one for industry news and one for home banners
 * filtered by citys, both returning KnowBean lists inside BaseBean.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.KnowBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls page with pageNumber and pageSize, and banners reuse the news item type.
 */
public interface InfoService {

    /**
     * 行业资讯列表
     */
    @GET("app/info/know_list")
    Observable<BaseBean<List<KnowBean>>> getKnow(@Query("pageNumber") int pageNumber,
                                                 @Query("pageSize") int pageSize);

    /**
     * 首页轮播图
     *
     * @param citys 城市
     */
    @GET("app/info/banner_list")
    Observable<BaseBean<List<KnowBean>>> getBanner(@Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("citys") String citys);
}
