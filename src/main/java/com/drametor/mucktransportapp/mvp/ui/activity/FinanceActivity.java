/*
 * Shows a paged list of transaction bills and income/spending totals for a date range, with a
 * dialog to switch between goods-side, vehicle-side and disposal-side bills. initData sets the
 * default range and list wiring, then asks the presenter for the user's jurisdiction;
 * loadJurisdiction builds the allowed bill types, picks role_type, userId and isFinancial, and
 * sends the first account request. Pull-to-refresh, load-more, the type dialog and the date-picker
 * result all share the fields startTime, endTime, role_type, pageNumber, userId and isFinancial,
 * and each sends presenter.account with them. The account callback replaces or appends rows
 * depending on pageNumber and rewrites the totals.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FinanceAdapter;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.StatisticalBean;
import com.drametor.mucktransportapp.di.component.DaggerFinanceComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FinanceContract;
import com.drametor.mucktransportapp.mvp.presenter.FinancePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 账单
 */
public class FinanceActivity extends BaseActivity<FinancePresenter> implements FinanceContract.View {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.lv_finance)
    RecyclerView lvFinance;
    @BindView(R.id.tv_account_type)
    MyItemTextView tvAccountType;
    @BindView(R.id.swipe_finance)
    SwipeRefreshLayout swipeFinance;
    @BindView(R.id.tv_payment_come)
    TextView tvPaymentCome;
    @BindView(R.id.tv_freight_come)
    TextView tvFreightCome;
    @BindView(R.id.tv_processingFee_come)
    TextView tvProcessingFeeCome;
    @BindView(R.id.tv_all_come)
    TextView tvAllCome;
    @BindView(R.id.tv_payment_out)
    TextView tvPaymentOut;
    @BindView(R.id.tv_freight_out)
    TextView tvFreightOut;
    @BindView(R.id.tv_processingFee_out)
    TextView tvProcessingFeeOut;
    @BindView(R.id.tv_all_out)
    TextView tvAllOut;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    FinanceAdapter adapter;

    /**
     * Sent to the presenter exactly as held; set here from TimeUtils.getYYMMDDStr or from the
     * "start"/"end" extras of the time picker.
     */
    private String startTime, endTime;

    /**
     * role_type takes 0, 1 or 3 in this class, and isFinancial takes 0 or 1; userId is read from
     * AuthManager when the activity object is created and is reset to the same id in several
     * branches below.
     */
    private int role_type = 0, pageNumber = 1, userId = AuthManager.getAuth().getId(), isFinancial = 0;

    /**
     * Bill type labels the user may pick, rebuilt in loadJurisdiction and handed to SelectDialog.
     */
    List<String> list;

    /**
     * Last non-null jurisdiction, read by the type dialog's handler to recompute isFinancial.
     */
    JurisdictionBean bean;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_finance;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFinanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("交易账单");

        RefreshUtils.initList(lvFinance);
        adapter = new FinanceAdapter();
        adapter.setOrder(true);
        lvFinance.setAdapter(adapter);
        // No account request is sent here; the first one is sent from loadJurisdiction once the
        // jurisdiction arrives.
        mPresenter.getJurisdiction();
        // Start is one calendar month before now.
        Calendar mCal = Calendar.getInstance();
        mCal.add(Calendar.MONTH, -1);
        startTime = TimeUtils.getYYMMDDStr(mCal.getTimeInMillis());
        Date date = new Date();
        // The query end is now plus 86,400,000 ms, one day ahead, while the label below ends with
        // today's date, so the shown range and the sent range differ by a day.
        endTime = TimeUtils.getYYMMDDStr(new Date(date.getTime() + 24 * 3600000).getTime());
        tvTime.setText(startTime + "~" + TimeUtils.getYYMMDDStr(date.getTime()));
        swipeFinance.setOnRefreshListener(() -> {
            // Load-more is ended while a refresh runs, and the page is reset so account() replaces
            // the list instead of appending.
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.account(userId, role_type, startTime, endTime, pageNumber, isFinancial);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so both loads never show at once; pageNumber is raised
            // before the request, and account() reads it to decide between append and replace.
            swipeFinance.setRefreshing(false);
            pageNumber++;
            mPresenter.account(userId, role_type, startTime, endTime, pageNumber, isFinancial);
        }, lvFinance);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeFinance.setRefreshing(false);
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
     * Colors part of the count line: the span runs from index 4 to one before the last character,
     * so for count 12 the text "当前账单明细12笔" has length 9 and indices 4 to 7, "明细12", turn yellow.
     */
    private void spanColor(int count) {
        String str = String.format("当前账单明细%s笔", count);
        SpannableString ss = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.yellow));
        ss.setSpan(span, 4, str.length() - 1, 0);
        tvTotalOrder.setText(ss);
    }


    @OnClick({R.id.iv_time, R.id.tv_account_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_time:
                Intent intent = new Intent(this, TimeActivity.class);
                // Request code 1001 is the one onActivityResult checks before reading the chosen
                // range.
                intent.putExtra("type", true);
                startActivityForResult(intent, 1001);
                break;

            case R.id.tv_account_type:
                SelectDialog dialog = new SelectDialog(this, list, "请选择账单类型");
                dialog.setOnItemClickLisenter(name -> {
                    tvAccountType.setMsg(name);
                    // For goods bills, isFinancial becomes 1 only when the position is not a goods
                    // one and isOrder matches code 1; in that case userId keeps its current value,
                    // otherwise it is reset to the logged-in id.
                    if (name.equals("货方账单")) {
                        role_type = 0;
                        if (!AuthManager.isGoods(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 1))
                            isFinancial = 1;
                        else {
                            userId = AuthManager.getAuth().getId();
                            isFinancial = 0;
                        }
                    } else if (name.equals("车方账单")) {
                        // Vehicle bills use role_type 1 and code 6; userId is reset to the
                        // logged-in id before the check as well as in the else branch.
                        role_type = 1;
                        userId = AuthManager.getAuth().getId();
                        if (!AuthManager.isCar(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 6))
                            isFinancial = 1;
                        else {
                            userId = AuthManager.getAuth().getId();
                            isFinancial = 0;
                        }
                    } else if (name.equals("消纳方账单")) {
                        // Disposal bills use role_type 3 and isOrder code 10 here.
                        role_type = 3;
                        if (!AuthManager.isAbsorptive(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 10))
                            isFinancial = 1;
                        else {
                            userId = AuthManager.getAuth().getId();
                            isFinancial = 0;
                        }
                    }
                    // Any type change restarts from the first page.
                    pageNumber = 1;
                    mPresenter.account(userId, role_type, startTime, endTime, pageNumber, isFinancial);

                });
                dialog.showPopupWindow();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or other request codes leave the range unchanged; the label shows the
        // returned end as is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            startTime = data.getStringExtra("start");
            endTime = data.getStringExtra("end");
            tvTime.setText(startTime + "~" + endTime);
            pageNumber = 1;
            mPresenter.account(userId, role_type, startTime, endTime, pageNumber, isFinancial);
        }
    }

    @Override
    public void account(StatisticalBean bean) {
        swipeFinance.setRefreshing(false);
        // The first page replaces the rows, and load-more is turned off when that page does not
        // fill the screen.
        if (pageNumber == 1) {
            adapter.setNewData(bean.getDetails().getList());
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page ends load-more and returns early, so the count line and the
            // totals keep their previous values.
            if (bean.getDetails().getList() == null || bean.getDetails().getList().size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(bean.getDetails().getList());
        }
        adapter.loadMoreComplete();
        // The count line shows totalRow from the server, not the number of rows loaded so far.
        spanColor(bean.getDetails().getTotalRow());
        // Each amount is shown with two decimals, rounding half up; for example a money value of 3
        // shows as "3.00" and 12.5 as "12.50".
        tvPaymentCome.setText(new BigDecimal(bean.getIncome_payment().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvFreightCome.setText(new BigDecimal(bean.getIncome_freight().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvProcessingFeeCome.setText(new BigDecimal(bean.getIncome_processingFee().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvAllCome.setText(new BigDecimal(bean.getIncome_statistics().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvPaymentOut.setText(new BigDecimal(bean.getSpending_payment().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvFreightOut.setText(new BigDecimal(bean.getSpending_freight().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvProcessingFeeOut.setText(new BigDecimal(bean.getSpending_processingFee().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvAllOut.setText(new BigDecimal(bean.getSpending_statistics().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvReturn.setText(new BigDecimal(bean.getIncome_return().getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        // A null jurisdiction hides the whole list area and sends no request.
        if (bean == null) {
            swipeFinance.setVisibility(View.GONE);
        } else {
            swipeFinance.setVisibility(View.VISIBLE);
            this.bean = bean;
            list = new ArrayList<>();
            // Goods bills are offered when the position is a goods one, when isOrder matches code
            // 1, or when permission "4" or "5" is held; given the first test, the middle clause
            // reduces to isOrder with code 1.
            if (AuthManager.isGoods(bean.getPosition_id()) || (!AuthManager.isGoods(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 1)) || AuthManager.checkPermission("4") || AuthManager.checkPermission("5")) {
                list.add("货方账单");
            }
            // Vehicle bills follow the same pattern with code 6 and permissions "7" and "8".
            if (AuthManager.isCar(bean.getPosition_id()) || (!AuthManager.isCar(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 6)) || AuthManager.checkPermission("7") || AuthManager.checkPermission("8")) {
                list.add("车方账单");
            }
            // Disposal bills are listed using isOrder code 9, while the selection below and the
            // dialog use code 10.
            if (AuthManager.isAbsorptive(bean.getPosition_id()) || (!AuthManager.isAbsorptive(bean.getPosition_id()) && AuthManager.isOrder(bean.getPersonnel_ids(), 9)) || AuthManager.checkPermission("11") || AuthManager.checkPermission("12")) {
                list.add("消纳方账单");
            }
            // The first allowed type becomes the current one; userId is reset to the logged-in id
            // unless the position does not match and isOrder matches, the same test the dialog
            // uses.
            if (list.size() > 0) {
                tvAccountType.setMsg(list.get(0));
                if (list.get(0).equals("货方账单")) {
                    role_type = 0;
                    if (AuthManager.isGoods(bean.getPosition_id()) || !AuthManager.isOrder(bean.getPersonnel_ids(), 1))
                        userId = AuthManager.getAuth().getId();
                } else if (list.get(0).equals("车方账单")) {
                    role_type = 1;
                    if (AuthManager.isCar(bean.getPosition_id()) || !AuthManager.isOrder(bean.getPersonnel_ids(), 6))
                        userId = AuthManager.getAuth().getId();
                } else if (list.get(0).equals("消纳方账单")) {
                    role_type = 3;
                    if (AuthManager.isAbsorptive(bean.getPosition_id()) || !AuthManager.isOrder(bean.getPersonnel_ids(), 10))
                        userId = AuthManager.getAuth().getId();
                }
            }
            // isFinancial is computed apart from the chosen type: 0 for any goods, vehicle or
            // disposal position, otherwise 1 when isOrder matches any of codes 4, 5, 7, 8, 11 or
            // 12, else 0.
            if (AuthManager.isGoods(bean.getPosition_id()) || AuthManager.isCar(bean.getPosition_id()) || AuthManager.isAbsorptive(bean.getPosition_id())) {
                isFinancial = 0;
            } else if (AuthManager.isOrder(bean.getPersonnel_ids(), 4) || AuthManager.isOrder(bean.getPersonnel_ids(), 5) || AuthManager.isOrder(bean.getPersonnel_ids(), 7) || AuthManager.isOrder(bean.getPersonnel_ids(), 8) || AuthManager.isOrder(bean.getPersonnel_ids(), 11) || AuthManager.isOrder(bean.getPersonnel_ids(), 12)) {
                isFinancial = 1;
            } else {
                isFinancial = 0;
            }
            // If list is empty, role_type, userId and isFinancial keep their earlier values, and
            // the request is still sent with them.
            mPresenter.account(userId, role_type, startTime, endTime, pageNumber, isFinancial);
        }
    }
}
