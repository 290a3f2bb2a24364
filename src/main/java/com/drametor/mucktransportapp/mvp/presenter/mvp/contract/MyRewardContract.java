/*
 * Defines both sides of the reward screen. The model returns Rx streams for one page of rebate
 * data and for a recharge call, and the view receives the successful results of each.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyRewardContract {
  interface View extends IView {

    void onSucess(InviteResponse data);

    void onSucess();
  }

  interface Model extends IModel {

      Observable<BaseBean<InviteResponse>> getRebate(int page);

      Observable<BaseBean> rebateRecharge();
  }
}
