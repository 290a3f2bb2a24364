/*
 * Shows an order for confirmation before payment. It reads the task, the selected cars, one goods
 * entry, the quantity and an agree flag from Intent extras and fills the summary views. It totals
 * the goods price in BigDecimal. On confirm it checks the network, the car list and a permission,
 * then passes everything on to PayStyleActivity in a Bundle. If no car list arrived, it asks the
 * presenter for the user's cars instead. The taxRate callback adds tax to the goodsPrice set by
 * allMoney. A CloseEvent on the event bus finishes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.DriverAdapter;
import com.drametor.mucktransportapp.adapter.TaskLableAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.di.component.DaggerSureOrderComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.SureOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

public class SureOrdersActivity extends BaseActivity<SureOrderPresenter> implements SureOrderContract.View {

    @BindView(R.id.sw_invoice)
    SwitchCompat swInvoice;
    @BindView(R.id.btn_sure_agree)
    TextView btnSureAgree;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_publish_distance)
    TextView tvPublishDistance;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.lv_lable)
    RecyclerView lvLable;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.lv_driver)
    RecyclerView lvDriver;
    @BindView(R.id.tv_select_coupon)
    MyItemTextView tvSelectCoupon;
    @BindView(R.id.tv_sell_money)
    TextView tvSellMoney;
    @BindView(R.id.tv_tax_money)
    TextView tvTaxMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_tax_send)
    TextView tvTaxSend;
    @BindView(R.id.tv_money_sub)
    TextView tvMoneySub;
    @BindView(R.id.tv_all_money_title)
    TextView tvAllMoneyTitle;

    /**
     * Chooses which car id is sent and which permission code is checked on confirm.
     */
    private boolean isAgree;
    AbsorptiveTaskBean absorptiveTaskBean;
    /**
     * Null when the "type" extra is absent; in that case confirm does nothing and no total is
     * computed.
     */
    List<CarBean> callBean;
    GoodsListBean goodsListBean;
    /**
     * Decimal string parsed by new BigDecimal; a non-numeric or null value makes allMoney throw.
     */
    private String count;
    /**
     * Unrounded goods total from allMoney; it stays zero until allMoney runs, and taxRate uses it
     * as its base.
     */
    private BigDecimal goodsPrice = BigDecimal.ZERO;//商品价格
    private BigDecimal taxPrice = BigDecimal.ZERO;//税率价格


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view; inject sets mPresenter, which
        // is null until then.
        DaggerSureOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id the base activity uses for this screen.
        return R.layout.activity_sure_orders;
    }

    @Override
    public boolean useEventBus() {
        // Registers this activity on the event bus so that onEvent receives CloseEvent.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lvDriver);
        count = getIntent().getStringExtra("count");
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        // The task and goods extras are used below without null checks, so both must be present.
        absorptiveTaskBean = getIntent().getParcelableExtra("extra");
        callBean = getIntent().getParcelableArrayListExtra("type");
        goodsListBean = getIntent().getParcelableExtra("contact");
        setTitle("确认支付");
        swInvoice.setTrackResource(R.drawable.switch_shape);
        swInvoice.setChecked(false);
        tvStartAddr.setText(absorptiveTaskBean.getSite_name());
        tvLoadingTime.setText(TimeUtils.getYYMMDDHHMM(absorptiveTaskBean.getOpen_time()) + "开始收货");
        tvPublishDistance.setText(TimeUtils.getYYMMDDHHMM(absorptiveTaskBean.getPublish_time()));

        // Two-column grid that holds the single goods entry added below.
        RefreshUtils.initGrid(this, lvLable, 2);
        List<GoodsListBean> goodsListBeans = new ArrayList<>();
        goodsListBeans.add(goodsListBean);
        TaskLableAdapter taskLableAdapter = new TaskLableAdapter();
        lvLable.setAdapter(taskLableAdapter);
        taskLableAdapter.setNewData(goodsListBeans);
        // Red styling is turned on for every money type other than "payment".
        taskLableAdapter.setRed(!absorptiveTaskBean.getMoney_type().equals("payment"));
        if (callBean != null) {
            DriverAdapter adapter = new DriverAdapter();
            lvDriver.setAdapter(adapter);
            adapter.setNewData(callBean);
            // Runs only when a car list was passed in, because allMoney iterates it.
            allMoney();
        } else {
            mPresenter.getUserCar();
        }

        // Labels for the three known money types; any other type leaves the layout's default text.
        if (absorptiveTaskBean.getMoney_type().equals("payment")) {
            tvMoneyType.setText("预付货款");
            tvAllMoneyTitle.setText("预付货款：");
        } else if (absorptiveTaskBean.getMoney_type().equals("processingFee")) {
            tvMoneyType.setText("预付消纳费");
            tvAllMoneyTitle.setText("预付消纳费：");
        } else if (absorptiveTaskBean.getMoney_type().equals("freight")) {
            tvMoneyType.setText("预付运费");
            tvAllMoneyTitle.setText("预付运费：");
        }

    }

    /**
     * @param message 内容
     */
    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * @param intent 参数
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void carInfo(List<CarBean> data) {

    }

    @OnClick({R.id.btn_sure_agree, R.id.tv_select_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_coupon:

                // Opens the coupon page without waiting for a result, so nothing on this screen
                // changes on return.
                UIUtils.jumpToPage(CouponActivity.class);
                break;
            case R.id.btn_sure_agree:
                // Checked first, so an offline tap never reaches the permission check.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络");
                    return;
                }
                if (callBean == null) {
                    return;
                }
                List<String> driverId = new ArrayList<>();
                if (isAgree) {
                    for (CarBean carBean : callBean) {
                        // Appending "" turns the id into a string whatever its type; agree mode
                        // sends the application id rather than the car id.
                        driverId.add(carBean.getApplyId() + "");//申请id
                    }
                } else {
                    for (CarBean carBean : callBean) {
                        driverId.add(carBean.getId() + "");//id
                    }
                }

                if (isAgree) {
                    // The permission code depends on the mode: "15" when isAgree is true, "14"
                    // otherwise; either failure shows a toast and stops.
                    if (!AuthManager.checkPermission("15")) {
                        MyToast.show("暂无消纳方支付权限");
                        return;
                    }
                } else {
                    if (!AuthManager.checkPermission("14")) {
                        MyToast.show("暂无车方支付权限");
                        return;
                    }
                }

                Bundle bundle = new Bundle();
                // Always sent as 0 here, whatever the invoice switch shows.
                bundle.putInt("isinvoice", 0);
                bundle.putParcelable("extra", absorptiveTaskBean);
                bundle.putString("car_id", UIUtils.getStringSplitValue(driverId));
                // The displayed text is sent, including its "¥" prefix, for example "¥300.00".
                bundle.putString("money", tvAllMoney.getText().toString());
                bundle.putBoolean("isAgree", isAgree);
                bundle.putParcelable("contact", goodsListBean);
                // The cast holds because getParcelableArrayListExtra returns an ArrayList.
                bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) callBean);
                bundle.putBoolean("isCon", true);
                bundle.putString("count", count);
                UIUtils.jumpToPage(PayStyleActivity.class, bundle);

                break;
        }
    }

    /**
     * Each car adds price×count for "方" or "吨" and price×1 for "车"; any other unit adds nothing.
     * Example: price "50", count "3", two cars, unit "方" gives 150 per car, total ¥300.00, and the
     * line "3方 x ¥50.0/方 = ". An empty car list leaves the total at zero.
     */
    private void allMoney() {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        BigDecimal sellMoney = BigDecimal.ZERO;//销售价格
        BigDecimal publishPrice = BigDecimal.ZERO;//单价
        BigDecimal meter = BigDecimal.ZERO;//数量
        BigDecimal tonCount = BigDecimal.ZERO;//吨计量数量
        for (CarBean sellBean : callBean) {
            if (goodsListBean.getUnit().equals("方")) {
                bigDecimal = bigDecimal.add(new BigDecimal(goodsListBean.getPrice()).multiply(new BigDecimal(count)));
                publishPrice = new BigDecimal(goodsListBean.getPrice());
                meter = meter.add(new BigDecimal(count));
            } else if (goodsListBean.getUnit().equals("吨")) {
                bigDecimal = bigDecimal.add(new BigDecimal(goodsListBean.getPrice()).multiply(new BigDecimal(count)));
                publishPrice = new BigDecimal(goodsListBean.getPrice());
                tonCount = tonCount.add(new BigDecimal(count));
            } else if (goodsListBean.getUnit().equals("车")) {
                bigDecimal = bigDecimal.add(new BigDecimal(goodsListBean.getPrice()).multiply(BigDecimal.valueOf(1)));
                publishPrice = new BigDecimal(goodsListBean.getPrice());
            }
        }
        if (goodsListBean.getUnit().equals("方")) {
            tvMoneySub.setText(count + "方 x " + "¥" + publishPrice.doubleValue() + "/方 = ");
        } else if (goodsListBean.getUnit().equals("吨")) {
            tvMoneySub.setText(count + "吨 x " + "¥" + publishPrice.doubleValue() + "/吨 = ");
        } else if (goodsListBean.getUnit().equals("车")) {
            tvMoneySub.setText("1车" + " x " + "¥" + publishPrice.doubleValue() + "/车" + "  = ");
        }
        // Stored unrounded so that taxRate computes on the full value.
        goodsPrice = bigDecimal;
        // Rounded half up to two decimals for display only.
        tvSellMoney.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvAllMoney.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }


    /**
     * Maps the three known money types to a tax-rate request; any other type sends no request.
     */
    private void moneyType() {
        if (absorptiveTaskBean.getMoney_type().equals("freight")) {
            mPresenter.getTaxRate("freight");
        } else if (absorptiveTaskBean.getMoney_type().equals("payment")) {
            mPresenter.getTaxRate("payment");
        } else if (absorptiveTaskBean.getMoney_type().equals("processingFee")) {
            mPresenter.getTaxRate("processingFee");
        }
    }


    @Override
    public void taxRate(TaxRate rate) {

        // The rate string is parsed as BigDecimal. Example: goodsPrice 300 with rate "0.09" gives
        // tax 27.00 and a total of "¥327.00". The total itself is not rescaled.
        taxPrice = goodsPrice.multiply(new BigDecimal(rate.getValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvTaxMoney.setText("¥" + taxPrice.toString());
        tvAllMoney.setText("¥" + goodsPrice.add(taxPrice).toString());
    }

    @Subscribe
    public void onEvent(CloseEvent closeEvent) {
        // Lets another screen close this one by posting CloseEvent.
        finish();
    }
}
