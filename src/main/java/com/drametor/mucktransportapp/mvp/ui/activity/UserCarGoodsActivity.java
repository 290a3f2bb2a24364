/*
 * Lets the user pick one of their own vehicles to take a goods order. initData reads the goods
 * ("extra") and the car list ("contact") from the intent and shows the cars in a selectable
 * CarAdapter. Tapping take-order on a row calls orderBack. orderBack picks a dialog from the
 * goods' electronic_duplicate, task_type and money_type values. The dialog then either applies
 * directly through the presenter or opens SureOrderActivity with the chosen car. When the
 * presenter calls apply, a CarListEvent is posted and the screen closes; a CloseEvent whose
 * isAgree is false also closes it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.di.component.DaggerFindGoodsInfoComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.FindGoodsInfoPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrderActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.EditContactDialog;
import com.drametor.mucktransportapp.widget.EditDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人车辆抢货源单: 选择自己的车辆
 */
public class UserCarGoodsActivity extends BaseActivity<FindGoodsInfoPresenter> implements FindGoodsInfoContract.View, CarAdapter.OnOrderListener {
    @BindView(R.id.lv_car)
    RecyclerView lvCar;

    /**
     * Created in initData; this activity is its order listener.
     */
    CarAdapter carAdapter;
    /**
     * Taken from the intent in initData; orderBack needs it and does nothing while it is null.
     */
    FindGoodsBean findGoodsBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindGoodsInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_car_goods;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择车辆");
        // Is null when the caller sent no "extra"; the early return in orderBack covers that case.
        findGoodsBean = getIntent().getParcelableExtra("extra");
        List<CarBean> carBeans = getIntent().getParcelableArrayListExtra("contact");
        RefreshUtils.initList(lvCar, 1);
        carAdapter = new CarAdapter();
        carAdapter.setSelect(true);
        RefreshUtils.noEmpty(carAdapter, lvCar);
        lvCar.setAdapter(carAdapter);
        carAdapter.setOnOrderListener(this);
        carAdapter.setNewData(carBeans);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 接单
     */
    @Override
    public void orderBack(CarBean bean) {
        // Without the goods there is nothing to apply for, so the tap is ignored.
        if (findGoodsBean == null) return;
        // The chosen car is wrapped in a one-item ArrayList because the confirm page receives cars
        // as a list under "type".
        List<CarBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        //电子回单
        if (findGoodsBean.getElectronic_duplicate() == 1) {
            // An electronic receipt takes priority over the task-type branches. The dialog
            // collects a name and phone and passes no count (an empty string). The car id becomes
            // a string through + "".
            EditContactDialog.showDialog(this, "1", "", "",
                    (etCount, etName, etPhone) -> mPresenter.carApplyGoods(findGoodsBean.getId(), AuthManager.getPermission().getId(), bean.getId() + "",
                            "", etName.getText().toString(), etPhone.getText().toString()));
        } else if (findGoodsBean.getTask_type() == 0 || findGoodsBean.getTask_type() == 1) {
            // For task types 0 and 1, "payment" goes through the confirm page with the typed
            // count. Any other money type applies at once with that count and empty contact
            // fields.
            if ("payment".equals(findGoodsBean.getMoney_type())) {
                EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> toSureOrder(arrayList, etCount.getText().toString()));
            } else {
                EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> mPresenter.carApplyGoods(findGoodsBean.getId(), AuthManager.getPermission().getId(), bean.getId() + "",
                        etCount.getText().toString(), "", ""));
            }
        } else if (findGoodsBean.getTask_type() == 2) {
            // For task type 2 the roles are swapped: "processingFee" goes to the confirm page and
            // "payment" applies directly. For example, task_type 2 with "payment" and a typed
            // count of 5 calls carApplyGoods(goods id, permission id, car id, "5", "", ""). Any
            // other money type here, or any task_type outside 0–2, shows no dialog at all.
            if ("processingFee".equals(findGoodsBean.getMoney_type())) {
                EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> toSureOrder(arrayList, etCount.getText().toString()));
            } else if ("payment".equals(findGoodsBean.getMoney_type())) {
                EditDialog.showDialog(this, "", findGoodsBean.getUnit_name(), etCount -> mPresenter.carApplyGoods(findGoodsBean.getId(), AuthManager.getPermission().getId(), bean.getId() + "",
                        etCount.getText().toString(), "", ""));
            }
        }
    }

    /**
     * 确认单
     */
    private void toSureOrder(List<CarBean> arrayList, String count) {
        // The keys "extra", "type" and "count" are what the confirm page is opened with; renaming
        // one here breaks that hand-off.
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", findGoodsBean);
        // The cast holds because the list always comes from the ArrayList built in orderBack.
        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) arrayList);
        bundle.putString("count", count);
        UIUtils.jumpToPage(SureOrderActivity.class, bundle);
    }

    @Override
    public void seeLocation(CarBean car) {

    }

    @Override
    public void seeLocus(CarBean car) {

    }

    @Override
    public void apply() {
        // The event is posted before finish so subscribers learn that the order was taken even
        // though this screen is gone.
        EventBus.getDefault().post(new CarListEvent());//已抢单
        finish();
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // The screen closes only when the event reports isAgree as false; an agreeing CloseEvent
        // leaves it open.
        if (!closeEvent.isAgree()) {
            finish();
        }
    }

    @Override
    public void details(FindGoodsBean goodsBean) {

    }

    @Override
    public void call(int id) {

    }

    @Override
    public void loadJurisdiction(JurisdictionBean jurisdictionBean) {

    }

    @Override
    public void addMeeting(String name) {

    }

    @Override
    public void carInfo(List<CarBean> carBeans) {

    }

    @Override
    public void onAuth(Auth message) {

    }

    @Override
    public void charge(String type, TaxRate taxRate) {

    }

    @Override
    public void charges(String type, TaxRate taxRate) {

    }

    @Override
    public void selectContact(ContactListBean contactListBean) {

    }
}
