/*
 * Puts a presenter into MallOrderDetActivity. create wraps a Provider, and injectMembers takes a
 * presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import com.drametor.mucktransportapp.mvp.presenter.MallOrderDetPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallOrderDetActivity_MembersInjector implements MembersInjector<MallOrderDetActivity> {
    private final Provider<MallOrderDetPresenter> mPresenterProvider;

    public MallOrderDetActivity_MembersInjector(Provider<MallOrderDetPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MallOrderDetActivity> create(Provider<MallOrderDetPresenter> mPresenterProvider) {
        return new MallOrderDetActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(MallOrderDetActivity instance) {
        // get() is called once per injection; whether that yields a new presenter each time
        // depends on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
