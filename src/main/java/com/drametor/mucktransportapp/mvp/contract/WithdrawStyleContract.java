/*
 * Backs choosing a withdrawal method. The Model loads the user's saved WxAuthBean, saves one
 * through saveWx using the same eleven string fields as RegisterContract, and pages through
 * WithdrawEntity records. The View's onResult takes a ShareSDK Platform and a field map, while
 * wxInfo, onSucess and withdrawRecord take the payloads.
 */
package com.drametor.mucktransportapp.mvp.contract;

import cn.sharesdk.framework.Platform;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WithdrawEntity;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WithdrawStyleContract {
    interface View extends IView {

        void wxInfo(WxAuthBean data);

        void onResult(Platform platform, HashMap<String, Object> hashMap);

        void onSucess(WxAuthBean bean);

        void withdrawRecord(WithdrawEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseBean<WxAuthBean>> getUserWx();

        Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname, String unionId, String sex, String province, String city, String openId, String headImgUrl, String iconUrl, String uid, String country);

        Observable<BaseBean<WithdrawEntity>> withdrawRecord(int page);
    }
}
