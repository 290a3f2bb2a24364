/*
 * Covers two paged list kinds, recruitment and driving applications, and each has a plain query
 * and a search query on the Model. Within a kind, both queries return the same payload type, so
 * either can fill the matching View callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AdvertiseContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onLoadRecruit(List<RecruitMentBean> recruitMentBeanList);
        void onLoadDriving(List<DrivingBean> drivingBeanList);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<RecruitMentBean>>> getRecruitmentList(String order, int pageNum);
        Observable<BaseBean<List<DrivingBean>>> getApplyList(String order, int pageNum);
        /**
         * The argument order differs from the plain query: the search term comes first and order
         * last. Because both are Strings, a misordered call still compiles.
         */
        Observable<BaseBean<List<RecruitMentBean>>> searchRecruitmentList(String positionName, int pageNum, String order);
        /**
         * Follows the same order as searchRecruitmentList: the name comes first and order last.
         */
        Observable<BaseBean<List<DrivingBean>>> searchApplyList(String name, int pageNum, String order);
    }
}
