package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FindRecordContract {
    interface View extends IView{
        void taskList(List<FindGoodsBean> goodsBeans);

        void onFail();

        /**
         * onScuess is overloaded; the list form and the no-argument form are separate methods that
         * each must be implemented.
         */
        void onScuess(List<FindGoodsBean> goodsBeans);

        void onScuess();


    }

    interface Model extends IModel {
        Observable<BaseBean<List<FindGoodsBean>>> record(int page);

        /**
         * type, taskId and carId are all int, so the argument order is unchecked.
         */
        Observable<BaseBean> remindReceive(int type, int taskId, int carId);

        /**
         * Unlike FindGoodsContract.Model.getTaskList, this takes no province or areas argument.
         */
        Observable<BaseBean<List<FindGoodsBean>>> getTaskList(String city, String type, String goodsId, int page, double longitude, double latitude, String orderType);
    }
}
