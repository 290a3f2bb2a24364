/*
 * Loads PositionBean lists filtered by an int type. The Model emits them wrapped in a BaseBean,
 * and the View takes the bare list through onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PositionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PositionContract {
    interface View extends IView {
        void onSucess(List<PositionBean> list);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<PositionBean>>> getPositionList(int type);
    }
}
