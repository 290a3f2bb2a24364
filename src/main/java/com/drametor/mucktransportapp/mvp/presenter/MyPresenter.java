/*
 * Backs the "my" page: it fills a menu adapter with a fixed list of entries and sends each tap to
 * a screen, a dialog or a view callback, after checks on login and permissions. The request
 * methods run model calls through RxUtils.applySchedulers and a ResultSubscriber that uses the
 * injected error handler. On success they either pass data to the view or store it in fields that
 * the click listener reads when a tap happens. A tap on the KFRX entry does nothing until
 * getAboutUs has succeeded at least once.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.MyItemAdapter;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.ItemEntity;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyContract;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FinanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UsedCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AboutActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedBackActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InviteActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InvoiceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MeOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MyEvaluteActivity;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * User profile from the last successful getUserMessage response; it is replaced on each
     * success.
     */
    private Auth auth;
    /**
     * Customer-service data from getAboutUs. It stays null until a request succeeds, and while it
     * is null a tap on the KFRX entry returns without any feedback.
     */
    private Object serviceBean;
    /**
     * H5 address from getOilCard. It keeps its last value when a response has no data or no res,
     * and a tap on the YKFW tag is ignored while it is empty.
     */
    private String reqestH5Address;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Builds a new list on each call, and list order is display order. Each entity holds an icon,
     * a label and the tag that the click switch matches on, so a new entry needs a matching case
     * there. Several entries share the ic_fpgl icon.
     */
    private List<ItemEntity> getEntity() {
        List<ItemEntity> list = new ArrayList<>();
        list.add(new ItemEntity(R.mipmap.ic_fpgl, "送货管理", "SHGL"));
        list.add(new ItemEntity(R.mipmap.ic_fpgl, "购买订单", "GMDD"));
        list.add(new ItemEntity(R.mipmap.ic_cwbb, "交易账单", "CWBB"));
        list.add(new ItemEntity(R.mipmap.ic_fpgl, "我的奖励", "WDTJ"));
        list.add(new ItemEntity(R.mipmap.ic_zpgl, "招聘/应聘管理", "ZPGL"));
        list.add(new ItemEntity(R.mipmap.ic_escgl, "二手车管理", "ESCGL"));
        list.add(new ItemEntity(R.mipmap.ic_yjgl, "履约保证金", "YJGL"));
        list.add(new ItemEntity(R.mipmap.ic_tjhy, "推荐好友", "TJHY"));
        list.add(new ItemEntity(R.mipmap.ic_yjfk, "咨询投诉", "YJFK"));
        list.add(new ItemEntity(R.mipmap.ic_gywm, "关于我们", "GYWM"));
        list.add(new ItemEntity(R.mipmap.ic_kfrx, "客服热线", "KFRX"));
        list.add(new ItemEntity(R.mipmap.ic_fpgl, "发票管理", "FPGL"));
        list.add(new ItemEntity(R.mipmap.ic_wdpj, "我的评价", "WDPJ"));
        return list;
    }


    /**
     * Replaces the adapter's data and installs a single click listener. The listener reads
     * serviceBean and reqestH5Address when a tap happens, so results that arrive after this call
     * still take effect without calling it again.
     */
    public void initAdapter(MyItemAdapter adapter) {
        adapter.setNewData(getEntity());

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The login check runs before any tag is looked at, so a logged-out user is sent to
            // LoginActivity whichever entry was tapped.
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            ItemEntity item = (ItemEntity) baseAdapter.getItem(position);
            // A tag with no matching case does nothing.
            switch (item.getTag()) {
                case "CWBB":
                    // Only users for whom isSeeOrder is true may open the transaction bill screen;
                    // everyone else gets a toast and stays on the page.
                    if (!AuthManager.isSeeOrder()) {
                        MyToast.show("您没有查看权限！");
                        return;
                    }
                    UIUtils.jumpToPage(FinanceActivity.class);
                    break;
                case "ZPGL":
                    UIUtils.jumpToPage(RecruitManageActivity.class);
                    break;
                case "ESCGL":
                    UIUtils.jumpToPage(UsedCarActivity.class);
                    break;
                case "YJGL":
                    // The check passes when any one of isCar, isGoods or isAbsorptive is true.
                    // Only when all three are false is the toast shown and navigation stopped.
                    if (!AuthManager.isCar() && !AuthManager.isGoods() && !AuthManager.isAbsorptive()) {
                        MyToast.show("老板交履约保证金!");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "YJGL");
                    UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    break;
                case "TJHY":
                    ((MyContract.View) mRootView).share();
                    break;
                case "GYWM":
                    UIUtils.jumpToPage(AboutActivity.class);
                    break;
                case "KFRX":
                    if (serviceBean == null) {
                        return;
                    }
                    ((MyContract.View) mRootView).selectPhone(serviceBean);
                    break;
                case "YJFK":
                    UIUtils.jumpToPage(FeedBackActivity.class);
                    break;
                case "YKFW":
                    if(TextUtils.isEmpty(reqestH5Address))
                        return;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("extra","加油");
                    bundle1.putString("contact",reqestH5Address);
                    UIUtils.jumpToPage(H5Activity.class,bundle1);
                    break;
                case "FPGL":
                    // This uses the same three-role rule as the YJGL case: with all three roles
                    // false, the invoice screen is not opened.
                    if (!AuthManager.isCar() && !AuthManager.isGoods() && !AuthManager.isAbsorptive()) {
                        MyToast.show("老板开发票!");
                        return;
                    }
                    UIUtils.jumpToPage(InvoiceActivity.class);
                    break;
                case "WDTJ":
                    UIUtils.jumpToPage(InviteActivity.class);
                    break;
                case "WDPJ":
                    UIUtils.jumpToPage(MyEvaluteActivity.class);
                    break;

                case "SHGL":
                    Bundle bundle2 = new Bundle();
                    // SHGL and GMDD open the same MeOrderActivity and differ only in the int
                    // "type" extra: 2 here and 1 for GMDD.
                    bundle2.putInt("type", 2);
                    UIUtils.jumpToPage(MeOrderActivity.class, bundle2);
                    break;

                case "GMDD":
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("type", 1);
                    UIUtils.jumpToPage(MeOrderActivity.class, bundle3);
                    break;
            }
        });
    }

    /**
     * 客服热线
     */
    public void getAboutUs() {
        // serviceBean is set only on a successful response. A failed request leaves the previous
        // value in place, including null.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.servicePhone())
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            serviceBean = response.getData();
                        }
                    }
                });
    }


    /**
     * 获取用户信息
     */
    public void getUserMessage() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserMessage())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            // The profile is stored in the field before the view is asked to save
                            // it, and both happen only on success.
                            auth = response.getData();
                            ((MyContract.View) mRootView).save(response.getData());
                        }
                    }
                });
    }

    /**
     * 获取分享链接
     */
    public void getLink() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getLink())
                .subscribe(new ResultSubscriber<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<String> response) {
                        super.onNext(response);
                        // shareLink gets the link string only on success; otherwise the view gets
                        // no callback.
                        if (response.isSuccess()) {
                            ((MyContract.View) mRootView).shareLink(response.getData());
                        }
                    }
                });
    }

    /**
     * 选择发货联系人
     */
    public void deliveryContact(Activity activity, List<ContactListBean> contactList) {
        SelectDialog dialog = new SelectDialog(activity, contactList);
        dialog.setOnItemClickLisenter(item -> {
            // Splits at the last space, so "ab cd ef" gives "ab cd" and "ef". Each item must
            // contain a space: with none, lastIndexOf returns -1 and substring(0, -1) throws.
            int splitIndex = item.lastIndexOf(' ');
            ((MyContract.View) mRootView).selectContact(item.substring(0, splitIndex), item.substring(splitIndex + 1));
        });
        // The listener is set before the dialog is shown, so the first pick is handled.
        dialog.showPopupWindow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are cleared after the base cleanup. Request methods must not be
        // called after this, since their subscribers would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取油卡
     */
    public void getOilCard() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getOilCard()).subscribe(new ResultSubscriber<BaseBean<OilResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<OilResponse> response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    // Both data and its res must be non-null before the address is read. If either
                    // is null, the stored address is left unchanged.
                    if(response.getData() != null && response.getData().getRes()!=null){
                        reqestH5Address = response.getData().getRes().getReqestH5Address();
                    }
                }
            }
        });
    }

    /**
     * 获取订单提醒
     */
    public void getRemind() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getRemind()).subscribe(new ResultSubscriber<BaseBean<OrderCountBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<OrderCountBean> response) {
                // The view's count is updated only on success; otherwise it keeps whatever it
                // showed before.
                if (response.isSuccess()) {
                    ((MyContract.View) mRootView).setCount(response.getData());
                }
            }
        });
    }
}
