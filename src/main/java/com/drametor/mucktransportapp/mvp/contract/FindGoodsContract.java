/*
 * Drives a goods task search with area, goods-type, transport and sort filters. The Model returns
 * a paged task list filtered by province, city, areas, transport type, goods id, coordinates and
 * an orderType string. It also provides area, goods-type and jurisdiction lookups. The View takes
 * each result; dismiss takes nothing.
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

public interface FindGoodsContract {
    interface View extends IView{
        void taskList(List<FindGoodsBean> goodsBeans);

        void dismiss();

        void areas(List<AreasBean> areasBeans);
        void city(AreasBean province, List<AreasBean> city);
        void goodsType(List<GoodsTypeBean> goodsTypes);
        /**
         * Takes two list-and-selection pairs at once: every Transport with the chosen one, and
         * every GoodsTypeBean with the chosen one.
         */
        void screen(List<Transport> transportList, Transport transport, List<GoodsTypeBean> goodsTypes, GoodsTypeBean goodsType);

        void loadJurisdiction(JurisdictionBean jurisdiction);

        /**
         * The selected Sort comes first and the full list second, the reverse of the
         * list-then-selection order that screen uses.
         */
        void sort(Sort selectedSort, List<Sort> sortList);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<FindGoodsBean>>> getTaskList(String province, String city, String areas, String transportType, String goodsId, int page, double longitude, double latitude, String orderType);

        Observable<BaseBean<List<AreasBean>>> getAreas();
        Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType();

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
