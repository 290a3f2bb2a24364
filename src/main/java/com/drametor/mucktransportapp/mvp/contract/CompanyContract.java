/*
 * Pairs a paged company fetch with its view callback: getCompany takes a page number and emits
 * BaseBean-wrapped CompanyBean lists, the list type that setCompany receives.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyContract {
    interface View extends IView{
        void setCompany(List<CompanyBean> companyBeans);
    }

    interface Model extends IModel{
        Observable<BaseBean<List<CompanyBean>>> getCompany(int page);
    }
}
