/*
 * Presenter for a publishing screen. It fetches unit options and jurisdiction data from the model
 * and passes successful results to the view, shows a selection dialog for units, and submits a
 * publish request built from the form values. It also manages three groups of repeatable rows
 * inflated into LinearLayouts, each group tracked by parallel lists indexed by row position. An
 * add method appends a row's views to its group's lists, and the matching update method hides the
 * first row's delete icon and rebinds every click listener with current indices. Deleting a row
 * removes that index from every list in its group and from the layout, then reruns update so later
 * rows get new indices.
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
import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.drametor.mucktransportapp.utils.RxUtils;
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

@ActivityScope
public class PostSupplierPresenter extends BasePresenter<PostSupplierContract.Model, PostSupplierContract.View> {
    /**
     * Set by the members injector after construction, so these four are null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * First contact row group: nameList, phoneList, deleList, selectList and idList stay the same
     * length, and index i in each refers to child i of the LinearLayout passed to addContactView.
     * Any change that adds or removes one entry must do the same to all five lists and to the
     * layout.
     */
    public List<TextView> nameList;
    public List<TextView> phoneList;
    public List<ImageView> deleList;
    public List<TextView> selectList;
    public List<String> idList;
    /**
     * Second contact row group, kept under the same rules by addContactViews and updates; its
     * select controls report through selects instead of select.
     */
    public List<TextView> nameLists;
    public List<TextView> phoneLists;
    public List<ImageView> deleLists;
    public List<TextView> selectLists;
    public List<String> idLists;
    private List<View> viewList;
    /**
     * Rows inflated from item_taking: one phone field and one delete icon per row, index-aligned
     * with the children of the layout given to addTakingView.
     */
    public List<EditText> takingPhoneList;
    public List<ImageView> takingDelList;
    /**
     * Every list is created here so the add methods can append without null checks; injected
     * fields are not yet set at this point.
     */
    @Inject
    public PostSupplierPresenter(PostSupplierContract.Model model, PostSupplierContract.View rootView) {
        super(model, rootView);
        nameList = new ArrayList<>();
        phoneList = new ArrayList<>();
        deleList = new ArrayList<>();
        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        nameLists = new ArrayList<>();
        phoneLists = new ArrayList<>();
        deleLists = new ArrayList<>();
        selectLists = new ArrayList<>();
        viewList = new ArrayList<>();
        idLists = new ArrayList<>();
        takingPhoneList = new ArrayList<>();
        takingDelList = new ArrayList<>();
    }

    /**
     * Drops the injected references after the base cleanup so the presenter keeps none of them
     * once the screen is destroyed.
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
     * Asks the model for unit options; only a successful response reaches the view through
     * loadUnit, and this subscriber adds no failure handling of its own beyond ResultSubscriber's
     * onNext.
     */
    public void unit(){
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.unit())
                .subscribe(new ResultSubscriber<BaseBean<List<Unit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Unit>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()){
                            mRootView.loadUnit(bean.getData());
                        }
                    }
                })
                ;
    }
    /**
     * Titles are built in list order, so dialog entry i shows the unit text of list element i.
     */
    public void showUnit(Activity activity, List<Unit> list) {
        List<String> title = new ArrayList<>();
        for (Unit m : list
                ) {
            title.add(m.getUnit());
        }
        SelectDialog selectDialog = new SelectDialog(activity, title, "单位");
        // The dialog reports the chosen text, not an index, so the unit is found by string match;
        // if two units share the same text, the first one in the list goes to onSucess and the
        // loop stops.
        selectDialog.setOnItemClickLisenter(s -> {
            for (Unit m : list
                    ) {
                if (m.getUnit().equals(s)) {
                    mRootView.onSucess(m);
                    break;
                }
            }
        });
        selectDialog.showPopupWindow();

    }
    /**
     * The layout must contain only rows added here, because deletion removes children by list
     * index; the new row's idList entry starts as "0".
     */
    public void addContactView(Activity activity, LinearLayout view){
        View v=activity.getLayoutInflater().inflate(R.layout.item_contact,view,false);
        TextView name=v.findViewById(R.id.et_contact_name);
        TextView phone=v.findViewById(R.id.et_contact_phone);
        ImageView dele=v.findViewById(R.id.iv_contact_delete);
        TextView select=v.findViewById(R.id.tv_select_contact);
        idList.add("0");
        selectList.add(select);
        nameList.add(name);
        phoneList.add(phone);
        deleList.add(dele);
        view.addView(v);
        update(view);
    }
    public void update(LinearLayout view){
        // Row 0's delete icon is set INVISIBLE rather than GONE, so the first row keeps its layout
        // space but shows no delete control, while every later row shows one.
        for (int i = 0; i <deleList.size(); i++) {
            if (i==0){
                deleList.get(i).setVisibility(View.INVISIBLE);
            }else {
                deleList.get(i).setVisibility(View.VISIBLE);
            }
        }
        // finalI is a copy of the loop index captured by the listener; it is correct only until
        // rows change, which is why every add and delete calls update again.
        for (int i = 0; i < selectList.size(); i++) {
            int finalI = i;
            selectList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.select(finalI);

                }
            });
        }
        for (int i = 0; i < deleList.size(); i++) {
            int finalI = i;
            // Example: with rows 0, 1 and 2, tapping delete on row 1 removes index 1 from the
            // lists and the layout. update then rebinds, so the former row 2 sends index 1 to
            // select and removes index 1 when deleted.
            deleList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order of removal across the lists does not matter, but all five lists
                    // and the layout must drop the same index before update runs.
                    nameList.remove(finalI);
                    idList.remove(finalI);
                    phoneList.remove(finalI);
                    deleList.remove(finalI);
                    selectList.remove(finalI);
                    view.removeViewAt(finalI);
                    update(view);
                }
            });
        }
    }public void addContactViews(Activity activity, LinearLayout view){
        // Same as addContactView but for the second row group; the layout passed here must hold
        // only rows added by this method.
        View v=activity.getLayoutInflater().inflate(R.layout.item_contact,view,false);
        TextView name=v.findViewById(R.id.et_contact_name);
        TextView phone=v.findViewById(R.id.et_contact_phone);
        ImageView dele=v.findViewById(R.id.iv_contact_delete);
        TextView select=v.findViewById(R.id.tv_select_contact);
        idLists.add("0");
        selectLists.add(select);
        nameLists.add(name);
        phoneLists.add(phone);
        deleLists.add(dele);
        view.addView(v);
        updates(view);
    }
    public void updates(LinearLayout view){
        // Mirrors update for the second group: the first delete icon is invisible, listeners are
        // rebound with current indices, and select taps go to selects.
        for (int i = 0; i <deleLists.size(); i++) {
            if (i==0){
                deleLists.get(i).setVisibility(View.INVISIBLE);
            }else {
                deleLists.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < selectLists.size(); i++) {
            int finalI = i;
            selectLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.selects(finalI);

                }
            });
        }
        for (int i = 0; i < deleLists.size(); i++) {
            int finalI = i;
            // Same removal as the first group: all five suffixed lists and the layout drop finalI,
            // then updates reindexes the remaining rows.
            deleLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameLists.remove(finalI);
                    idLists.remove(finalI);
                    phoneLists.remove(finalI);
                    deleLists.remove(finalI);
                    selectLists.remove(finalI);
                    view.removeViewAt(finalI);
                    updates(view);
                }
            });
        }
    }public void addTakingView(Activity activity, LinearLayout view){
        // Adds a taking row; only a phone field and a delete icon are tracked, so these rows carry
        // no id or select control.
        View v=activity.getLayoutInflater().inflate(R.layout.item_taking,view,false);
        EditText phone=v.findViewById(R.id.et_contact_phone);
        ImageView dele=v.findViewById(R.id.iv_contact_delete);
        takingPhoneList.add(phone);
        takingDelList.add(dele);
        view.addView(v);
        updateTaking(view);
    }
    public void updateTaking(LinearLayout view){
        // Same first-row rule as update: the first taking row never shows its delete icon.
        for (int i = 0; i <takingDelList.size(); i++) {
            if (i==0){
                takingDelList.get(i).setVisibility(View.INVISIBLE);
            }else {
                takingDelList.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < takingDelList.size(); i++) {
            int finalI = i;
            takingDelList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the phone field, the icon and the layout child at the same index,
                    // then rebinds so the remaining rows' indices match their new positions.
                    takingPhoneList.remove(finalI);
                    takingDelList.remove(finalI);
                    view.removeViewAt(finalI);
                    updateTaking(view);
                }
            });
        }
    }
    /**
     * Passes every argument unchanged and in the same order to the model's publishTask; nothing is
     * validated or converted here, so any checking or formatting must happen before this call.
     */
    public void publishTask(int taskType,String outsetTitle,String outsetAddress,double outsetLongitude,double outsetLatitude,String purposeTitle,String purposeAddress,
                            String startTime,String endTime,double purposeLongitude,double purposeLatitude,String distance,String carCount,
                            String carClaim,String goodsId,String goodsName,String unitId,String unitName,String unitPrice,
                            String consumptiveId,String consumptiveTaskId,String moneyType,String deliveryContact,String receivingContact,
                            String remarks,String deliveryContactRadio,String receivingContactRadio,String areas,
                            String province,String city,String deliveryImg,String receivingImg,String appearanceId,
                            String presentId,String purposeProvince,String purposeCity,String purposeAreas,String specifyPhone){
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.publishTask(taskType,outsetTitle,outsetAddress,outsetLongitude,outsetLatitude,purposeTitle,purposeAddress,startTime,endTime,purposeLongitude,
                        purposeLatitude,distance,carCount,carClaim,goodsId,goodsName,unitId,unitName,unitPrice,consumptiveId,
                        consumptiveTaskId,moneyType,deliveryContact,receivingContact,remarks,deliveryContactRadio,receivingContactRadio,areas,
                        province,city,deliveryImg,receivingImg,appearanceId,presentId,purposeProvince,purposeCity,purposeAreas,specifyPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // On success, shows a fixed toast and then calls the view's no-argument
                        // onSucess; on failure, shows the server message from getMsg and leaves
                        // the view untouched.
                        if (bean.isSuccess()){
                            MyToast.show("发布成功");
                            mRootView.onSucess();
                        }else {
                            MyToast.show(bean.getMsg());
                        }
                    }
                })
         ;
    }
    /**
     * Fetches jurisdiction data; as with unit, only a successful response is forwarded, here to
     * loadJurisdiction.
     */
    public void getJurisdiction(){
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()){
                            mRootView.loadJurisdiction(bean.getData());
                        }
                    }
                })
         ;
    }

}
