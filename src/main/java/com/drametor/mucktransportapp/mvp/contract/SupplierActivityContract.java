/*
 * Lists suppliers. getSupplier fetches SupplierBean records by type and goodsId, and agree sends
 * an id, a status string and a type. The View has onSucess both with and without the list.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.SupplierBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SupplierActivityContract {
    interface View extends IView {
        void onSucess();

        void onSucess(List<SupplierBean> list);

    }

    interface Model extends IModel {
        Observable<BaseBean<List<SupplierBean>>> getSupplier(int type, int goodsId);

        Observable<BaseBean> agree(int id, String status, int type);
    }
}
