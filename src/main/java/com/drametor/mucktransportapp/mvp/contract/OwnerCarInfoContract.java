/*
 * Pages a car owner's cars by page number and int carOwnerId into an OwnerCarInfoResponse, the
 * type View.onSucess takes. The Model's addMeeting takes an int id and a phone and returns an
 * untyped BaseBean, while the View's addMeeting takes a String. isCall is the only call here whose
 * payload is typed Integer.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OwnerCarInfoResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OwnerCarInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess(OwnerCarInfoResponse response);

        void call();

        void addMeeting(String data);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<OwnerCarInfoResponse>> getCar(int page, int carOwnerId);

        Observable<BaseBean> addMeeting(int id, String phone);

        Observable<BaseBean<Integer>> isCall();
    }
}
