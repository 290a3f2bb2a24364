/*
 * Pages through CarBean records for one goodsSideTaskId and state, and also loads the user's
 * jurisdiction. isAgree returns a BaseBean with no type argument and is paired with onSucess,
 * which takes an int rather than data.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AgreeContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void agreeList(List<CarBean> carBeans);
        void loadJurisdiction(JurisdictionBean bean);
        void onSucess(int type);
    }

    interface Model extends IModel {
        /**
         * All three arguments are ints, so the compiler cannot catch them being swapped.
         */
        Observable<BaseBean<List<CarBean>>> sideApplyList(int pageNum, int goodsSideTaskId, int state);
        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
        /**
         * applyId is a String here, although other ids in these contracts are ints.
         */
        Observable<BaseBean> isAgree(String applyId, int state);
    }
}
