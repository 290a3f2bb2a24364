/*
 * Pairs a paged log of pledge entries, a pledge summary, the user's Auth record and a return-money
 * request with View callbacks. The Auth record reaches the View through save, and returnMoney's
 * result has no type argument.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PledgeBean;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BalanceContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void getPledgeLog(List<PledgeLog> pledgeLogs);
        void cashPledge(PledgeBean pledgeBean);
        /**
         * Receives the Auth type that getUserMessage's BaseBean carries.
         */
        void save(Auth auth);
        void returnMoney();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<PledgeLog>>> pledgeLog(int pageNum);
        Observable<BaseBean<PledgeBean>> cashPledge();
        Observable<BaseBean<Auth>> getUserMessage();
        /**
         * Takes no arguments and declares no payload.
         */
        Observable<BaseBean> returnMoney();
    }
}
