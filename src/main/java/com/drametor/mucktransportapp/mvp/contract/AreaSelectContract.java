/*
 * Provides a three-level location picker. Provinces load with no argument, cities by a provinceId
 * and areas by a cityId, so an item chosen at one level supplies the id for the next query. Each
 * level has its own View callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.city.Area;
import com.drametor.mucktransportapp.bean.city.CityBean;
import com.drametor.mucktransportapp.bean.city.Province;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AreaSelectContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onProvince(List<Province> provinceBeans);
        void onCity(List<CityBean> cityBeans);
        void onArea(List<Area> areas);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<Province>>> getProvince();
        /**
         * The id is passed as a String, not an int.
         */
        Observable<BaseBean<List<CityBean>>> getCity(String provinceId);
        Observable<BaseBean<List<Area>>> getArea(String cityId);
    }
}
