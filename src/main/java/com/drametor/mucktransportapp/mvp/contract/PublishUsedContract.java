/*
 * Posts a listing through add, where every field is a String except userId. The View receives area
 * data as JSON with a description, and onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PublishUsedContract {
    interface View extends IView {
        void loadAreas(String json, String desc);

        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean> add(int userId, String img, String title, String content, String phone, String mileage, String price, String areas);
    }
}
