/*
 * A subscriber that shows the server's msg in a toast when a BaseBean response is not successful.
 * Errors raised by the stream are handled by the RxErrorHandler passed to the parent class.
 */
package com.drametor.mucktransportapp.app;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.widget.MyToast;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 请求结果: 失败时提示接口返回的 msg, 网络错误交给 {@link RxErrorHandler}
 */
public class ResultSubscriber<T> extends ErrorHandleSubscriber<T> {

    public ResultSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T t) {
        // Values that are not BaseBean, and successful responses, pass through with nothing shown.
        if (t instanceof BaseBean && !((BaseBean) t).isSuccess()) {
            MyToast.show(((BaseBean) t).getMsg());
        }
    }
}
