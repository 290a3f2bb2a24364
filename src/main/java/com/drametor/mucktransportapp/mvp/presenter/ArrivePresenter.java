/*
 * Drives a fragment's form for publishing a task. It loads units and permission data from the
 * model and hands them to the view, shows a unit picker, and submits the task with every form
 * value. It also manages two groups of rows added at run time inside LinearLayouts, contact rows
 * and phone rows. For each group it keeps parallel lists of the rows' views, so a row's index is
 * the same in every list and in its layout. Each add or delete re-runs an update method that
 * re-numbers click listeners and hides the first row's delete icon.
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
import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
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

/**
 * Model and view come in through the constructor. The four framework objects below are set by
 * field injection after construction, so they are null inside the constructor.
 */
@FragmentScope
public class ArrivePresenter extends BasePresenter<ArriveContract.Model, ArriveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    /**
     * Parallel per-row lists for the contact rows. Entry i of nameList, phoneList, deleList,
     * selectList and idList belongs to the i-th child of the contact LinearLayout, so every add
     * and remove must touch all of them at the same index.
     */
    public List<TextView> nameList = new ArrayList<>();
    public List<TextView> phoneList = new ArrayList<>();
    public List<ImageView> deleList = new ArrayList<>();
    public List<TextView> selectList = new ArrayList<>();
    /**
     * Gets "0" for each new row. Its length can drift from the other lists, which is why deletion
     * checks its size before removing.
     */
    public List<String> idList = new ArrayList<>();

    /**
     * Parallel lists for the phone rows, indexed like the children of their own LinearLayout.
     */
    public List<EditText> takingPhoneList = new ArrayList<>();
    public List<ImageView> takingDelList = new ArrayList<>();

    @Inject
    public ArrivePresenter(ArriveContract.Model model, ArriveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class has done its teardown, so the presenter
     * holds no Application or framework objects afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Wraps the model's unit request with RxUtils.applySchedulers bound to the view. A successful
     * reply goes to loadUnit; an unsuccessful one makes no view call here.
     */
    public void unit() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.unit())
                .subscribe(new ResultSubscriber<BaseBean<List<Unit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Unit>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.loadUnit(listBaseBean.getData());
                        }
                    }
                });
    }

    /**
     * Shows the unit names in a picker and maps the chosen name back to its Unit by scanning the
     * list. With duplicate names the first match wins: for units A, B, A, picking A reports the
     * first A. A name with no match reports nothing.
     */
    public void showUnit(Activity context, List<Unit> list) {

        List<String> stringList = new ArrayList<>();
        for (Unit unit : list) {
            stringList.add(unit.getUnit());
        }

        SelectDialog selectDialog = new SelectDialog(context, stringList, "单位");
        selectDialog.setOnItemClickLisenter(name -> {
            for (Unit unit : list) {
                if (unit.getUnit().equals(name)) {
                    mRootView.onSucess(unit);
                    break;
                }
            }
        });
        selectDialog.showPopupWindow();
    }

    /**
     * Inflates one contact row with attachToRoot false so it can be appended once. Its views go
     * onto the end of each parallel list, which gives them the same new index. Update then re-runs
     * so the new row gets listeners and the delete icons are re-shown.
     */
    public void addContactView(Activity context, LinearLayout linearLayout) {
        View view = context.getLayoutInflater().inflate(R.layout.item_contact, linearLayout, false);
        TextView et_contact_name = view.findViewById(R.id.et_contact_name);
        TextView et_contact_phone = view.findViewById(R.id.et_contact_phone);
        ImageView iv_contact_delete = view.findViewById(R.id.iv_contact_delete);
        TextView tv_select_contact = view.findViewById(R.id.tv_select_contact);
        // Placeholder id for the new row, kept at the same index as its views.
        idList.add("0");
        selectList.add(tv_select_contact);
        nameList.add(et_contact_name);
        phoneList.add(et_contact_phone);
        deleList.add(iv_contact_delete);
        linearLayout.addView(view);
        update(context, linearLayout);

    }

    /**
     * Rebinds every row's listeners from scratch using current indices. Each listener captures its
     * index as a constant, so after a removal the old listeners point at stale positions and must
     * be replaced.
     */
    public void update(Activity context, LinearLayout linearLayout) {

        for (int i = 0; i < deleList.size(); i++) {
            // The first row's delete icon is hidden so it offers no delete control; every later
            // row shows one.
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
                    // Reports the tapped row to the view by its index at the time of the last
                    // rebind.
                    mRootView.select(finalI);
                }
            });
        }

        for (int i = 0; i < deleList.size(); i++) {
            int finalI = i;
            deleList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the same index from every list and from the layout, which assumes
                    // the layout's children are exactly these rows in list order. With rows 0, 1,
                    // 2, deleting 1 leaves two rows, and the old row 2 becomes row 1 once update
                    // rebinds.
                    nameList.remove(finalI);
                    phoneList.remove(finalI);
                    deleList.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    selectList.remove(finalI);
                    // idList can be shorter than the other lists, so its removal is guarded by its
                    // size.
                    if (finalI < idList.size()) {
                        idList.remove(finalI);
                    }
                    // Re-number the remaining rows' listeners so later rows now remove their new,
                    // lower index.
                    update(context, linearLayout);
                }
            });
        }

    }

    /**
     * Same pattern as addContactView for a phone row, which has only a phone field and a delete
     * icon, with no id or select control.
     */
    public void addTakingView(Activity context, LinearLayout linearLayout) {
        View view = context.getLayoutInflater().inflate(R.layout.item_taking, linearLayout, false);
        EditText et_contact_phone = view.findViewById(R.id.et_contact_phone);
        ImageView iv_contact_delete = view.findViewById(R.id.iv_contact_delete);
        takingPhoneList.add(et_contact_phone);
        takingDelList.add(iv_contact_delete);
        linearLayout.addView(view);
        updateTaking(linearLayout);
    }

    /**
     * Phone-row counterpart of update: it hides the first delete icon and rebinds delete listeners
     * with current indices.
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
                    // Removes the index from both lists and the layout, then rebinds so every
                    // later row shifts down by one.
                    takingPhoneList.remove(finalI);
                    takingDelList.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    updateTaking(linearLayout);
                }
            });
        }

    }

    /**
     * Every argument goes to the model's publishTask unchanged and in the same order, so the two
     * parameter lists must stay aligned. On success it shows a fixed toast and calls the view's
     * no-argument onSucess; otherwise it shows the server's message from getMsg.
     */
    public void publishTask(int taskType, String purposeTitle, String purposeAddress,
                            String startDate, String stopDate,
                            double purposeLongitude, double purposeLatitude,
                            String carCount,
                            String carClaim,
                            String goodsId,
                            String goodsName,
                            String unitId,
                            String unitName,
                            String unitPrice,
                            String moneyType,
                            String receivingContact,
                            String remarks,
                            String receivingContactRadio,
                            String areas,
                            String province,
                            String city,
                            String receivingImg,
                            String purposeProvince,
                            String purposeCity,
                            String purposeAreas,
                            String specifyPhone
    ) {
        RxUtils.applySchedulers(mRootView).apply(mModel.publishTask(taskType, purposeTitle, purposeAddress,
                startDate, stopDate, purposeLongitude, purposeLatitude, carCount, carClaim,
                goodsId, goodsName, unitId, unitName, unitPrice, moneyType,
                receivingContact, remarks, receivingContactRadio, areas, province, city, receivingImg,
                purposeProvince, purposeCity, purposeAreas, specifyPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            MyToast.show("发布成功");
                            mRootView.onSucess();
                        } else {
                            MyToast.show(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the permission data and passes it to loadJurisdiction only when the reply reports
     * success.
     */
    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> jurisdictionBeanBaseBean) {
                        super.onNext(jurisdictionBeanBaseBean);
                        if (jurisdictionBeanBaseBean.isSuccess()) {
                            mRootView.loadJurisdiction(jurisdictionBeanBaseBean.getData());
                        }
                    }
                });
    }


}
