/*
 * Defines the two sides of an about screen: the Model yields an about-us record and a list of
 * versions, each wrapped in BaseBean and delivered through an RxJava Observable, and the View has
 * one callback for each payload type.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AboutUsBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AboutContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void showAboutUs(AboutUsBean aboutUsBean);
        /**
         * Takes the same List<VersionBean> type that the Model's update stream carries inside
         * BaseBean.
         */
        void update(List<VersionBean> versionBeans);
    }

    interface Model extends IModel {
        Observable<BaseBean<AboutUsBean>> aboutUs();
        Observable<BaseBean<List<VersionBean>>> update();
    }
}
