/*
 * Declares no methods beyond those of IView and IModel, leaving both halves empty.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InviteContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
