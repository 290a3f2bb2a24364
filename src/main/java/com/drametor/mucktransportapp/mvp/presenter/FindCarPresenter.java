/*
 * Presenter for a car search screen. It forwards the view's search, owner-car, area-list and
 * car-type requests to the model and hands successful results back through FindCarContract.View
 * callbacks. Every request passes through RxUtils.applySchedulers bound to the view and is
 * consumed by a ResultSubscriber that carries the injected error handler, so each onNext only
 * checks isSuccess. The presenter also builds two drop-down popups: an area list that reports a
 * pick at once, and a car-type grid whose choice is held in carTypeBeans until the confirm button
 * reports it. onAddressPicker opens a province/city/county picker and passes the joined name back
 * to the view.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.mvp.contract.FindCarContract;
import com.drametor.mucktransportapp.utils.AddressPickTask;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.drop.PopWinDownUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FindCarPresenter extends BasePresenter<FindCarContract.Model, FindCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Current pick in the type popup: a grid tap sets it, reset clears it and confirm reads it.
     * Because it is a field and not a local, a later sortScreen call starts with the previous pick
     * still set.
     */
    CarTypeBean carTypeBeans;

    @Inject
    public FindCarPresenter(FindCarContract.Model model, FindCarContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Once the injected references are dropped, no request method may be called: a new
        // ResultSubscriber would be built with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void searchCar(int page,
                          String areas,
                          String typeId,
                          String carLong,
                          String carWidth,
                          String carHigh,
                          String volume,
                          double longitude,
                          double latitude) {
        // Every filter is passed to the model as given, with no validation here. On a response
        // where isSuccess is false the view gets no loadCar call.
        RxUtils.applySchedulers(mRootView).apply(
                mModel.searchCar(page, areas, typeId, carLong, carWidth, carHigh, volume, longitude, latitude)
        ).subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<CarBean>> listBaseBean) {
                // super.onNext runs before the success check, so whatever the base subscriber does
                // with a response also happens for failed responses.
                super.onNext(listBaseBean);
                if (listBaseBean.isSuccess()) {
                    mRootView.loadCar(listBaseBean.getData());
                }
            }
        });
    }

    public void getOwnerCar(int page,
                            String province_name,
                            String city_name,
                            String area_name,
                            String typeId,
                            double longitude,
                            double latitude) {
        // Follows the same flow as searchCar, but for owner cars addressed by province, city and
        // area names plus coordinates. Results reach the view through ownerCar only on success.
        RxUtils.applySchedulers(mRootView).apply(
                mModel.ownerCar(page,
                        province_name,
                        city_name,
                        area_name,
                        typeId,
                        longitude,
                        latitude)
        ).subscribe(new ResultSubscriber<BaseBean<List<OwnerBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<OwnerBean>> listBaseBean) {
                super.onNext(listBaseBean);
                if (listBaseBean.isSuccess()) {
                    mRootView.ownerCar(listBaseBean.getData());
                }

            }
        });
    }

    public void getAreas(String areas) {
        // The areas argument is not sent to the model, which is always asked with 1. areas is used
        // only to mark which returned entry is checked.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.consumtiveAreas(1))
                .subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AreasBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // Builds a fresh list: an unchecked "全部" entry first, then every
                            // server entry in order. Example: the server returns A and B and areas
                            // is "B", giving [全部, A, B(checked)]. The matched entry is replaced by
                            // a new checked copy, so the server object itself is not changed.
                            List<AreasBean> areaBean = new ArrayList<>();
                            areaBean.add(new AreasBean("全部", false));
                            for (AreasBean bean : baseBean.getData()) {
                                // A null areas matches no entry, so no server entry is checked.
                                if (bean.getAreas().equals(areas)) {
                                    areaBean.add(new AreasBean(bean.getAreas(), true));
                                } else areaBean.add(bean);
                            }
                            // keep the current area selectable even when the server list lacks it
                            if (!TextUtils.isEmpty(areas) && !areaBean.contains(new AreasBean(areas))) {
                                areaBean.add(new AreasBean(areas, true));
                            }
                            mRootView.areas(areaBean);
                        }
                        // The server message is toasted whether or not the request succeeded.
                        if (!TextUtils.isEmpty(baseBean.getMsg())) MyToast.show(baseBean.getMsg());
                    }
                });

    }

    public void getCarType() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarTypeList())
                .subscribe(new ResultSubscriber<BaseBean<List<CarTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarTypeBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.carTypeList(listBaseBean.getData());
                        }
                    }
                });

    }

    /**
     * Shows the area list as a drop-down anchored at view. The adapter displays the caller's own
     * list, and the click handler changes check flags on those same AreasBean objects.
     */
    public void sortCity(Activity mActivity, List<AreasBean> constructionName, View view) {
        View inflate = mActivity.getLayoutInflater().inflate(R.layout.item_city, null);
        RecyclerView lvSort = inflate.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lvSort);
        PopWinDownUtil downUtil = new PopWinDownUtil(mActivity, inflate, view);
        lvSort.setAdapter(new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_sort, constructionName) {
            @Override
            protected void convert(BaseViewHolder helper, AreasBean item) {
                helper.setText(R.id.tv_position_name, item.getAreas())
                        .setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233))
                        .setOnClickListener(R.id.tv_position_name, v -> {
                            // Checks every entry whose name equals the tapped one and unchecks the
                            // rest. Names are compared, not identities, so all entries with that
                            // name are checked. The view then receives the tapped item and the
                            // updated list, and the popup closes.
                            for (int i = 0; i < constructionName.size(); i++) {
                                if (constructionName.get(i).getAreas().equals(item.getAreas())) {
                                    constructionName.get(i).setCheck(true);
                                } else {
                                    constructionName.get(i).setCheck(false);
                                }
                            }
                            mRootView.city(item, constructionName);
                            downUtil.hide();
                        });
            }
        });
        downUtil.show();
        // Any dismissal of the popup hides it and tells the view through dismiss().
        downUtil.setOnDismissListener(() -> {
            downUtil.hide();
            mRootView.dismiss();
        });
    }

    public void sortScreen(Activity mActivity, List<CarTypeBean> transportList, View mView) {
        View inflate = mActivity.getLayoutInflater().inflate(R.layout.item_sort_absorptive, null);
        RecyclerView lvTransport = inflate.findViewById(R.id.lv_transport);
        // Four-column grid; the layout's first header is set to "车类型" and its second header is
        // hidden.
        RefreshUtils.initGrid(mActivity, lvTransport, 4);
        ((TextView) inflate.findViewById(R.id.tv_type_name)).setText("车类型");
        inflate.findViewById(R.id.tv_type_name1).setVisibility(View.GONE);
        PopWinDownUtil downUtil = new PopWinDownUtil(mActivity, inflate, mView);
        BaseQuickAdapter typeAdapter = new BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.item_transport, transportList) {
            @Override
            protected void convert(BaseViewHolder helper, CarTypeBean item) {
                helper.setText(R.id.cb_item_sort, item.getType_name());
                helper.setChecked(R.id.cb_item_sort, item.isCheck());
                // A tap checks the matching name, stores the item as carTypeBeans and redraws the
                // whole grid, which clears the previous check. Nothing reaches the view until
                // tv_sure is pressed.
                helper.setOnClickListener(R.id.cb_item_sort, v -> {
                    for (int i = 0; i < transportList.size(); i++) {
                        if (transportList.get(i).getType_name().equals(item.getType_name())) {
                            transportList.get(i).setCheck(true);
                        } else {
                            transportList.get(i).setCheck(false);
                        }
                    }
                    carTypeBeans = item;
                    notifyDataSetChanged();

                });
            }
        };

        lvTransport.setAdapter(typeAdapter);
        downUtil.show();
        downUtil.setOnDismissListener(() -> {
            downUtil.hide();
            mRootView.dismiss();
        });
        // Reset unchecks every type and clears the pick, then gives setNewData the same list to
        // redraw the grid. The popup stays open.
        inflate.findViewById(R.id.tv_reast).setOnClickListener(view -> {
            for (CarTypeBean item : transportList) {
                item.setCheck(false);
            }
            carTypeBeans = null;
            typeAdapter.setNewData(transportList);
        });
        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the list and the pick. carTypeBeans is null if reset was pressed last,
                // or if nothing has been tapped since the presenter was built.
                mRootView.carType(transportList, carTypeBeans);
                downUtil.hide();
            }
        });
    }

    public void onAddressPicker(Activity mActivity) {
        // Showing both the province and county columns means the callback always gets all three
        // levels.
        AddressPickTask task = new AddressPickTask(mActivity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // On failure only a toast appears; the view is not told.
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {

                // Joins the three names with no separator: 四川, 成都 and 武侯区 give "四川成都武侯区". The
                // county name is also sent on its own as the second argument.
                mRootView.loadAreas(province.getAreaName() + city.getAreaName() + county.getAreaName(), county.getAreaName());
            }
        });
        // initial selection shown in the picker
        task.execute("四川", "成都", "武侯区");
    }


}
