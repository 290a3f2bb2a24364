/*
 * The Model pages ContactsBean lists and has two per-id actions, addMeet and isTop, both of which
 * return an untyped BaseBean. The View gets the list, a refresh signal, and a call callback that
 * carries a phone string.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ContactContract {
    interface View extends IView {
        void onSucess(List<ContactsBean> contactsBeans);

        void refresh();

        void call(String phone);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<ContactsBean>>> getContact(int page);

        Observable<BaseBean> addMeet(int id);

        Observable<BaseBean> isTop(int id);
    }
}
