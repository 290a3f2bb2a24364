/*
 * Drives the cargo-listing screen. It asks the model for areas, task lists, goods types and
 * jurisdiction data, and passes each result to the view only when isSuccess() holds. It also
 * builds drop-down popups for picking an area, a sort order and a transport/goods filter. Every
 * request goes through RxUtils.applySchedulers bound to the view and a ResultSubscriber that
 * carries the injected error handler. Each popup marks one item as checked in the caller's list
 * and reports the choice through the view; the filter popup's click listeners share four instance
 * fields, and dismissing any popup calls view.dismiss().
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.mvp.contract.CargoContract;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.drop.PopWinDownUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CargoPresenter extends BasePresenter<CargoContract.Model, CargoContract.View> {
    /**
     * These four fields are assigned after construction by the members injector, and onDestroy
     * sets them to null, so they must not be used once the presenter is destroyed.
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
     * Transport options shown in the filter popup. sortScreen points this at the caller's list,
     * but the reset button replaces it with a new list from TransportConfig, so after a reset it
     * no longer refers to the caller's list.
     */
    List<Transport> transportLists;
    /**
     * Goods item last tapped in the filter popup, or null after reset; it is handed to the view on
     * confirm.
     */
    GoodsTypeBean goodsTypeBeans;
    /**
     * Transport last tapped in the filter popup, or null after reset. Neither this nor
     * goodsTypeBeans is cleared when sortScreen opens a new popup, so an earlier pick carries over
     * until a reset or a new tap.
     */
    Transport transports;
    /**
     * Outer category adapter, kept in a field so the click handlers of the inner grids can refresh
     * every category and not only their own.
     */
    BaseQuickAdapter goodsAdapter;

    /**
     * Only the model and view come through the constructor; the other injected fields are set
     * right after it returns.
     */
    @Inject
    public CargoPresenter(CargoContract.Model model, CargoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the server areas and gives the view a new list that starts with an unchecked "全部"
     * entry, with arc's entry checked. Example: server areas A and B with arc "B" give [全部, A, B
     * checked]; with arc "C" they give [全部, A, B, C checked], provided the contains test finds no
     * match.
     */
    public void getAreas(String arc) {
        RxUtils.applySchedulers(mRootView).apply(mModel.getAreas()).subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AreasBean>> areasBeanBaseBean) {
                super.onNext(areasBeanBaseBean);
                // On failure the view is not called, and a toast shows the server message only
                // when that message is non-empty.
                if (areasBeanBaseBean.isSuccess()) {
                    List<AreasBean> list = new ArrayList<>();
                    list.add(new AreasBean("全部", false));
                    for (AreasBean datum : areasBeanBaseBean.getData()) {
                        // A matching server entry is replaced by a new checked bean rather than
                        // modified. A null arc matches nothing, so in that case no entry is
                        // checked.
                        if (datum.getAreas().equals(arc)) {
                            list.add(new AreasBean(datum.getAreas(), true));
                        } else {
                            list.add(datum);
                        }
                    }
                    // Keeps the current area selectable even when the server list lacks it. The
                    // contains test relies on AreasBean's equals, so whether a duplicate is
                    // avoided depends on how that class compares beans.
                    if (!TextUtils.isEmpty(arc) && !list.contains(new AreasBean(arc))) {
                        list.add(new AreasBean(arc, true));
                    }
                    mRootView.areas(list);
                } else if (!TextUtils.isEmpty(areasBeanBaseBean.getMsg()))
                    MyToast.show(areasBeanBaseBean.getMsg());
            }
        });
    }

    /**
     * Forwards every filter and paging argument unchanged to the model. Data from a successful
     * response goes to view.taskList; a failed response is dropped with no toast, unlike in
     * getAreas.
     */
    public void taskList(String province, String city, String areas,
                         String transportType, String goodsId, int page, double longitude, double latitude, String orderType, int taskType) {
        RxUtils.applySchedulers(mRootView).apply(mModel.getTaskList(province, city, areas, transportType, goodsId, page, longitude, latitude, orderType, taskType)).subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<FindGoodsBean>> listBaseBean) {
                super.onNext(listBaseBean);
                if (listBaseBean.isSuccess()) {
                    mRootView.taskList(listBaseBean.getData());
                }
            }
        });
    }

    /**
     * Follows the same pattern as taskList for the goods-type catalogue; failures are silent.
     */
    public void getGoodsType() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodsType()).subscribe(new ResultSubscriber<BaseBean<List<GoodsTypeBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<GoodsTypeBean>> listBaseBean) {
                super.onNext(listBaseBean);
                if (listBaseBean.isSuccess()) {
                    mRootView.goodsType(listBaseBean.getData());
                }
            }
        });
    }


    /**
     * Shows the area list in a popup anchored to view, colouring checked entries yellow. Tapping
     * an entry checks every entry whose area name equals the tapped one and unchecks the rest,
     * changing the caller's list in place. It then sends the item and the list to view.city and
     * hides the popup.
     */
    public void sortCity(Activity activity, List<AreasBean> mAreasBeans, View view) {
        @SuppressLint("InflateParams") View view1 = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView listView = view1.findViewById(R.id.lv_sort);
        RefreshUtils.initList(listView);
        PopWinDownUtil income = new PopWinDownUtil(activity, view1, view);
        listView.setAdapter(new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_sort, mAreasBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final AreasBean item) {
                helper.setText(R.id.tv_position_name, item.getAreas());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < mAreasBeans.size(); i++) {
                        if (mAreasBeans.get(i).getAreas().equals(item.getAreas())) {
                            mAreasBeans.get(i).setCheck(true);
                        } else {
                            mAreasBeans.get(i).setCheck(false);
                        }
                    }
                    mRootView.city(item, mAreasBeans);
                    income.hide();
                });
            }
        });
        // The dismiss listener is registered after show(); on dismissal it hides the popup and
        // calls the view's dismiss().
        income.show();
        income.setOnDismissListener(() -> {
            income.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Works like sortCity for the sort options, but entries are matched by getType() instead of by
     * name, so two options that share a type would both end up checked.
     */
    public void sort(Activity activity, List<Sort> sorts, View view) {
        @SuppressLint("InflateParams") View view1 = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView listView = view1.findViewById(R.id.lv_sort);
        RefreshUtils.initList(listView);
        PopWinDownUtil income = new PopWinDownUtil(activity, view1, view);
        listView.setAdapter(new BaseQuickAdapter<Sort, BaseViewHolder>(R.layout.item_sort, sorts) {
            @Override
            protected void convert(BaseViewHolder helper, final Sort item) {
                helper.setText(R.id.tv_position_name, item.getName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int i = 0; i < sorts.size(); i++) {
                        if (sorts.get(i).getType().equals(item.getType())) {
                            sorts.get(i).setCheck(true);
                        } else {
                            sorts.get(i).setCheck(false);
                        }
                    }
                    mRootView.sort(item, sorts);
                    income.hide();
                });
            }
        });
        income.show();
        income.setOnDismissListener(() -> {
            income.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Builds the filter popup: a four-column grid of transport options, plus a list of goods
     * categories that each hold a four-column grid of the matching goods from goodsTypeBeans1.
     * Both sections are single-choice; picks are recorded in the transports and goodsTypeBeans
     * fields and reach view.screen only when the confirm button is tapped. The popup works
     * directly on the caller's lists, so check marks remain after it closes.
     */
    public void sortScreen(Activity activity, FindGoodsBean findLines, List<Transport> transportList, List<GoodsTypeBean> goodsTypeBeans1, View view, int orderStatus) {
        this.transportLists = transportList;
        @SuppressLint("InflateParams") View view1 = activity.getLayoutInflater().inflate(R.layout.item_sort_absorptives, null);
        RecyclerView listView = view1.findViewById(R.id.lv_transport);
        RefreshUtils.initGrid(activity, listView, 4);
        RecyclerView listView3 = view1.findViewById(R.id.lv_goods);
        // Category headers come from UIUtils.getType(), not from server data; convert then filters
        // the goods for each header out of goodsTypeBeans1.
        List<GoodsTypeBean> types = UIUtils.getType();
        RefreshUtils.initList(listView3);
        // When findLines is non-null, the goods header and list are hidden, so only the transport
        // grid remains.
        if (findLines != null) {
            view1.findViewById(R.id.tv_type_name1).setVisibility(View.GONE);
            view1.findViewById(R.id.lv_goods).setVisibility(View.GONE);
        }
        PopWinDownUtil income = new PopWinDownUtil(activity, view1, view);
        BaseQuickAdapter listAdapter = new BaseQuickAdapter<Transport, BaseViewHolder>(R.layout.item_transport, transportLists) {
            @Override
            protected void convert(BaseViewHolder helper, final Transport item) {
                helper.setText(R.id.cb_item_sort, item.getName());
                helper.setChecked(R.id.cb_item_sort, item.isCheck());
                // Single selection by name: the tapped transport, and any other with the same
                // name, become checked, all others are unchecked, and the grid is refreshed.
                helper.setOnClickListener(R.id.cb_item_sort, v -> {
                    for (int i = 0; i < transportLists.size(); i++) {
                        if (transportLists.get(i).getName().equals(item.getName())) {
                            transportLists.get(i).setCheck(true);
                        } else {
                            transportLists.get(i).setCheck(false);
                        }
                    }
                    transports = item;
                    notifyDataSetChanged();
                });
            }
        };
        listView.setAdapter(listAdapter);
        goodsAdapter = new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_sort_transport, types) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsTypeBean item) {
                helper.setText(R.id.tv_type_name, item.getGoods_name());
                RecyclerView listView2 = helper.getView(R.id.lv_goods_item);
                // The inner grid is set up again each time a category row binds.
                RefreshUtils.initGrid(activity, listView2, 4);
                // Without goods data, a category row gets its name but no inner adapter.
                if (goodsTypeBeans1 == null) return;
                List<GoodsTypeBean> goodsTypeBeans = new ArrayList<>();
                for (GoodsTypeBean category : goodsTypeBeans1) {
                    // Groups each goods item under the category whose getType() equals its own.
                    // For example, a category of type 2 shows only goods whose type is 2.
                    if (category.getType() == item.getType()) {
                        goodsTypeBeans.add(category);
                    }
                }
                listView2.setAdapter(new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_transport, goodsTypeBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, final GoodsTypeBean item2) {
                        helper.setText(R.id.cb_item_sort, item2.getGoods_name());
                        helper.setChecked(R.id.cb_item_sort, item2.isCheck());
                        helper.setOnClickListener(R.id.cb_item_sort, v -> {
                            // Unchecks goods in every category, not just this one, so at most one
                            // goods item stays checked across the whole popup.
                            for (int i = 0; i < goodsTypeBeans1.size(); i++) {
                                if (goodsTypeBeans1.get(i).getGoods_name().equals(item2.getGoods_name())) {
                                    goodsTypeBeans1.get(i).setCheck(true);
                                } else {
                                    goodsTypeBeans1.get(i).setCheck(false);
                                }
                            }
                            CargoPresenter.this.goodsTypeBeans = item2;
                            notifyDataSetChanged();
                            // Refreshing the outer adapter rebinds every category, so the grids of
                            // other categories lose their stale check marks.
                            if (goodsAdapter != null)
                                goodsAdapter.notifyDataSetChanged();
                        });
                    }
                });
            }
        };
        listView3.setAdapter(goodsAdapter);
        income.show();
        income.setOnDismissListener(() -> {
            income.hide();
            mRootView.dismiss();
        });
        // Reset puts in a new transport list from TransportConfig for orderStatus, unchecks every
        // goods item, rebinds the categories from types and clears both picks; the popup stays
        // open.
        view1.findViewById(R.id.tv_reast).setOnClickListener(v -> {
            transportLists = TransportConfig.getType(orderStatus);
            listAdapter.setNewData(transportLists);
            if (goodsTypeBeans1 != null) {
                for (GoodsTypeBean goodsTypeBean : goodsTypeBeans1) {
                    goodsTypeBean.setCheck(false);
                }
            }
            goodsAdapter.setNewData(types);
            transports = null;
            goodsTypeBeans = null;
        });
        view1.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hands the view the current transport list, the chosen transport, the
                // goods list and the chosen goods item. Either choice may be null after a reset,
                // or may still hold a pick from an earlier popup.
                mRootView.screen(transportLists, transports, goodsTypeBeans1, goodsTypeBeans);
                income.hide();
            }
        });
    }

    /**
     * Fetches the jurisdiction data and passes it to view.loadJurisdiction on success; failures
     * are silent.
     */
    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getJurisdiction()).subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<JurisdictionBean> jurisdictionBean) {
                super.onNext(jurisdictionBean);
                if (jurisdictionBean.isSuccess()) {
                    mRootView.loadJurisdiction(jurisdictionBean.getData());
                }
            }
        });
    }
}
