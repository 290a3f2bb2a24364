/*
 * Shows a paged list of the user's oil cards and keeps it in sync with the screens that add or
 * recharge a card. Every load goes through mPresenter.oilCardList(pageNumber), and onSucess uses
 * the shared pageNumber to decide whether the returned page replaces the list or is appended to
 * it. Pull-to-refresh, update(), and an RESULT_OK return from a screen opened with request code
 * 1001 all reset to page 1, while load-more moves one page forward. OilEvent messages received
 * through the event bus either open the recharge screen for a card or confirm and then delete it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.OilCardAdapter;
import com.drametor.mucktransportapp.bean.OilBean;
import com.drametor.mucktransportapp.di.component.DaggerOilCardComponent;
import com.drametor.mucktransportapp.event.OilEvent;
import com.drametor.mucktransportapp.mvp.contract.OilCardContract;
import com.drametor.mucktransportapp.mvp.presenter.OilCardPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ApplyOilCardActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class OilCardActivity extends BaseActivity<OilCardPresenter> implements OilCardContract.View {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_oil_card)
    RecyclerView lvOilCard;
    @BindView(R.id.sw_oil_card)
    SwipeRefreshLayout swOilCard;
    /**
     * Page number of the most recent request. Each request path must set it before calling the
     * presenter, because onSucess reads it to tell a fresh first page from an appended one.
     */
    private int pageNumber = 1;
    OilCardAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil_card;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("加油卡");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加油卡");

        // The adapter is given to RefreshUtils.noEmpty before the RecyclerView receives it, so
        // that helper can configure the adapter against this list first.
        RefreshUtils.initList(lvOilCard);
        adapter = new OilCardAdapter();
        RefreshUtils.noEmpty(adapter, lvOilCard);
        lvOilCard.setAdapter(adapter);
        //接口请求
        mPresenter.oilCardList(pageNumber);

        // Ends load-more before going back to page 1, so the reloaded first page replaces the list
        // instead of being added to it.
        swOilCard.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.oilCardList(pageNumber);
        });

        // Stops the refresh spinner because a load-more is now the active request. After page 1
        // has loaded, this asks for page 2, then page 3, and so on.
        adapter.setOnLoadMoreListener(() -> {
            swOilCard.setRefreshing(false);
            pageNumber = pageNumber + 1;
            mPresenter.oilCardList(pageNumber);
        }, lvOilCard);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swOilCard.setRefreshing(false);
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
    public boolean useEventBus() {
        return true;
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked() {

        // Uses the same request code 1001 as the recharge launch in onEvent, so onActivityResult
        // reloads page 1 after either screen returns RESULT_OK.
        startActivityForResult(new Intent(this,ApplyOilCardActivity.class),1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1001){
            pageNumber = 1;
            mPresenter.oilCardList(pageNumber);
        }
    }

    @Override
    public void onSucess(List<OilBean> list) {
        swOilCard.setRefreshing(false);
        // Page 1 replaces the data, and load-more is turned off when the items do not fill the
        // screen. On a later page, a null or empty list ends load-more and returns before
        // loadMoreComplete. For example, if page 3 brings 0 items, the footer shows the end state
        // and pageNumber stays at 3.
        if (pageNumber == 1){
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        }else {
            if (list == null ||list.size() == 0){
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
    }

    /**
     * Reloads from page 1 in the same way as a pull-to-refresh, but without ending load-more
     * first.
     */
    @Override
    public void update() {
        pageNumber = 1;
        mPresenter.oilCardList(pageNumber);
    }

    @Subscribe
    public void onEvent(OilEvent event) {

        // Type 0 opens the recharge screen and passes the card bean as a Parcelable under "extra".
        // Any other type shows a confirmation dialog, and the card is deleted by its id only when
        // the right button is pressed.
        if (event.getType() == 0){
            Intent intent = new Intent(this,RechargeOilActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",event.getBean());
            intent.putExtras(bundle);
            startActivityForResult(intent,1001);
        }else {

            ConfirmDialog.showDialog(this, "温馨提示", "您确定删除该有卡吗", "取消", "确定",
                    null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {

                            mPresenter.deleteOilCard(event.getBean().getId());

                        }
                    });

        }

    }
}
