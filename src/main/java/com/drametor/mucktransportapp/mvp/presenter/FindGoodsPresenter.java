/*
 * Drives a goods-finding screen: it fetches areas, task lists, goods types and permissions through
 * the model, and builds drop-down popups whose choices go back to the view. Each network method
 * runs the model's observable through RxUtils.applySchedulers(mRootView) and a ResultSubscriber
 * bound to mErrorHandler, and hands data to the view only when the response reports success.
 * sortCity, sort and sortScreen inflate a RecyclerView inside a PopWinDownUtil anchored at the
 * given title view. Row clicks flip check flags on the lists passed in, so the caller's objects
 * are changed in place. sortScreen keeps its picks in presenter fields that persist between popups
 * until its reset button clears them.
 */
package com.drametor.mucktransportapp.mvp.presenter;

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
import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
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
public class FindGoodsPresenter extends BasePresenter<FindGoodsContract.Model, FindGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindGoodsPresenter(FindGoodsContract.Model model, FindGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references. The network methods read
     * mErrorHandler when they subscribe, so a call after this passes null into ResultSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取地区列表
     */
    public void getAreas(String position) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAreas())
                .subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AreasBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        // Builds a fresh list that starts with an unchecked "全部" entry, then
                        // copies the server areas. The area whose name equals position is replaced
                        // by a checked copy. For example, server [A, B] with position "B" gives
                        // [全部, A, B checked].
                        if (listBaseBean.isSuccess()) {
                            List<AreasBean> list = new ArrayList<>();
                            list.add(new AreasBean("全部", false));
                            for (AreasBean areasBean : listBaseBean.getData()) {
                                // equals is called on the server value, so a null position simply
                                // matches nothing.
                                if (areasBean.getAreas().equals(position)) {
                                    list.add(new AreasBean(areasBean.getAreas(), true));
                                } else {
                                    list.add(areasBean);
                                }
                            }
                            // A non-empty position that contains() finds no equal entry for is
                            // appended as a checked entry, so the current position stays
                            // selectable even when the server list lacks it. contains() relies on
                            // AreasBean's own equals.
                            if (!TextUtils.isEmpty(position) && !list.contains(new AreasBean(position))) {
                                list.add(new AreasBean(position,true));
                            }
                            mRootView.areas(list);

                        } else if (!TextUtils.isEmpty(listBaseBean.getMsg())) {
                            MyToast.show(listBaseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 明货列表
     */
    public void taskList(String province, String city, String areas, String transportType, String goodsId, int page, double longitude, double latitude, String orderType) {
        // Forwards every filter and the page number to the model unchanged. On success the page of
        // items goes to view.taskList; failures produce no view call here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaskList(province, city, areas, transportType, goodsId, page, longitude, latitude, orderType))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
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
     * 获取商品列表
     */
    public void getGoodsType() {
        // On success the goods type list is handed to view.goodsType. Failures are left to
        // ResultSubscriber and mErrorHandler.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsType())
                .subscribe(new ResultSubscriber<BaseBean<List<GoodsTypeBean>>>(mErrorHandler) {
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
     * 地区排序
     */
    public void sortCity(Activity activity, List<AreasBean> list, View title) {

        // The popup lists the areas through MAdapter2. Its dismiss listener both hides the popup
        // and calls view.dismiss, so the view hears about every close, including the ones that
        // follow a row pick.
        View view = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView listView = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(listView);
        PopWinDownUtil popWinUtils = new PopWinDownUtil(activity, view, title);
        FindGoodsPresenter.MAdapter2 adapter = new FindGoodsPresenter.MAdapter2(R.layout.item_sort, list, popWinUtils);
        listView.setAdapter(adapter);
        popWinUtils.show();
        popWinUtils.setOnDismissListener(() -> {
            popWinUtils.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Rows show area names, in yellow when checked. A click makes the clicked name the only
     * checked one, passes the clicked item and the whole changed list to view.city, then hides the
     * popup.
     */
    class MAdapter2 extends BaseQuickAdapter<AreasBean, BaseViewHolder> {
        private List<AreasBean> list;
        private PopWinDownUtil popWinUtils;

        public MAdapter2(int layoutResId, List<AreasBean> list, PopWinDownUtil popWinUtils) {
            super(layoutResId, list);
            this.list = list;
            this.popWinUtils = popWinUtils;
        }

        @Override
        protected void convert(BaseViewHolder helper, AreasBean item) {
            helper.setText(R.id.tv_position_name, item.getAreas());
            helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233));
            helper.setOnClickListener(R.id.tv_position_name, v -> {
                // Matching is by name, not identity, so every entry sharing the clicked name ends
                // up checked.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAreas().equals(item.getAreas())) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                // The adapter is not notified. The popup closes, and the view gets the updated
                // list to rebuild from.
                mRootView.city(item, list);
                popWinUtils.hide();
            });
        }
    }

    /**
     * 条件选择
     */
    public void sort(Activity activity, List<Sort> list, View title) {

        View view = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView listView = view.findViewById(R.id.lv_sort);
        RefreshUtils.initList(listView);
        PopWinDownUtil popWinUtils = new PopWinDownUtil(activity, view, title);
        BaseQuickAdapter adapter = new FindGoodsPresenter.MAdapter1(R.layout.item_sort, list, popWinUtils);
        listView.setAdapter(adapter);
        popWinUtils.show();
        popWinUtils.setOnDismissListener(() -> {
            popWinUtils.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Works like MAdapter2, but keyed by Sort.getType() instead of a name, and it reports through
     * view.sort.
     */
    class MAdapter1 extends BaseQuickAdapter<Sort, BaseViewHolder> {
        private List<Sort> list;
        private PopWinDownUtil popWinUtils;

        public MAdapter1(int layoutResId, List<Sort> list, PopWinDownUtil popWinUtils) {
            super(layoutResId, list);
            this.list = list;
            this.popWinUtils = popWinUtils;
        }

        @Override
        protected void convert(BaseViewHolder helper, Sort item) {
            helper.setText(R.id.tv_position_name, item.getName());
            helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233));
            helper.setOnClickListener(R.id.tv_position_name, v -> {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals(item.getType())) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                mRootView.sort(item, list);
                popWinUtils.hide();
            });
        }
    }

    /**
     * State shared by sortScreen's nested adapters and buttons: the current transport list, the
     * outer goods-category adapter, the last picked goods type and the last picked transport. A
     * null pick means nothing is selected.
     */
    List<Transport> transportLists;
    BaseQuickAdapter goodsAdapter;
    GoodsTypeBean goodsTypeBeans;
    Transport transports;

    /**
     * 排序筛选
     */
    public void sortScreen(Activity mActivity, List<Transport> transportListList, List<GoodsTypeBean> goodsTypeBeanList, View title) {
        // Builds a two-part filter popup. The first part is a four-column grid of transports. The
        // second is a list of categories from UIUtils.getType(), each holding a four-column grid
        // of the goodsTypeBeanList entries of its type. A goods pick reports at once; a transport
        // pick only changes check state until tv_sure is pressed.
        transportLists = transportListList;
        View view = mActivity.getLayoutInflater().inflate(R.layout.item_sort_absorptive, null);
        RecyclerView listViewTransport = view.findViewById(R.id.lv_transport);
        RefreshUtils.initGrid(mActivity, listViewTransport, 4);
        RecyclerView listViewGoods = view.findViewById(R.id.lv_goods);
        List<GoodsTypeBean> types = UIUtils.getType();
        RefreshUtils.initList(listViewGoods);
        PopWinDownUtil popWinUtils = new PopWinDownUtil(mActivity, view, title);

        BaseQuickAdapter adapterTransport = new BaseQuickAdapter<Transport, BaseViewHolder>(R.layout.item_transport, transportLists) {
            @Override
            protected void convert(BaseViewHolder helper, Transport item) {
                helper.setText(R.id.cb_item_sort, item.getName());
                // An entry with an empty name draws as a disabled white cell. The click handler
                // also returns early for such cells, so they can never be selected.
                if (TextUtils.isEmpty(item.getName())) {
                    helper.setBackgroundRes(R.id.cb_item_sort, R.drawable.white_shape_4);
                    helper.getView(R.id.cb_item_sort).setEnabled(false);
                } else {
                    helper.getView(R.id.cb_item_sort).setEnabled(true);
                    helper.setBackgroundRes(R.id.cb_item_sort, R.drawable.cb_bg);
                }
                helper.setChecked(R.id.cb_item_sort, item.isCheck());
                helper.setOnClickListener(R.id.cb_item_sort, v -> {
                    if (TextUtils.isEmpty(item.getName())) return;
                    // Keeps a single selection by name across transportLists. It records the pick
                    // in transports and redraws the grid.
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
        listViewTransport.setAdapter(adapterTransport);

        goodsAdapter = new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_sort_transport, types) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
                helper.setText(R.id.tv_type_name, item.getGoods_name());
                RecyclerView listViewGoods = helper.getView(R.id.lv_goods_item);
                RefreshUtils.initGrid(mActivity, listViewGoods, 4);
                // Without a goods list, each category row shows only its title. Its inner grid
                // gets no adapter.
                if (goodsTypeBeanList == null) return;
                List<GoodsTypeBean> goodsTypeBeans = new ArrayList<>();
                for (GoodsTypeBean bean : goodsTypeBeanList) {
                    if (bean.getType() == item.getType())
                        goodsTypeBeans.add(bean);
                }
                // A new inner adapter is created each time a category row is bound.
                listViewGoods.setAdapter(new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_transport, goodsTypeBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
                        helper.setText(R.id.cb_item_sort, item.getGoods_name());
                        helper.setChecked(R.id.cb_item_sort, item.isCheck());
                        helper.setOnClickListener(R.id.cb_item_sort, v -> {
                            // The loop covers the whole goodsTypeBeanList, not just this category,
                            // so the selection is single across all categories. Both the inner and
                            // the outer adapters are then notified, so the other grids redraw
                            // unchecked.
                            for (int i = 0; i < goodsTypeBeanList.size(); i++) {
                                if (goodsTypeBeanList.get(i).getGoods_name().equals(item.getGoods_name())) {
                                    goodsTypeBeanList.get(i).setCheck(true);
                                } else {
                                    goodsTypeBeanList.get(i).setCheck(false);
                                }
                            }
                            FindGoodsPresenter.this.goodsTypeBeans = item;
                            notifyDataSetChanged();
                            if (goodsAdapter != null)
                                goodsAdapter.notifyDataSetChanged();
                            // A goods pick reports the full state at once, together with whatever
                            // transport is currently picked, and closes the popup.
                            mRootView.screen(transportLists, transports, goodsTypeBeanList, FindGoodsPresenter.this.goodsTypeBeans);
                            popWinUtils.hide();
                        });
                    }
                });
            }
        };
        listViewGoods.setAdapter(goodsAdapter);
        popWinUtils.show();
        popWinUtils.setOnDismissListener(() -> {
            popWinUtils.hide();
            mRootView.dismiss();
        });
        // Reset replaces transportLists with a fresh TransportConfig.getType() list, so later
        // reports carry that list rather than the caller's. It unchecks all goods, rebinds the
        // categories and clears both picks. Nothing is reported and the popup stays open.
        view.findViewById(R.id.tv_reast).setOnClickListener(v -> {
            transportLists = TransportConfig.getType();
            adapterTransport.setNewData(transportLists);
            if (goodsTypeBeanList != null) {
                for (GoodsTypeBean bean : goodsTypeBeanList) {
                    bean.setCheck(false);
                }
            }
            goodsAdapter.setNewData(types);
            transports = null;
            goodsTypeBeans = null;
        });

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current lists and picks. Either pick may be null if nothing was
                // chosen or reset was pressed.
                mRootView.screen(transportLists, transports, goodsTypeBeanList, goodsTypeBeans);
                popWinUtils.hide();

            }
        });
    }

    /**
     * 权限
     */
    public void getJurisdiction() {
        // On success the permission bean is handed to view.loadJurisdiction. There is no view
        // callback on failure.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.loadJurisdiction(listBaseBean.getData());
                        }
                    }
                });
    }
}
