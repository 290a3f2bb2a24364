/*
 * Supplies AbsorotiveTaskActivity with its presenter. It keeps a provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base activity's injector.
 * That injector then sets the mPresenter field the activity uses for every request.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.AbsorotiveTaskPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsorotiveTaskActivity_MembersInjector implements MembersInjector<AbsorotiveTaskActivity> {

    private final Provider<AbsorotiveTaskPresenter> mPresenterProvider;

    public AbsorotiveTaskActivity_MembersInjector(Provider<AbsorotiveTaskPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AbsorotiveTaskActivity> create(Provider<AbsorotiveTaskPresenter> mPresenterProvider) {

        return new AbsorotiveTaskActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AbsorotiveTaskActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
