/*
 * Backs a goods search screen with filters. getTaskList takes ten arguments covering region,
 * transport type, goods id, page, coordinates, order type and task type. getGoodsType, getAreas
 * and getJurisdiction fill the options and permissions. The screen, sort and city callbacks each
 * receive a current choice along with its list. Sort and Transport appear only on the View side.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CargoContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void taskList(List<FindGoodsBean> findGoodsBeans);
        void screen(List<Transport> dates, Transport date, List<GoodsTypeBean> items, GoodsTypeBean goodsTypeBean);
        void goodsType(List<GoodsTypeBean> items);
        void sort(Sort sort, List<Sort> sorts);
        void areas(List<AreasBean> items);
        void city(AreasBean areasBean, List<AreasBean> items);
        void dismiss();
        void loadJurisdiction(JurisdictionBean jurisdictionBean);
    }

    interface Model extends IModel {
        /**
         * Most arguments are Strings in a long positional list, and only page, taskType and the
         * two doubles differ in type, so misplacing two String filters would still compile.
         */
        Observable<BaseBean<List<FindGoodsBean>>> getTaskList(String province, String city, String areas, String transportType, String goodsId, int page, double longitude, double latitude, String orderType, int taskType);
        Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType();
        /**
         * Takes no type argument, unlike consumtiveAreas in AbsorptiveTaskContract.
         */
        Observable<BaseBean<List<AreasBean>>> getAreas();
        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
