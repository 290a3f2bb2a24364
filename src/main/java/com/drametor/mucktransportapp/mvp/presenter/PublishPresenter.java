/*
 * Manages a publish screen: it loads units and permissions from the model, and it keeps three
 * groups of rows that can be added to and removed from LinearLayouts. These are two contact
 * groups, each with name, phone, delete and select views plus an id string, and one phone-only
 * group. Each add method inflates a row, appends its views to parallel lists and rebinds every
 * listener through the matching update method. Each delete click removes the same index from those
 * lists and from the layout. The publish request sends the form fields to the model unchanged, and
 * the view is told about the result.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both the model and the view come in through the constructor. The four fields below are set after
 * construction and cleared in onDestroy, so they must not be used once the presenter is destroyed.
 */
@ActivityScope
public class PublishPresenter extends BasePresenter<PublishContract.Model, PublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * These five lists belong to the first contact group. They are parallel: index i in each
     * refers to the i-th row of the layout passed to addContactView, so they must grow and shrink
     * together.
     */
    public List<TextView> nameList = new ArrayList<>();
    public List<TextView> phoneList = new ArrayList<>();
    public List<ImageView> deleList = new ArrayList<>();
    public List<TextView> selectList = new ArrayList<>();
    public List<String> idList = new ArrayList<>();

    /**
     * This is the second contact group, with the same parallel-list rule, managed only by
     * addContactViews and updates. viewList is not touched by any method shown.
     */
    public List<TextView> nameLists = new ArrayList<>();
    public List<TextView> phoneLists = new ArrayList<>();
    public List<ImageView> deleLists = new ArrayList<>();
    public List<TextView> selectLists = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    public List<String> idLists = new ArrayList<>();

    /**
     * These are the phone-only rows from addTakingView. The two lists stay index-aligned with the
     * layout's children.
     */
    public List<EditText> takingPhoneList = new ArrayList<>();
    public List<ImageView> takingDelList = new ArrayList<>();

    @Inject
    public PublishPresenter(PublishContract.Model model, PublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown so that the presenter no
        // longer holds the Application or other long-lived objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the unit list from the model and hands its data to the view only when the response
     * reports success. A failed response is ignored here, and stream errors go to the subscriber
     * built with mErrorHandler.
     */
    public void unit() {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.unit())
                .subscribe(new ResultSubscriber<BaseBean<List<Unit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Unit>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.loadUnit(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * Shows a picker of the unit names in the same order as units. The picked string is mapped
     * back to a Unit by comparing names.
     */
    public void showUnit(Activity activity, List<Unit> units) {
        List<String> cityList = new ArrayList<>();
        for (Unit item : units) {
            cityList.add(item.getUnit());
        }

        SelectDialog selectDialog = new SelectDialog(activity, cityList, "单位");
        selectDialog.setOnItemClickLisenter(s -> {
            // If two units share a name, only the first match is sent to onSucess, because the
            // loop breaks. A name that matches nothing sends nothing.
            for (Unit u : units) {
                if (u.getUnit().equals(s)) {
                    mRootView.onSucess(u);
                    break;
                }

            }
        });
        selectDialog.showPopupWindow();

    }

    /**
     * Appends one contact row to linearLayout and records its views. The layout must hold only
     * these rows, in this order, because deletion uses the list index as the child index.
     */
    public void addContactView(Activity activity, LinearLayout linearLayout) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_contact, linearLayout, false);
        TextView nameview = inflate.findViewById(R.id.et_contact_name);
        TextView phoneview = inflate.findViewById(R.id.et_contact_phone);
        ImageView deleview = inflate.findViewById(R.id.iv_contact_delete);
        TextView selectview = inflate.findViewById(R.id.tv_select_contact);

        // Each new row starts with the id "0" at its index, which keeps idList the same length as
        // the view lists.
        idList.add("0");

        selectList.add(selectview);
        nameList.add(nameview);
        phoneList.add(phoneview);
        deleList.add(deleview);

        linearLayout.addView(inflate);
        // The rebind runs after addView so that the new row gets listeners and the delete icons
        // reflect the new count.
        update(linearLayout);

    }

    /**
     * Rebinds every row's listeners with its current index. It must run after any add or remove,
     * because each listener captures a fixed index.
     */
    public void update(LinearLayout linearLayout) {
        for (int i = 0; i < deleList.size(); i++) {
            // The first row's delete icon is INVISIBLE, so it takes no clicks and row 0 can never
            // be removed, which leaves at least one row once any exists.
            if (i == 0) {
                deleList.get(i).setVisibility(View.INVISIBLE);
            } else {
                deleList.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            int finalI = i;
            selectList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a contact needs a login. Without one the user goes to
                    // LoginActivity and the view's select is not called.
                    if (!AuthManager.isLogin()) {
                        UIUtils.jumpToPage(LoginActivity.class);
                        return;
                    }
                    mRootView.select(finalI);

                }
            });
        }
        // For example, with rows 0, 1 and 2, clicking delete on row 1 removes index 1 from all
        // five lists and child 1 from the layout. The rebind then gives the old row 2 the index 1.
        for (int i = 0; i < deleList.size(); i++) {
            int finalI = i;
            deleList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal happens in the same order in every list so that the lists stay
                    // aligned. The layout child at finalI must be the same row.
                    idList.remove(finalI);
                    nameList.remove(finalI);
                    phoneList.remove(finalI);
                    deleList.remove(finalI);
                    selectList.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    // Without this rebind, listeners on the rows after the removed one would keep
                    // their old, now shifted indexes.
                    update(linearLayout);
                }
            });
        }
    }

    /**
     * This is the same as addContactView but for the second contact group. It writes only the
     * lists with the trailing s, and its rows report through selects instead of select.
     */
    public void addContactViews(Activity activity, LinearLayout linearLayout) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_contact, linearLayout, false);
        TextView nameview = inflate.findViewById(R.id.et_contact_name);
        TextView phoneview = inflate.findViewById(R.id.et_contact_phone);
        ImageView deleview = inflate.findViewById(R.id.iv_contact_delete);
        TextView selectview = inflate.findViewById(R.id.tv_select_contact);

        idLists.add("0");
        selectLists.add(selectview);
        nameLists.add(nameview);
        phoneLists.add(phoneview);
        deleLists.add(deleview);

        linearLayout.addView(inflate);
        updates(linearLayout);

    }

    /**
     * This mirrors update for the second group. Row 0's delete icon is hidden, select clicks check
     * the login first, and deletes remove by index and then rebind.
     */
    public void updates(LinearLayout linearLayout) {
        for (int i = 0; i < deleLists.size(); i++) {
            if (i == 0) {
                deleLists.get(i).setVisibility(View.INVISIBLE);
            } else {
                deleLists.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < selectLists.size(); i++) {
            int finalI = i;
            selectLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AuthManager.isLogin()) {
                        UIUtils.jumpToPage(LoginActivity.class);
                        return;
                    }
                    mRootView.selects(finalI);
                }
            });
        }
        for (int i = 0; i < deleLists.size(); i++) {
            int finalI = i;
            deleLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idLists.remove(finalI);
                    nameLists.remove(finalI);
                    phoneLists.remove(finalI);
                    deleLists.remove(finalI);
                    selectLists.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    updates(linearLayout);
                }
            });
        }
    }

    /**
     * Appends a row with one editable phone field and a delete icon. The row is tracked in
     * takingPhoneList and takingDelList at the same index as its layout child.
     */
    public void addTakingView(Activity activity, LinearLayout linearLayout) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_taking, linearLayout, false);
        EditText editText = inflate.findViewById(R.id.et_contact_phone);
        ImageView deleview = inflate.findViewById(R.id.iv_contact_delete);

        takingPhoneList.add(editText);
        takingDelList.add(deleview);

        linearLayout.addView(inflate);
        updateTaking(linearLayout);

    }

    /**
     * Hides the first delete icon and rebinds every delete listener with its current index. There
     * is no select or login check for these rows.
     */
    public void updateTaking(LinearLayout linearLayout) {
        for (int i = 0; i < takingDelList.size(); i++) {
            if (i == 0) {
                takingDelList.get(i).setVisibility(View.INVISIBLE);
            } else {
                takingDelList.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < takingDelList.size(); i++) {
            int finalI = i;
            takingDelList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both lists and the layout lose the same index, and updateTaking then
                    // renumbers the rows that remain.
                    takingPhoneList.remove(finalI);
                    takingDelList.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    updateTaking(linearLayout);
                }
            });
        }
    }

    /**
     * Passes every argument to the model in the declared order without checking it. On success it
     * shows a toast and calls the view's no-argument onSucess.
     */
    public void publishTask(int taskType, String outsetTitle, String outsetAddress, double outsetLongitude, double outsetLatitude, String purposeTitle, String purposeAddress, String startTime, String endTime, double purposeLongitude, double purposeLatitude, String distance, String carCount, String carClaim, String goodsId, String goodsName, String unitId, String unitName, String unitPrice, String consumptiveId, String consumptiveTaskId, String moneyType, String deliveryContact, String receivingContact, String remarks, String deliveryContactRadio, String receivingContactRadio, String areas, String province, String city, String deliveryImg, String receivingImg, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone, int goodsType) {

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.publishTask(taskType, outsetTitle, outsetAddress, outsetLongitude, outsetLatitude, purposeTitle, purposeAddress, startTime, endTime, purposeLongitude, purposeLatitude, distance, carCount, carClaim, goodsId, goodsName, unitId, unitName, unitPrice, consumptiveId, consumptiveTaskId, moneyType, deliveryContact, receivingContact, remarks, deliveryContactRadio, receivingContactRadio, areas, province, city, deliveryImg, receivingImg, purposeProvince, purposeCity, purposeAreas, specifyPhone, goodsType))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            MyToast.show("发布成功");
                            mRootView.onSucess();
                        } else {
                            // A failed response shows the server's message. Unlike
                            // PublishUsedPresenter, this path does not check whether that message
                            // is empty.
                            MyToast.show(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the permission data and passes it to loadJurisdiction only on success. A non-success
     * response produces no feedback here.
     */
    public void getJurisdiction() {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.loadJurisdiction(baseBean.getData());
                        }
                    }
                });
    }
}
