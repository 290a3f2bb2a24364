/*
 * Pages EvaluteBean lists with getEvalute and separately fetches an Auth with getAuth. The View
 * has matching callbacks: sucess takes the list and setAuth takes the Auth.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EvaluteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyEvaluteContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sucess(List<EvaluteBean> data);

        void setAuth(Auth auth);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<EvaluteBean>>> getEvalute(int curPage);

        Observable<BaseBean<Auth>> getAuth();
    }
}
