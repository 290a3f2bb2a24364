/*
 * Lists ConsumtiveSiteBean records. The Model's getConsumtiveList takes no arguments and emits a
 * BaseBean wrapping the list, and the View receives that list through onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PlaceManageContract {
    interface View extends IView {
        void onSucess(List<ConsumtiveSiteBean> list);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<ConsumtiveSiteBean>>> getConsumtiveList();

    }
}
