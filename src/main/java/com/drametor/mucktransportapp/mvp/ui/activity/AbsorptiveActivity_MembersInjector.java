/*
 * Gives AbsorptiveActivity its presenter. injectMembers takes one instance from the stored
 * provider on each call and passes it to the base activity's injector. That injector sets the
 * mPresenter field through which initData and the click handlers send their requests.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AbsorptivePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsorptiveActivity_MembersInjector implements MembersInjector<AbsorptiveActivity> {

    private final Provider<AbsorptivePresenter> mPresenterProvider;

    public AbsorptiveActivity_MembersInjector(Provider<AbsorptivePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AbsorptiveActivity> create(Provider<AbsorptivePresenter> mPresenterProvider) {

        return new AbsorptiveActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AbsorptiveActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
