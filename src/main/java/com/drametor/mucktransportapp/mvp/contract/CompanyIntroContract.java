/*
 * Groups three model calls about a company with three view callbacks: a car list looked up by int
 * id, an addMeeting request by employ id string, and an isCall check whose payload is an Integer.
 * The View gets the cars, a message string or a bare call signal.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyIntroContract {
    interface View extends IView{
        void companyCar(List<CarBean> carBeans);
        void addMeeting(String message);
        void call();
    }

    interface Model extends IModel{
        Observable<BaseBean<List<CarBean>>> companyCar(int id);
        Observable<BaseBean> addMeeting(String employId);
        Observable<BaseBean<Integer>> isCall();
    }
}
