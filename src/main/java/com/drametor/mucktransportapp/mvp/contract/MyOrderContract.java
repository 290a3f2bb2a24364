/*
 * Manages several order kinds: goods orders, car orders and concrete orders are each fetched by
 * page and status, along with a car-agree list, a task list and an adsorption task list. Action
 * calls such as shelves, sureSend, cancel, applyCancel, carChange and conShelves return an untyped
 * BaseBean, so no typed data comes back from them. getProportion yields a Proportion, the type
 * View.getProprotion takes, and View.startNav receives an AMap navigation parameter object.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.amap.api.navi.AmapNaviParams;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * onSucess carries FindGoodsBean lists, the element type of getTaskList, while
         * onSucessOrder carries OrderBean lists, the type that getOrder, getCarOrder and
         * getConOrder return.
         */
        void onSucess(List<FindGoodsBean> data);

        void startNav(AmapNaviParams naviParams);

        void sureArrive();

        void onSucessOrder(List<OrderBean> data);

        void selectContact(ContactListBean bean);

        void cancel();

        /**
         * carOrder receives CarOrderBean lists, the element type that carAgreeList returns.
         */
        void carOrder(List<CarOrderBean> list);

        /**
         * onConSucess takes AbsorptiveTaskBean lists, the same element type getConTaskList
         * returns.
         */
        void onConSucess(List<AbsorptiveTaskBean> list);

        void getProprotion(Proportion data);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 货源列表
         *
         * @return
         */
        Observable<BaseBean<List<OrderBean>>> getOrder(int currPage, int orderStatus);

        /**
         * 车辆列表
         *
         * @param currPage
         * @param orderStatus
         * @return
         */
        Observable<BaseBean<List<OrderBean>>> getCarOrder(int currPage, int orderStatus);

        /**
         * 车辆同意列表
         *
         * @param currPage
         * @return
         */
        Observable<BaseBean<List<CarOrderBean>>> carAgreeList(int currPage);

        /**
         * Takes only a page number, with no status filter, unlike the order queries above.
         */
        Observable<BaseBean<List<FindGoodsBean>>> getTaskList(int currPage);

        /**
         * shelves and conShelves take int ids, while sureSend, cancel, applyCancel and carChange
         * take String ids, so a caller holding a numeric id must convert it for the String-typed
         * calls.
         */
        Observable<BaseBean> shelves(int goodsId);

        Observable<BaseBean> sureSend(String objectId);

        /**
         * cancelMoney is a String, matching the cancel signatures in the other order contracts.
         */
        Observable<BaseBean> cancel(String orderId, String cancelMoney);

        Observable<BaseBean> applyCancel(String applyId);

        Observable<BaseBean> carChange(String orderId);

        /**
         * 混凝土吸附单
         *
         * @param pageNum
         * @return
         */
        Observable<BaseBean<List<AbsorptiveTaskBean>>> getConTaskList(int pageNum);

        Observable<BaseBean> conShelves(int consumtiveTaskId);

        /**
         * Has the same parameter list and result type as getOrder and getCarOrder, so all three
         * feed the same OrderBean list callback.
         */
        Observable<BaseBean<List<OrderBean>>> getConOrder(int currPage, int orderStatus);

        /**
         * 获取抽成比例
         *
         * @return
         */
        Observable<BaseBean<Proportion>> getProportion();
    }
}
