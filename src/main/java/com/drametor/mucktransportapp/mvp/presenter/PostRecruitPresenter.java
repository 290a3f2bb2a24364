/*
 * Backs a posting form: it lets the user pick a province, city and county through AddressPickTask,
 * and sends the posting fields to the model. Picked areas go back to the view through loadAreas. A
 * publish result goes back through onSucess, or, on failure with a non-empty message, the server's
 * message is shown as a toast. onDestroy drops the injected references after the base cleanup.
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
import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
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
public class PostRecruitPresenter extends BasePresenter<PostRecruitContract.Model, PostRecruitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostRecruitPresenter(PostRecruitContract.Model model, PostRecruitContract.View view) {
        super(model, view);
    }

    //选择省市区
    public void onAddressPicker(Activity activity) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);   //显示省/直辖市
        task.setHideCounty(false);//显示区县
        // The callback reads all three picked parts, so it relies on the task being set to show
        // both province and county, as above.
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(final Province province, City city, County county) {
                // The first argument joins the three names with single spaces, for example "A B
                // C"; the second is the county name alone.
                mRootView.loadAreas(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName(), county.getAreaName());
            }
        });
        task.execute("四川", "成都", "武侯区");
    }


    //发布招聘
    public void recruitmenPublish(String userId, String positionName, String label, String compensation, String companyIntro, String jobDescription
            , String contactPhone, String areas, String address, String name) {
        // Every parameter is forwarded unchanged. Success shows nothing here and leaves it to the
        // view; failure shows bean.getMsg() only when it is non-empty.
        RxUtils.applySchedulers(mRootView).apply(mModel.recruitmenPublish(userId, positionName, label, compensation, companyIntro, jobDescription
                , contactPhone, areas, address, name))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                MyToast.show(bean.getMsg());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
