/*
 * Both View and Model are empty, adding nothing beyond IView and IModel.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 充值加油卡首页
 */
public interface RechargeOilContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
