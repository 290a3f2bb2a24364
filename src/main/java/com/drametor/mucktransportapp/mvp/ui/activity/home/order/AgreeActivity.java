/*
 * Shows the applications (CarBean rows) for one task passed in as the "extra" Parcelable, filtered
 * by a three-tab state, and lets the user accept or refuse the checked rows. initData reads the
 * task, builds the tabs, and asks the presenter for permissions and for the first page of rows.
 * The presenter answers through agreeList, which stores the rows in lists and feeds the adapter,
 * and through loadJurisdiction, which sets the role and deposit flags that check() reads.
 * onViewClicked collects the checked rows and, depending on task type and money type, either
 * confirms and calls isAgree or opens SureAgreeActivity. EventBus events reload the list
 * (CloseEvent) or resync the select-all box (AgreeCheckEvent).
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AgreeAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerAgreeComponent;
import com.drametor.mucktransportapp.event.AgreeCheckEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AgreeContract;
import com.drametor.mucktransportapp.mvp.presenter.AgreePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AgreeActivity extends BaseActivity<AgreePresenter> implements AgreeContract.View {


    @BindView(R.id.lv_agreee)
    RecyclerView lvAgreee;
    @BindView(R.id.swipe_agree)
    SwipeRefreshLayout swipeAgree;
    @BindView(R.id.tv_refaued_employ)
    TextView tvRefauedEmploy;
    @BindView(R.id.tv_agree_employ)
    TextView tvAgreeEmploy;
    @BindView(R.id.tab_agree)
    TabLayout tabAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    AgreeAdapter agreeAdapter;
    /**
     * Every reload resets this to 1, and nothing in this class moves it past 1.
     */
    private int pageNumber = 1;
    FindGoodsBean findGoodsBean;
    String count;
    /**
     * Tab order; onTabSelected maps position 0 to state 2, position 1 to state 0 and position 2 to
     * state 1.
     */
    String[] title = {"已拒绝", "待同意", "已同意"};
    /**
     * Permission code handed to AuthManager.isOrder to decide whether this user may handle orders.
     */
    private final static int AGREE = 6;
    /**
     * Filter sent with every agreeList request; the starting value 0 matches tab 1, which is
     * selected shortly after startup.
     */
    private int state = 0;
    private boolean isAbsorptive;
    boolean isOrder;
    List<CarBean> list;
    /**
     * Rows from the last agreeList callback; select-all and AgreeCheckEvent read and change these.
     * It starts empty, so ticking select-all before any data arrives just resets the box.
     */
    List<CarBean> lists = new ArrayList<>();
    //任务ID
    private int taskId;
    boolean isGoods;
    boolean isCar;
    //是否已缴纳履约保证金
    private boolean is_cash_pledge;
    /**
     * This, count and carBean are overwritten in onViewClicked for each checked row, so they end
     * up holding the values of the last checked row.
     */
    String contactCount = "0";
    CarBean carBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgreeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agree;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The launching intent must carry "extra"; without it the next line throws
        // NullPointerException.
        findGoodsBean = getIntent().getParcelableExtra("extra");
        taskId = findGoodsBean.getId();
        setTitle("处理列表");
        tvRight.setVisibility(View.VISIBLE);
        // The bold span covers the whole text, from 0 to its length.
        SpannableString spannableString = new SpannableString("我的订单");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable
                .SPAN_COMPOSING);
        tvRight.setText(spannableString);
        // Opens OrdersActivity with type 0.
        tvRight.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            UIUtils.jumpToPage(OrdersActivity.class, bundle);
        });
        for (String string : title) {
            tabAgree.addTab(tabAgree.newTab().setText(string));
        }
        // The selection is deferred 100 ms, so it fires the tab listener registered below; that
        // sets state 0, shows llAgree and requests page 1.
        tabAgree.postDelayed(() -> tabAgree.getTabAt(1).select(), 100);
        mPresenter.getJurisdiction();
        RefreshUtils.initList(lvAgreee, 6);
        agreeAdapter = new AgreeAdapter();
        RefreshUtils.noEmpty(agreeAdapter, lvAgreee);
        agreeAdapter.setFindGoodsBean(findGoodsBean);
        lvAgreee.setAdapter(agreeAdapter);
        mPresenter.agreeList(pageNumber, taskId, state);
        // Pull-to-refresh reloads page 1 with the current state; hideLoading stops the spinner
        // when the presenter finishes.
        swipeAgree.setOnRefreshListener(() -> {

            pageNumber = 1;
            mPresenter.agreeList(pageNumber, taskId, state);
        });
        tabAgree.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // llAgree is visible only on the middle tab (state 0).
                if (tab.getPosition() == 0) {
                    state = 2;
                    llAgree.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    state = 0;
                    llAgree.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 2) {
                    state = 1;
                    llAgree.setVisibility(View.GONE);
                }
                pageNumber = 1;
                mPresenter.agreeList(pageNumber, taskId, state);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Only a real touch runs select-all; programmatic setChecked calls, such as the one
            // below or the one in onEvent(AgreeCheckEvent), return here.
            if (!buttonView.isPressed()) {
                return;
            }
            // With no rows there is nothing to select, so the tick is undone.
            if (lists == null || lists.size() == 0) {
                cbCheck.setText("全选");
                cbCheck.setChecked(false);
                return;
            }
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(isChecked);
            }
            // Setting the data again redraws every row with its new check flag.
            agreeAdapter.setNewData(lists);
            cbCheck.setText(isChecked?"取消全选":"全选");
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the status dialog opened before isAgree and also ends any pull-to-refresh
        // spinner.
        DialogUtils.disMissDialog();
        swipeAgree.setRefreshing(false);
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


    @Override
    public void agreeList(List<CarBean> beans) {

        // Keeps the rows so that select-all and onEvent(AgreeCheckEvent) can work on them.
        lists = beans;
        agreeAdapter.setNewData(beans);
    }

    @Override
    public void onSucess(int state) {
        // Tells subscribers the handling finished, then leaves this screen.
        EventBus.getDefault().post(new CloseEvent(true));
        finish();
    }

    @OnClick({R.id.tv_refaued_employ, R.id.tv_agree_employ})
    public void onViewClicked(View view) {

        // Builds the selection from the adapter's rows. For example, if rows A and C are checked,
        // list and ids hold both, while carBean, count and contactCount come from C.
        list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (CarBean bean : agreeAdapter.getData()) {
            if (bean.isCheck()) {
                count = bean.getExpected_amount();
                contactCount = bean.getAssociated_expected_amount();
                carBean = bean;
                // For a row with a consumptive task, the row's own goods list is narrowed in place
                // to the entry whose goodsId equals this task's goods_id. The id is turned into a
                // string for the compare, and if several entries match, the last one is kept.
                if (bean.getConsumptive_task() != null) {
                    List<GoodsListBean> goods_list = bean.getConsumptive_task().getGoods_list().getGoodsList();
                    for (GoodsListBean goodsListBean : goods_list) {
                        if (goodsListBean.getGoodsId().equals(findGoodsBean.getGoods_id() + "")) {
                            List<GoodsListBean> goods = new ArrayList<>();
                            goods.add(goodsListBean);
                            bean.getConsumptive_task().getGoods_list().setGoodsList(goods);
                        }
                    }
                }
                list.add(bean);
                ids.add(bean.getApplyId()+"");
            }
        }
        // With nothing checked, only a toast is shown, before any network check or dialog.
        if (ids.size() == 0) {
            MyToast.show("请选择司机");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_refaued_employ:
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络");
                    return;
                }
                // Refusing sends flag 1 to isAgree after confirmation; agreeing uses 0.
                ConfirmDialog.showDialog(AgreeActivity.this, "温馨提示", "是否拒绝", "取消", "确定", null, dialog -> {
                    DialogUtils.showWithStatus(AgreeActivity.this);
                    mPresenter.isAgree(UIUtils.getStringSplitValue(ids), 1);
                });
                break;
            case R.id.tv_agree_employ:
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络");
                    return;
                }
                // check() shows its own dialog or toast when it blocks the action.
                if (!check()) {
                    return;
                }
                // Task type 0 or 1: payment confirms and calls isAgree, while freight or
                // processingFee opens SureAgreeActivity. Task type 2 is the reverse. Any other
                // task type or money type does nothing.
                if (findGoodsBean.getTask_type() == 0 || findGoodsBean.getTask_type() == 1) {
                    if (findGoodsBean.getMoney_type().equals("payment")) {
                        ConfirmDialog.showDialog(AgreeActivity.this, "温馨提示", "是否同意", "取消", "确定", null, dialog -> {
                            DialogUtils.showWithStatus(AgreeActivity.this);
                            mPresenter.isAgree(UIUtils.getStringSplitValue(ids), 0);
                        });
                    } else if (findGoodsBean.getMoney_type().equals("freight") || findGoodsBean.getMoney_type().equals("processingFee")) {

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        // The cast holds because list is the ArrayList created at the top of this
                        // method.
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                        bundle.putBoolean("isAgree", true);
                        bundle.putParcelable("contactCount",carBean);
                        UIUtils.jumpToPage(SureAgreeActivity.class, bundle);

                    }
                } else if (findGoodsBean.getTask_type() == 2) {
                    if (findGoodsBean.getMoney_type().equals("payment")) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", findGoodsBean);
                        bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                        bundle.putBoolean("isAgree", true);
                        bundle.putParcelable("contactCount",carBean);
                        UIUtils.jumpToPage(SureAgreeActivity.class, bundle);
                    } else if (findGoodsBean.getMoney_type().equals("freight") || findGoodsBean.getMoney_type().equals
                            ("processingFee")) {
                        ConfirmDialog.showDialog(AgreeActivity.this, "温馨提示", "是否同意", "取消", "确定", null, dialog -> {
                            DialogUtils.showWithStatus(AgreeActivity.this);
                            mPresenter.isAgree(UIUtils.getStringSplitValue(ids), 0);
                        });

                    }
                }
                break;
        }
    }

    /**
     * Any CloseEvent on the bus reloads page 1 for the current tab.
     */
    @Subscribe
    public void onEvent(CloseEvent event) {
        pageNumber = 1;
        mPresenter.agreeList(pageNumber, taskId, state);
    }

    @Subscribe
    public void onEvent(AgreeCheckEvent event) {

        // The box is ticked only when every row in lists is checked. With an empty lists the loop
        // never runs, so isCheck stays true and the box is ticked.
        boolean isCheck = true;
        for (int i = 0; i < lists.size(); i++) {
            if (!lists.get(i).isCheck()) {
                isCheck = false;
                break;
            }
        }
        cbCheck.setChecked(isCheck);
        cbCheck.setText(isCheck?"取消全选":"全选");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void loadJurisdiction(JurisdictionBean bean) {

        // A null bean leaves every flag false, so check() then returns false with no dialog or
        // toast.
        if (bean == null) {
            return;
        }
        AuthManager.savePermission(bean);
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), AGREE);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isCar = AuthManager.isCar(bean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        // A nonzero is_cash_pledge counts as the deposit being paid.
        is_cash_pledge = bean.getIs_cash_pledge() != 0;
    }

    /**
     * 是否已缴纳履约保证金
     */
    private boolean check() {
        // If the deposit is unpaid, car, goods or absorptive roles get a dialog that can open
        // BalanceActivity with type "YJGL". Order-permission users get a toast and a fresh
        // permission request. Any other role is blocked silently. Every unpaid case returns false.
        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {

                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog
                        .OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
            }
            return false;
        }
        return true;
    }
}
