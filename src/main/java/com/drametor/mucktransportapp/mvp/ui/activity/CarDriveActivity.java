/*
 * Shows a paged, searchable list of used-car listings that can be narrowed to a city picked from a
 * header row. Every query goes through the presenter's usedCarList with the current page, search
 * text and area, and results come back through loadUsed. The pageNumber field ties these together.
 * Refresh, search and city selection reset it to 1 so loadUsed replaces the list, while load-more
 * increments it so loadUsed appends. Publishing is allowed only when AuthManager reports the
 * user's position as a car owner.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.UsedCarAdapter;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.di.component.DaggerCarDriveComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarDriveContract;
import com.drametor.mucktransportapp.mvp.presenter.CarDrivePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.used.PublishUsedActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CarDriveActivity extends BaseActivity<CarDrivePresenter> implements CarDriveContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_car_drive)
    RecyclerView lvCarDrive;
    @BindView(R.id.swipe_drive)
    SwipeRefreshLayout swipeDrive;
    @BindView(R.id.btn_publish)
    ImageView btnPublish;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Area filter sent with every query. It is empty until a city is picked, and it is set back to
     * empty when the picked label is "全国".
     */
    private String areas="";
    /**
     * Assigned in header(), so these are null until initData has built the header.
     * onActivityResult relies on tvCity being set.
     */
    TextView tvCity;
    LinearLayout llCity;
    /**
     * Page requested last, starting at 1. loadUsed reads it to choose between replacing and
     * appending.
     */
    private int pageNumber=1;
    UsedCarAdapter usedCarAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarDriveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_drive;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(this,llSearch);

        RefreshUtils.initList(lvCarDrive);

        usedCarAdapter=new UsedCarAdapter();
        lvCarDrive.setAdapter(usedCarAdapter);
        // The header with the city selector is added before the first request, so it sits above
        // the list.
        usedCarAdapter.addHeaderView(header());
        mPresenter.usedCarList(pageNumber,tvSearch.getText().toString(),areas);

        swipeDrive.setOnRefreshListener(() -> {
            pageNumber=1;
            // Load-more is ended before page 1 is reloaded, so no append request runs alongside
            // the refresh.
            usedCarAdapter.loadMoreEnd(true);
            mPresenter.usedCarList(pageNumber,tvSearch.getText().toString(),areas);
        });
        usedCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is stopped before the next page is requested. For example, from page 2
                // this asks for page 3, and loadUsed then appends it, or calls loadMoreEnd if it
                // comes back null or empty.
                usedCarAdapter.loadMoreEnd(true);
                pageNumber++;
                mPresenter.usedCarList(pageNumber,tvSearch.getText().toString(),areas);
            }
        },lvCarDrive);
       // Only the keyboard's search action triggers a query, restarting at page 1 so the result
       // replaces the list. Other actions return false and are left to default handling.
       tvSearch.setOnEditorActionListener((v, actionId, event) -> {
           if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              KeyboardUtils.hideSoftInput(this);

               pageNumber=1;
               mPresenter.usedCarList(pageNumber,tvSearch.getText().toString(),areas);
               return true;
           }
           return false;
       });

    }

    @OnClick({R.id.iv_back, R.id.btn_publish})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_publish:
                if (AuthManager.isCar(AuthManager.getPermission().getPosition_id())){
                    // Shares request code 1001 with the city picker, so an OK result from either
                    // one goes through the same branch in onActivityResult.
                    startActivityForResult(new Intent(this, PublishUsedActivity.class), 1001);
                }else {
                    MyToast.show("请先通过车主认证");
                }

                break;
        }
    }


    /**
     * Inflates the header without a parent and keeps its city views. Tapping the city row opens
     * CityActivity with type 6. The label starts as "全国".
     */
    private View header(){
        View view = getLayoutInflater().inflate(R.layout.header_drive, null);

        tvCity=view.findViewById(R.id.tv_city);
        llCity=view.findViewById(R.id.ll_city);
        llCity.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, CityActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("type", 6);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);
        });
        tvCity.setText("全国");
        return view;
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner. showLoading is empty, so the spinner appears only
        // through the swipe gesture.
        swipeDrive.setRefreshing(false);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the page, search text and area unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1001:


                    pageNumber=1;
                    // The label from the "extra" string is shown as is. "全国" is then turned into
                    // an empty area before page 1 is queried.
                    areas=data.getStringExtra("extra");
                    tvCity.setText(areas);
                    areas=areas.equals("全国")?"":areas;
                    mPresenter.usedCarList(pageNumber,tvSearch.getText().toString(),areas);
                    break;

            }
        }
    }


    @Override
    public void loadUsed(List<UsedCarBean> usedCars) {
        swipeDrive.setRefreshing(false);
        // Page 1 replaces the data, as after a refresh, search or city change.
        // disableLoadMoreIfNotFullPage keeps load-more off when the first page does not fill the
        // list.
        if (pageNumber==1){
          usedCarAdapter.setNewData(usedCars);
          usedCarAdapter.disableLoadMoreIfNotFullPage();
        }else {
            // A null or empty later page ends load-more and returns before loadMoreComplete.
            // pageNumber keeps that empty page's number.
            if (usedCars == null || usedCars.size() == 0) {
                usedCarAdapter.loadMoreEnd();
                return;
            }
          usedCarAdapter.addData(usedCars);
        }
        usedCarAdapter.loadMoreComplete();

    }
}
