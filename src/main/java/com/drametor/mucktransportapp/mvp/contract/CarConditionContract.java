/*
 * Declares View and Model with no methods of their own.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CarConditionContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
