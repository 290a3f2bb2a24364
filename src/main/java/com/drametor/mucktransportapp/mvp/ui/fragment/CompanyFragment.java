/*
 * Shows a paged list of companies with pull-to-refresh and scroll-to-load-more. The presenter
 * fetches one page at a time by number and reports back through setCompany. The shared pageNumber
 * decides whether that result replaces the list (page 1) or is appended to it. Refresh resets
 * pageNumber to 1 and load-more increments it, in each case before the request is sent. Tapping a
 * row opens CompanyIntroActivity with that row's bean as a parcelable under "extra".
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.drametor.mucktransportapp.di.component.DaggerCompanyComponent;
import com.drametor.mucktransportapp.mvp.contract.CompanyContract;
import com.drametor.mucktransportapp.mvp.presenter.CompanyPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.CompanyIntroActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CompanyFragment extends BaseFragment<CompanyPresenter> implements CompanyContract.View {

    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    CompanyAdapter adapter;
    /**
     * Page to request next; setCompany reads it to choose between replace and append, so it must
     * be updated before each getCompany call.
     */
    private int pageNumber = 1;

    public static CompanyFragment newInstance() {
        CompanyFragment fragment = new CompanyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lv, 8);
        adapter = new CompanyAdapter();
        lv.setAdapter(adapter);
        // First load always asks for page 1, so setCompany takes the replace branch.
        mPresenter.getCompany(pageNumber);
        swipe.setOnRefreshListener(() -> {
            // Marks load-more as ended with its footer hidden, so reaching the list end cannot
            // send a page request while page 1 is reloading.
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getCompany(pageNumber);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so a pull-to-refresh and a page load are not both shown as
            // running.
            swipe.setRefreshing(false);
            // Incremented before the request: after page 1, the first scroll to the end asks for
            // page 2, and setCompany then sees pageNumber 2 and appends.
            pageNumber++;
            mPresenter.getCompany(pageNumber);
        }, lv);
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner once the presenter reports the request is done.
        swipe.setRefreshing(false);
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

    }

    @Override
    public void setCompany(List<CompanyBean> beans) {
        // Page 1 replaces all rows; if they do not fill the screen, load-more is switched off so a
        // short list does not request page 2 by itself.
        if (pageNumber == 1) {
            adapter.setNewData(beans);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page means there is no more data, so the footer shows the end
            // state and stays that way.
            if (beans == null || beans.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(beans);
        }
        // Returns the footer to idle so the next scroll to the end can request another page.
        adapter.loadMoreComplete();
    }

    /**
     * Binds each CompanyBean to one adapter_company row; it starts with no data until setCompany
     * supplies page 1.
     */
    class CompanyAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

        public CompanyAdapter() {
            super(R.layout.adapter_company, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyBean item) {
            helper.setText(R.id.tv_company, item.getCompany_name());
            helper.setText(R.id.tv_legal_person, item.getLegal_person());
            helper.setText(R.id.tv_company_address, item.getAddress());
            // Shows the car count with a unit suffix appended.
            helper.setText(R.id.tv_car_num, item.getCar_amount() + "辆");
            // A new listener is set on every bind, so a recycled row view always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(v -> {
                Bundle bundle  = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(CompanyIntroActivity.class, bundle);
            });
        }
    }
}
