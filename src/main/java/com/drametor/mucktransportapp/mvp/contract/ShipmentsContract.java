/*
 * Both View and Model are empty, adding nothing beyond IView and IModel.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 待发货
 */
public interface ShipmentsContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
