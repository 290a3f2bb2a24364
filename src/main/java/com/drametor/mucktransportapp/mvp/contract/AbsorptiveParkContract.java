/*
 * Backs a filterable site list. The Model supplies goods types, areas chosen by an int type, and
 * pages of sites narrowed by areas and receive strings. Each list reaches the View through its own
 * callback. screen and city also receive the current GoodsTypeBean or AreasBean next to the
 * options, and dismiss carries no data.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AbsorptiveParkContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onSucess(List<ConsumtiveSiteBean> items);
        /**
         * Receives the option list together with one chosen entry of the same type.
         */
        void screen(List<GoodsTypeBean> dates, GoodsTypeBean date);
        void goodsType(List<GoodsTypeBean> items);
        void areas(List<AreasBean> items);
        void city(AreasBean areasBean, List<AreasBean> items);
        void dismiss();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType();
        Observable<BaseBean<List<AreasBean>>> consumtiveAreas(int type);
        /**
         * pageNum selects the page, and the two String filters are passed as given.
         */
        Observable<BaseBean<List<ConsumtiveSiteBean>>> allSiteList(int pageNum, String areas, String receive);
    }
}
