/*
 * Drives the absorptive task screen: it loads task pages, goods types and areas through the model
 * and hands successful results to the view. It also builds three drop-down popups whose list taps
 * rewrite check flags in the lists they are given before reporting the choice back. Each network
 * method wraps a model observable with RxUtils.applySchedulers(mRootView) and subscribes a
 * ResultSubscriber built on mErrorHandler, so it relies on field injection having completed. The
 * screen popup keeps its picks in three presenter fields that outlive the popup, so a later
 * sortScreen call keeps the earlier transport and goods picks until reset is pressed.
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
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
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

/**
 * Scoped to a fragment; the four injected fields are filled only after the constructor returns, so
 * they are still null inside it.
 */
@FragmentScope
public class AbsorptiveTaskPresenter extends BasePresenter<AbsorptiveTaskContract.Model, AbsorptiveTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AbsorptiveTaskPresenter(AbsorptiveTaskContract.Model model, AbsorptiveTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references so the destroyed
     * presenter no longer holds them.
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
     * Passes every filter to the model in the same order. The view's loadTask receives the list
     * only when isSuccess holds; an unsuccessful result gets no handling here beyond what
     * ResultSubscriber.onNext does.
     */
    public void taskList(String moneyType, int pageNumber, String goodsName, double longitude, double latitude, String areas, String orderType) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.taskList(moneyType, pageNumber, goodsName, longitude, latitude, areas, orderType))
                .subscribe(new ResultSubscriber<BaseBean<List<AbsorptiveTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AbsorptiveTaskBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess())
                            mRootView.loadTask(bean.getData());
                    }
                });
    }

    /**
     * The view's goodsType gets the list only on success, and no message is shown here otherwise.
     */
    public void getGoodsType() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsType())
                .subscribe(new ResultSubscriber<BaseBean<List<GoodsTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<GoodsTypeBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess())
                            mRootView.goodsType(bean.getData());
                    }
                });
    }

    /**
     * The request always uses the fixed argument 2; name does not change the request and only
     * marks which entry comes back checked.
     */
    public void getAreas(String name) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.consumtiveAreas(2))
                .subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AreasBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            // A fresh list is built rather than editing the server's, and an
                            // unchecked 全部 entry always sits first.
                            List<AreasBean> areasBeans = new ArrayList<>();
                            areasBeans.add(new AreasBean("全部", false));
                            for (AreasBean bean1 : bean.getData()) {
                                // An area whose name equals the current one is replaced by a new
                                // checked copy, and the others are reused as delivered. For
                                // example, server [A, B] with name B gives [全部, A, B checked].
                                if (bean1.getAreas().equals(name)) {
                                    areasBeans.add(new AreasBean(bean1.getAreas(), true));
                                } else {
                                    areasBeans.add(bean1);
                                }
                            }
                            // Keeps a selection the server no longer lists: server [A, B] with
                            // name C gives [全部, A, B, C checked]. A null or empty name adds
                            // nothing, and the contains test relies on AreasBean's equals.
                            if (!TextUtils.isEmpty(name) && !areasBeans.contains(new AreasBean(name)))
                                areasBeans.add(new AreasBean(name, true));
                            mRootView.areas(areasBeans);
                        } else {
                            // On failure the server message is toasted only when it is non-empty,
                            // and the view gets no area list.
                            if (!TextUtils.isEmpty(bean.getMsg()))
                                MyToast.show(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Shows a drop-down of area names anchored to view. The entries are the caller's own objects,
     * so check flags set here stay in list for later calls.
     */
    public void sortCity(Activity mActivity, List<AreasBean> list, View view) {
        View viewPop = mActivity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView mListView = viewPop.findViewById(R.id.lv_sort);
        RefreshUtils.initList(mListView);
        PopWinDownUtil popWinDown = new PopWinDownUtil(mActivity, viewPop, view);
        mListView.setAdapter(new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AreasBean areasBean) {
                baseViewHolder.setText(R.id.tv_position_name, areasBean.getAreas());
                // The checked entry is drawn in yellow and all others in the default text color.
                baseViewHolder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, areasBean.isCheck() ? R.color.yellow : R.color.c_323233));
                baseViewHolder.setOnClickListener(R.id.tv_position_name, view -> {
                    // Checks every entry whose name equals the tapped one and clears the rest, so
                    // entries with duplicate names are checked together. The adapter is not
                    // redrawn here because the popup is hidden next.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getAreas().equals(areasBean.getAreas())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    // The view receives the tapped item and the whole updated list before the
                    // popup closes.
                    mRootView.city(areasBean, list);
                    popWinDown.hide();
                });
            }
        });
        popWinDown.show();
        // On dismissal the popup is hidden again and the view is told through dismiss.
        popWinDown.setOnDismissListener(() -> {
            popWinDown.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Same drop-down as sortCity but for sort options. Entries are matched by getType instead of
     * display name, so two options that share a name but differ in type stay distinct.
     */
    public void sort(Activity mActivity, List<Sort> sortList, View view) {
        View viewPop = mActivity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView mListView = viewPop.findViewById(R.id.lv_sort);
        RefreshUtils.initList(mListView);
        PopWinDownUtil popWinDown = new PopWinDownUtil(mActivity, viewPop, view);
        mListView.setAdapter(new BaseQuickAdapter<Sort, BaseViewHolder>(R.layout.item_sort, sortList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Sort mSort) {
                baseViewHolder.setText(R.id.tv_position_name, mSort.getName());
                baseViewHolder.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, mSort.isCheck() ? R.color.yellow : R.color.c_323233));
                baseViewHolder.setOnClickListener(R.id.tv_position_name, view -> {
                    for (int i = 0; i < sortList.size(); i++) {
                        if (sortList.get(i).getType().equals(mSort.getType())) {
                            sortList.get(i).setCheck(true);
                        } else {
                            sortList.get(i).setCheck(false);
                        }
                    }
                    mRootView.sort(mSort, sortList);
                    popWinDown.hide();
                });
            }
        });
        popWinDown.show();
        popWinDown.setOnDismissListener(() -> {
            popWinDown.hide();
            mRootView.dismiss();
        });
    }

    /**
     * Picks of the screen popup, shared by its tap handlers and the confirm button. As fields
     * rather than locals they survive between sortScreen calls, and only reset clears them.
     */
    Transport transports;
    GoodsTypeBean goodsTypeBeans;
    List<Transport> transportLists;

    /**
     * Shows the filter popup with two four-column grids, one for transport kinds and one for goods
     * types, each allowing a single choice. Nothing reaches the view until the confirm button is
     * pressed.
     */
    public void sortScreen(Activity mActivity, List<Transport> transportItems, List<GoodsTypeBean> goodsTypeBeanList, View view) {
        this.transportLists = transportItems;
        View viewPop = mActivity.getLayoutInflater().inflate(R.layout.item_sort_absorptive, null);
        RecyclerView transportList = viewPop.findViewById(R.id.lv_transport);
        RefreshUtils.initGrid(mActivity, transportList, 4);
        RecyclerView goodsTypeList = viewPop.findViewById(R.id.lv_goods);
        RefreshUtils.initGrid(mActivity, goodsTypeList, 4);
        PopWinDownUtil popWinDown = new PopWinDownUtil(mActivity, viewPop, view);
        // The tap handler reads the transportLists field, not the parameter, so after reset swaps
        // the list the loop walks the same list the adapter now shows.
        BaseQuickAdapter<Transport, BaseViewHolder> baseTransport = new BaseQuickAdapter<Transport, BaseViewHolder>(R.layout.item_transport, transportLists) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Transport transport) {
                baseViewHolder.setText(R.id.cb_item_sort, transport.getName());
                baseViewHolder.setChecked(R.id.cb_item_sort, transport.isCheck());
                baseViewHolder.setOnClickListener(R.id.cb_item_sort, view -> {
                    for (int i = 0; i < transportLists.size(); i++) {
                        // Single choice by type: the tapped kind is checked and all others
                        // unchecked, then notifyDataSetChanged redraws every check box.
                        if (transportLists.get(i).getType().equals(transport.getType())) {
                            transportLists.get(i).setCheck(true);
                        } else {
                            transportLists.get(i).setCheck(false);
                        }
                    }
                    AbsorptiveTaskPresenter.this.transports = transport;
                    notifyDataSetChanged();
                });
            }
        };
        transportList.setAdapter(baseTransport);
        BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> baseGoodsTypeBean = new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_transport, goodsTypeBeanList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, GoodsTypeBean goodsTypeBean) {
                baseViewHolder.setText(R.id.cb_item_sort, goodsTypeBean.getGoods_name());
                baseViewHolder.setChecked(R.id.cb_item_sort, goodsTypeBean.isCheck());
                baseViewHolder.setOnClickListener(R.id.cb_item_sort, view -> {
                    for (int i = 0; i < goodsTypeBeanList.size(); i++) {
                        // Goods types are matched by goods name, so entries that share a name are
                        // checked together.
                        if (goodsTypeBeanList.get(i).getGoods_name().equals(goodsTypeBean.getGoods_name())) {
                            goodsTypeBeanList.get(i).setCheck(true);
                        } else {
                            goodsTypeBeanList.get(i).setCheck(false);
                        }
                    }
                    AbsorptiveTaskPresenter.this.goodsTypeBeans = goodsTypeBean;
                    notifyDataSetChanged();
                });
            }
        };
        goodsTypeList.setAdapter(baseGoodsTypeBean);
        popWinDown.show();
        popWinDown.setOnDismissListener(() -> {
            popWinDown.hide();
            mRootView.dismiss();
        });
        viewPop.findViewById(R.id.tv_reast).setOnClickListener(v -> {
            // Reset swaps in a new transport list from TransportConfig, while the goods list,
            // which is the caller's own, is unchecked in place. Both adapters then redraw and both
            // picks become null.
            this.transportLists = TransportConfig.getTransport();
            baseTransport.setNewData(transportLists);
            for (GoodsTypeBean goodsTypeBean : goodsTypeBeanList) {
                goodsTypeBean.setCheck(false);
            }
            baseGoodsTypeBean.setNewData(goodsTypeBeanList);
            transports = null;
            goodsTypeBeans = null;
        });
        viewPop.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hands over both lists and both picks. Either pick is null if nothing in
                // that grid was tapped since the presenter was created or last reset.
                mRootView.screen(transportLists, transports, goodsTypeBeanList, goodsTypeBeans);
                popWinDown.hide();
            }
        });
    }
}
