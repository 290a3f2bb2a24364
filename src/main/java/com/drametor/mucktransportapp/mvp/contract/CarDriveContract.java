/*
 * One paged query narrowed by areas and title strings returns UsedCarBean records, which the View
 * receives through loadUsed.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CarDriveContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void loadUsed(List<UsedCarBean> usedCarBeanList);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<UsedCarBean>>> usedCarList(int pageNum, String areas, String title);
    }
}
