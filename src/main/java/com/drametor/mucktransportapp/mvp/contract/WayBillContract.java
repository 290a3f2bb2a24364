/*
 * Both View and Model are empty, adding nothing beyond IView and IModel.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 运输途中
 */
public interface WayBillContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
