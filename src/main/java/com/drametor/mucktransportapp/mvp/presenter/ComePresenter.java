/*
 * Drives a fragment screen that loads a unit list and permission data from the model, lets the
 * user pick a unit from a dialog, sends a filled-in task, and manages two growing sets of input
 * rows inside layouts it is handed. Contact rows are tracked in five parallel lists and phone-only
 * rows in two more. Index i in every list of a group refers to the same row and to the i-th child
 * of its layout. The row methods touch views, so they must run on the main thread, with a layout
 * that holds only rows added through them. Network results reach the view through the contract
 * callbacks loadUnit, onSucess and loadJurisdiction.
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
import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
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
public class ComePresenter extends BasePresenter<ComeContract.Model, ComeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Parallel lists for contact rows: index i in each refers to the same row, so any addition or
     * removal must touch all five together.
     */
    public List<TextView> nameList = new ArrayList<>();
    public List<TextView> phoneList = new ArrayList<>();
    public List<ImageView> deleList = new ArrayList<>();
    public List<TextView> selectList = new ArrayList<>();
    /**
     * Gets "0" for every new contact row. Nothing in this class changes an entry afterwards;
     * entries are only added and removed together with their row.
     */
    public List<String> idList = new ArrayList<>();

    /**
     * Parallel lists for the phone-only rows handled by addTakingView and updateTaking.
     */
    public List<EditText> takingPhoneList = new ArrayList<>();
    public List<ImageView> takingDelList = new ArrayList<>();

    @Inject
    public ComePresenter(ComeContract.Model model, ComeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base teardown so the destroyed presenter no longer
        // holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the unit list. Only a response whose isSuccess is true reaches the view; any other
     * response is not acted on here.
     */
    public void unit() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.unit())
                .subscribe(new ResultSubscriber<BaseBean<List<Unit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Unit>> unitBaseBean) {
                        super.onNext(unitBaseBean);
                        if (unitBaseBean.isSuccess()) {
                            mRootView.loadUnit(unitBaseBean.getData());
                        }
                    }
                });
    }

    /**
     * Shows a dialog listing each unit's name and reports the first unit whose name equals the
     * chosen string. With duplicate names the earlier entry wins: for units A, B, A, choosing A
     * reports element 0. If nothing matches, the view is not called.
     */
    public void showUnit(Activity activity, List<Unit> list) {
        List<String> strings = new ArrayList<>();
        for (Unit unit : list) {
            strings.add(unit.getUnit());
        }
        SelectDialog selectDialog = new SelectDialog(activity, strings, "单位");
        selectDialog.setOnItemClickLisenter(s -> {
            for (Unit unit : list) {
                if (unit.getUnit().equals(s)) {
                    mRootView.onSucess(unit);
                    return;
                }
            }
        });
        selectDialog.showPopupWindow();
    }


    /**
     * Inflates one contact row without attaching it, then records its four widgets and an id of
     * "0" in the parallel lists. It adds the row as the last child of layout, so list index and
     * child index stay equal.
     */
    public void addContactView(Activity activity, LinearLayout layout) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_contact, layout, false);
        TextView nameTx = view.findViewById(R.id.et_contact_name);
        TextView phoneTx = view.findViewById(R.id.et_contact_phone);
        ImageView deleImg = view.findViewById(R.id.iv_contact_delete);
        TextView select = view.findViewById(R.id.tv_select_contact);
        idList.add("0");
        selectList.add(select);
        nameList.add(nameTx);
        phoneList.add(phoneTx);
        deleList.add(deleImg);
        layout.addView(view);
        // Rebinding here wires the new row's handlers and keeps the first row's delete icon
        // hidden.
        update(activity, layout);
    }

    /**
     * Re-wires every contact row by its current index. Row 0's delete icon is made invisible and
     * every later row's is shown.
     */
    public void update(Activity activity, LinearLayout layout) {
        for (int i = 0; i < deleList.size(); i++) {
            if (i == 0) {
                deleList.get(i).setVisibility(View.INVISIBLE);
            } else {
                deleList.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            // The index is copied into a final local because the anonymous listener can capture
            // only effectively final values. The view's select callback receives the row's current
            // position.
            int finalI1 = i;
            selectList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.select(finalI1);
                }
            });
        }
        // Each delete listener captures its index at bind time. After a removal every later row
        // shifts down by one, so update runs again to rebind them. Example: with rows 0, 1, 2,
        // deleting row 1 removes index 1 from each list and child 1 from the layout, and the old
        // row 2 is then bound as 1.
        for (int i = 0; i < deleList.size(); i++) {
            int finalI = i;
            deleList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameList.remove(finalI);
                    phoneList.remove(finalI);
                    deleList.remove(finalI);
                    // Removing the layout child by the same index relies on the layout holding
                    // only these rows, in list order.
                    layout.removeViewAt(finalI);
                    selectList.remove(finalI);
                    idList.remove(finalI);
                    update(activity, layout);
                }
            });
        }
    }

    /**
     * Same scheme as addContactView for phone-only rows, with two parallel lists instead of five
     * and no id or select label.
     */
    public void addTakingView(Activity activity, LinearLayout layout) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_taking, layout, false);
        EditText phoneTx = view.findViewById(R.id.et_contact_phone);
        ImageView deleImg = view.findViewById(R.id.iv_contact_delete);
        takingPhoneList.add(phoneTx);
        takingDelList.add(deleImg);
        layout.addView(view);
        updateTaking(layout);
    }

    /**
     * Hides the first row's delete icon and binds each delete handler to its current index. After
     * each removal it runs again so the shifted rows get their new positions.
     */
    public void updateTaking(LinearLayout layout) {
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
                    // Removal order matches the contact rows: both lists first, then the layout
                    // child at the same index.
                    takingPhoneList.remove(finalI);
                    takingDelList.remove(finalI);
                    layout.removeViewAt(finalI);
                    updateTaking(layout);
                }
            });
        }
    }

    /**
     * Passes every field to the model in the same order and checks none of them here. On success
     * it shows a fixed toast and calls the view's no-argument onSucess; otherwise it toasts the
     * server's message.
     */
    public void publishTask( int taskType, String outsetTitle,
         String outsetAddress,  String startDate,  String endDate,
         double outsetLongitude,
         double outsetLatitude,
         String carCount,
         String carClaim,
         String goodsId,
         String goodsName,
         String unitId,
         String unitName,
         String  unitPrice,
         String moneyType,
         String deliveryContact,
         String remarks,
         String deliveryContactRadio,
         String areas, String province, String city, String deliveryImg, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.publishTask(taskType,outsetTitle,outsetAddress,startDate,endDate,outsetLongitude,
                        outsetLatitude,carCount,carClaim,goodsId,goodsName,unitId,unitName,unitPrice,moneyType,deliveryContact,remarks
                ,deliveryContactRadio,areas,province,city,deliveryImg,purposeProvince,purposeCity,
                        purposeAreas,specifyPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()){
                            MyToast.show("发布成功");
                            mRootView.onSucess();
                        }else{
                            MyToast.show(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the permission data and hands it to the view only when the response reports success.
     * Any other response is not acted on.
     */
    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> jurisdictionBeanBaseBean) {
                        super.onNext(jurisdictionBeanBaseBean);
                        if (jurisdictionBeanBaseBean.isSuccess()){
                            mRootView.loadJurisdiction(jurisdictionBeanBaseBean.getData());
                        }
                    }
                });
    }
}
