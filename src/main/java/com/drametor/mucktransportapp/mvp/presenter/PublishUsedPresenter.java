/*
 * Runs the screen that publishes a listing: an address picker, and a submit that sends the form
 * fields to the model. The address picker reports the chosen names back to the view as one joined
 * string plus the county name. The submit shows a toast for the result and calls the view's
 * onSucess only when the request succeeds.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.drametor.mucktransportapp.utils.AddressPickTask;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishUsedPresenter extends BasePresenter<PublishUsedContract.Model, PublishUsedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PublishUsedPresenter(PublishUsedContract.Model model, PublishUsedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown. After this, add would pass a null
     * error handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Opens a province, city and county picker with none of the levels hidden, starting from the
     * three fixed names given to execute.
     */
    public void onAddressPicker(Activity activity){
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // For example, a pick of P, C and X sends "P C X" as the full area and "X" as the
                // county. All three parts are joined with single spaces.
                mRootView.loadAreas(province.getAreaName()+" "+city.getAreaName()+" "+county.getAreaName(),county.getAreaName());
            }
        });
        task.execute("四川","成都","武侯区");
    }

    /**
     * Sends the listing fields to the model unchanged. On success it shows a toast and calls
     * onSucess.
     */
    public void add(int userId, String img, String title, String content, String phone, String mileage, String price, String areas){

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.add(userId,img,title,content,phone,mileage,price,areas))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            MyToast.show("发布成功!");
                            mRootView.onSucess();
                        }else {
                            // A failed response shows its message only when that message is
                            // non-empty. Otherwise the failure produces no toast.
                            if (!TextUtils.isEmpty(baseBean.getMsg()))
                            MyToast.show(baseBean.getMsg());
                        }
                    }
                });
    }
}
