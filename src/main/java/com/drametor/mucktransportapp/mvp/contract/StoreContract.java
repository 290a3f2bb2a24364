/*
 * Backs a store page. The Model pages through a user's tasks by type, loads an Auth by id, adds a
 * meeting for a phone and asks isCall, which emits an Integer. The View gets the list, the Auth,
 * call and addMeeting.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StoreContract {
    interface View extends IView {
        void onSucess(List<FindGoodsBean> datas);

        void onAuth(Auth data);

        void call();

        void addMeeting(String id);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<FindGoodsBean>>> userTaskList(int userId, int page, int type);

        Observable<BaseBean<Auth>> getById(int id);



        Observable<BaseBean> addMeeting(String phone);

        Observable<BaseBean<Integer>> isCall();

    }
}
