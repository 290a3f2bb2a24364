/*
 * Drives a fragment-scoped screen that lists sites filtered by city and goods type, and builds the
 * two drop-down popups used to pick those filters. The three loading methods subscribe to model
 * requests through RxUtils.applySchedulers and pass successful data to the view: pages of sites,
 * goods types, and the city list with the current city marked. sortCity and sortScreen show a
 * PopWinDownUtil over a RecyclerView, record the choice by changing check flags in the caller's
 * list, and report it to the view through city or screen. goodsTypeBeans is the one piece of state
 * kept between calls.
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
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveParkContract;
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
public class AbsorptiveParkPresenter extends BasePresenter<AbsorptiveParkContract.Model, AbsorptiveParkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Goods type last tapped in the screen popup; null until a tap and after reset, and sent to
     * the view as it stands when the popup is confirmed, even if it was picked in an earlier
     * popup.
     */
    GoodsTypeBean goodsTypeBeans;

    @Inject
    public AbsorptiveParkPresenter(AbsorptiveParkContract.Model model, AbsorptiveParkContract.View rootView) {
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
     * 全部泥沙集合
     *
     * @param pageNumber
     * @param areas
     * @param receive
     */
    public void allSiteList(int pageNumber, String areas, String receive) {
        // Page number and both filter strings go to the model unchanged; a successful page is
        // passed whole to onSucess, including an empty one.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.allSiteList(pageNumber, areas, receive))
                .subscribe(new ResultSubscriber<BaseBean<List<ConsumtiveSiteBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ConsumtiveSiteBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess(bean.getData());
                        }
                    }
                });
    }

    /**
     * 泥沙类型
     */
    public void getGoodsType() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsType())
                .subscribe(new ResultSubscriber<BaseBean<List<GoodsTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<GoodsTypeBean>> bean) {
                        super.onNext(bean);
                        super.onNext(bean);
                        // Only a successful result reaches the view; a failed one shows no message
                        // here, unlike getAreas.
                        if (bean.isSuccess()) {
                            mRootView.goodsType(bean.getData());
                        }
                    }
                });
    }

    /**
     * 泥沙运输城市集合
     */
    public void getAreas(String name) {
        // The request argument is fixed and does not depend on name; name only decides which entry
        // is marked as checked.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.consumtiveAreas(2))
                .subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AreasBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            // On success the list starts with an unchecked "全部" entry, followed by
                            // the server entries in their order.
                            List<AreasBean> list = new ArrayList<>();
                            list.add(new AreasBean("全部", false));
                            for (AreasBean areasBean : bean.getData()) {
                                // An entry whose name equals name is replaced by a new checked
                                // copy; the others keep the check state they arrived with.
                                // Example: data A, B with name B gives 全部, A, B checked.
                                if (areasBean.getAreas().equals(name)) {
                                    list.add(new AreasBean(areasBean.getAreas(), true));
                                } else {
                                    list.add(areasBean);
                                }
                            }
                            // A non-empty name the server did not return is appended as a checked
                            // entry so the current city still shows: data A, B with name C gives
                            // 全部, A, B, C checked. The contains test depends on how AreasBean
                            // defines equality, and a null or empty name adds nothing.
                            if (!TextUtils.isEmpty(name) && !list.contains(new AreasBean(name))) {
                                list.add(new AreasBean(name, true));
                            }
                            mRootView.areas(list);
                        } else if (!TextUtils.isEmpty(bean.getMsg())) {
                            MyToast.show(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 运输城市弹窗
     *
     * @param activity
     * @param list
     * @param view
     */
    public void sortCity(Activity activity, List<AreasBean> list, View view) {
        // Inflated with no parent since it becomes the popup's content; PopWinDownUtil receives
        // the activity, this content and the passed view.
        View view1 = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lv_sort = view1.findViewById(R.id.lv_sort);
        RefreshUtils.initList(lv_sort);
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view1, view);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_sort, list) {

            @Override
            protected void convert(BaseViewHolder helper, AreasBean item) {
                helper.setText(R.id.tv_position_name, item.getAreas());
                // A checked entry is drawn in yellow, any other in c_323233.
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.yellow : R.color.c_323233));
                helper.setOnClickListener(R.id.tv_position_name, view1 -> {
                    // Marks every entry with the tapped name as checked and all others unchecked,
                    // writing into the caller's list so the choice is still there for the next
                    // popup built from it; no redraw is needed because the popup then closes.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getAreas().equals(item.getAreas())) {
                            list.get(i).setCheck(true);
                        } else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.city(item, list);
                    popWinDownUtil.hide();
                });
            }
        };
        lv_sort.setAdapter(mAdapter);

        popWinDownUtil.show();
        // When the popup reports a dismissal it hides itself and the view is told through
        // dismiss().
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    /**
     * 筛选弹窗
     *
     * @param activity
     * @param goodsTypeBeanList
     * @param view
     */
    public void sortScreen(Activity activity, List<GoodsTypeBean> goodsTypeBeanList, View view) {
        View view1 = activity.getLayoutInflater().inflate(R.layout.item_sort_absorptive, null);
        // The layout carries a type title that this popup hides; the goods grid has four columns.
        view1.findViewById(R.id.tv_type_name).setVisibility(View.GONE);
        RecyclerView lv_goods = view1.findViewById(R.id.lv_goods);
        RefreshUtils.initGrid(activity, lv_goods, 4);
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, view1, view);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.item_transport, goodsTypeBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
                helper.setText(R.id.cb_item_sort, item.getGoods_name());
                helper.setChecked(R.id.cb_item_sort, item.isCheck());
                // Single choice: the tapped name is checked and every other cleared, the item is
                // remembered in goodsTypeBeans, and notifyDataSetChanged redraws the check boxes
                // because, unlike the city popup, this one stays open.
                helper.setOnClickListener(R.id.cb_item_sort, view1 -> {
                    for (int i = 0; i < goodsTypeBeanList.size(); i++) {
                        if (goodsTypeBeanList.get(i).getGoods_name().equals(item.getGoods_name())) {
                            goodsTypeBeanList.get(i).setCheck(true);
                        } else {
                            goodsTypeBeanList.get(i).setCheck(false);
                        }
                    }
                    goodsTypeBeans = item;
                    notifyDataSetChanged();
                });
            }
        };
        lv_goods.setAdapter(mAdapter);

        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss();
        });

        view1.findViewById(R.id.tv_reast).setOnClickListener(
                view12 -> {
                    // Reset clears every check, redraws the grid from the same list and forgets
                    // the selection, leaving the popup open.
                    for (GoodsTypeBean goodsTypeBean : goodsTypeBeanList) {
                        goodsTypeBean.setCheck(false);
                    }
                    mAdapter.setNewData(goodsTypeBeanList);
                    goodsTypeBeans = null;
                });

        view1.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the view the whole list with its check flags plus the remembered
                // selection, which is null if nothing was tapped since the last reset or ever.
                mRootView.screen(goodsTypeBeanList, goodsTypeBeans);
                popWinDownUtil.hide();
            }
        });
    }

}
