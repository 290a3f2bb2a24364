/*
 * Gives a KnowActivity its presenter by taking one instance from the provider on each injection
 * and passing it to the base activity's presenter setter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import com.drametor.mucktransportapp.mvp.presenter.KnowPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowActivity_MembersInjector implements MembersInjector<KnowActivity> {
    private final Provider<KnowPresenter> mPresenterProvider;

    public KnowActivity_MembersInjector(Provider<KnowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<KnowActivity> create(Provider<KnowPresenter> mPresenterProvider) {
        return new KnowActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(KnowActivity instance) {
        // get() runs once per injection, so whether two activities share a presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
