/*
 * Manages the user's own recruitment posts. The Model pages through them and deletes one by int
 * id, and the View receives either the list or onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RecruitContract {
    interface View extends IView {
        void onLoadRecruit(List<RecruitMentBean> list);

        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<RecruitMentBean>>> myRecruitmentList(int page);

        Observable<BaseBean> delete(int id);

    }
}
