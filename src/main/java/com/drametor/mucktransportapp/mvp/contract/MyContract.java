/*
 * Gathers several independent requests: order counts through getRemind, a link string, a service
 * phone typed as Object, the user's Auth, and oil-card data as an OilResponse. On the View side,
 * setReqestH5Address and getReqestH5Address store and read back an address string.
 * getReqestH5Address is the only method here with a return value, and shareLink takes such an
 * address as its argument.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void selectPhone(Object bean);

        void selectContact(String contact, String phone);

        void setCount(OrderCountBean bean);

        void save(Auth auth);

        void setReqestH5Address(String reqestH5Address);

        void share();

        String getReqestH5Address();

        void shareLink(String reqestH5Address);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<OrderCountBean>> getRemind();

        Observable<BaseBean<String>> getLink();

        /**
         * The payload is typed Object, so callers must check or cast it themselves;
         * View.selectPhone likewise takes a plain Object.
         */
        Observable<BaseBean<Object>> servicePhone();

        Observable<BaseBean<Auth>> getUserMessage();

        Observable<BaseBean<OilResponse>> getOilCard();
    }
}
