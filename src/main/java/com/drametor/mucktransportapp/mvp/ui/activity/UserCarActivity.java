/*
 * Lets the owner of personal vehicles pick one car to take an absorptive task. initData reads the
 * task, the goods item and the car list from the intent and shows the cars in a selectable
 * adapter. Tapping a car's order action calls orderBack. orderBack asks for a quantity in a
 * dialog, then either opens the confirmation page or applies directly through the presenter,
 * depending on the task's money type. The presenter answers through apply, and a CloseEvent on
 * EventBus can also close the screen.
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
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.di.component.DaggerAbsorptiveComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorptivePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrdersActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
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
 * 个人车辆抢消纳单: 选择自己的车辆
 */
public class UserCarActivity extends BaseActivity<AbsorptivePresenter> implements AbsorptiveContract.View, CarAdapter.OnOrderListener {
    @BindView(R.id.lv_car)
    RecyclerView lvCar;

    /**
     * Put into selection mode in initData. It reports choices back through this activity as its
     * order listener.
     */
    CarAdapter carAdapter;
    /**
     * Task taken from the "extra" extra. It is null when the extra is absent, and then orderBack
     * does nothing.
     */
    AbsorptiveTaskBean absorptiveTaskBean;
    /**
     * Goods item taken from the "type" extra. Its unit labels the quantity dialog, and its goods
     * id goes into the apply call.
     */
    private GoodsListBean goodsListBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAbsorptiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_car;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择车辆");
        absorptiveTaskBean = getIntent().getParcelableExtra("extra");
        // The keys here are the reverse of the bundle orderBack builds. Here "type" holds the
        // goods item and "contact" the cars, while orderBack sends the goods as "contact" and the
        // cars as "type".
        goodsListBean = getIntent().getParcelableExtra("type");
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
        // Both beans are required; if either is missing, the tap is ignored without any message.
        if (absorptiveTaskBean == null || goodsListBean == null) return;
        // The chosen car is wrapped in a one-element list because it is passed on as a parcelable
        // array list.
        List<CarBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        // Only the "processingFee" money type goes through the confirmation page. Every other
        // type, including null, applies at once.
        if ("processingFee".equals(absorptiveTaskBean.getMoney_type())) {
            EditDialog.showDialog(this, "", goodsListBean.getUnit(), etCount -> {
                //确认单
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", absorptiveTaskBean);
                bundle.putParcelable("contact", goodsListBean);
                // The cast works because the list was built as an ArrayList, even though it is
                // declared as a List.
                bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) arrayList);
                // The quantity is passed on as the raw text typed into the dialog.
                bundle.putString("count", etCount.getText().toString());
                UIUtils.jumpToPage(SureOrdersActivity.class, bundle);
            });
        } else {
            // The typed quantity is parsed with Double.valueOf. Text that is not a number, such as
            // an empty entry, makes it throw NumberFormatException before the presenter is called.
            // The car id is turned into a string by concatenation.
            EditDialog.showDialog(this, "", goodsListBean.getUnit(), etCount -> mPresenter.carApplyCon(absorptiveTaskBean.getId(), bean.getId() + "",
                    AuthManager.getPermission().getId(), goodsListBean.getGoodsId(), Double.valueOf(etCount.getText().toString())));
        }
    }

    @Override
    public void seeLocation(CarBean car) {

    }

    @Override
    public void seeLocus(CarBean car) {

    }

    @Override
    public void apply() {
        // Tells listening screens that the car was applied, then closes this one.
        EventBus.getDefault().post(new CarListEvent());//已抢单
        finish();
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // Only a CloseEvent whose isAgree is false closes this screen; a true one leaves it open.
        if (!closeEvent.isAgree()) {
            finish();
        }
    }

    @Override
    public void details(AbsorptiveTaskBean absorptiveTaskBean) {

    }

    @Override
    public void loadJurisdiction(JurisdictionBean jurisdictionBean) {

    }

    @Override
    public void carInfo(List<CarBean> carBeans) {

    }

    @Override
    public void selectContact(ContactListBean contactBean) {

    }

    @Override
    public void charges(String startProvince, TaxRate taxRate) {

    }

    @Override
    public void charge(String type, TaxRate taxRate) {

    }
}
