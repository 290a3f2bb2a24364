/*
 * Pairs a view callback with a model query for area data: consumtiveAreas takes an int type and
 * emits a BaseBean wrapping a list of AreasBean, the same list type that the View's areas method
 * takes.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CityContract {

    interface View extends IView {

        void areas(List<AreasBean> areas);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<AreasBean>>> consumtiveAreas(int type);
    }
}
