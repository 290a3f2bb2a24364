/*
 * Pairs getCoupon, which takes a page number and emits a BaseBean-wrapped list of Coupon, with the
 * View's coupon callback, which takes a list of that type.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.Coupon;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {
    interface View extends IView {
        void coupon(List<Coupon> coupons);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<Coupon>>> getCoupon(int page);
    }
}
