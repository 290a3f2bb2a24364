/*
 * Drives a paged contact list: loading pages, pinning a contact to the top, and logging a call
 * before dialing. Each method sends the model's observable through the RxUtils transformer bound
 * to mRootView and subscribes a ResultSubscriber that carries mErrorHandler. Pinning does not
 * patch the list; on success it asks the view to refresh. Both pinning and calling depend on a
 * successful reply, so a failure means no refresh and no dial.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.drametor.mucktransportapp.mvp.contract.ContactContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ContactPresenter extends BasePresenter<ContactContract.Model, ContactContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ContactPresenter(ContactContract.Model model, ContactContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are nulled. No request method
        // should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取通讯录 (分页)
     */
    public void getContact(int page) {
        // page is forwarded unchanged, and each successful page goes to onSucess whole.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getContact(page))
                .subscribe(new ResultSubscriber<BaseBean<List<ContactsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ContactsBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 置顶联系人, 成功后刷新列表
     */
    public void top(int id) {
        // The reply is an untyped BaseBean with no list in it, so on success the view is told to
        // refresh rather than being given an updated row.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isTop(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.refresh();
                        }
                    }
                });
    }

    /**
     * 记录通话后拨打电话
     */
    public void call(int id, String phone) {
        // Two separate identifiers are used here. id is sent to addMeet to log the call, while
        // phone is only captured for the view. The caller must pass an id and a phone number that
        // belong to the same contact, or the logged call and the dialed number will differ.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addMeet(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.call(phone);
                        }
                    }
                });
    }
}
