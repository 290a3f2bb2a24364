/*
 * Injects a MessageInfoPresenter into a MessageInfoActivity. create wraps a presenter provider,
 * and injectMembers passes the provider's current result to the base activity's presenter setter.
 * Every injection asks the provider again, so whether presenters are shared depends on the
 * provider's scope.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import com.drametor.mucktransportapp.mvp.presenter.MessageInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInfoActivity_MembersInjector implements MembersInjector<MessageInfoActivity> {
  private final Provider<MessageInfoPresenter> mPresenterProvider;

  public MessageInfoActivity_MembersInjector(Provider<MessageInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageInfoActivity> create(
      Provider<MessageInfoPresenter> mPresenterProvider) {
    return new MessageInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
