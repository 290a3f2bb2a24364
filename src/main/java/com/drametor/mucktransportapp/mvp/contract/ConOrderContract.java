/*
 * The Model pages AbsorptiveTaskBean lists by page and an int type, and calls conShelves on one
 * task id with an untyped BaseBean reply. The View takes the loaded list through onSucess and also
 * has a bare cancel callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConOrderContract {
    interface View extends IView {

        void onSucess(List<AbsorptiveTaskBean> entities);

        void cancel();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<AbsorptiveTaskBean>>> getConTaskList(int page, int type);

        Observable<BaseBean> conShelves(int id);
    }
}
