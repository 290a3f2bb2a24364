/*
 * Pages through UsedCarBean records by int page. The Model emits them wrapped in a BaseBean, and
 * the View receives the bare list in loadUsed.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UsedCarContract {
    interface View extends IView {
        void loadUsed(List<UsedCarBean> list);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<UsedCarBean>>> usedCarList(int page);
    }
}
