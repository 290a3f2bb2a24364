/*
 * Binds absorptive tasks to rows showing site name, publish time, receiving window, trade type,
 * distance and a two-column grid of goods labels. Payment tasks get a tinted background and
 * non-payment tasks get red labels. A tap is gated by login, then by real-name status. After that,
 * select mode decides whether the task id is posted on EventBus or AbsorptiveActivity opens.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.event.AbsorptvieEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.utils.AMapUtils;
import com.drametor.mucktransportapp.utils.LngLat;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

public class AbsorptiveTaskAdapter extends BaseQuickAdapter<AbsorptiveTaskBean, BaseViewHolder> {
    /**
     * In select mode a tap posts the task id instead of opening the detail page. The value is read
     * when the tap happens, so a change needs no rebind.
     */
    public boolean select=false;

    public AbsorptiveTaskAdapter() {
        super(R.layout.adapter_absorptive_task);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbsorptiveTaskBean item) {
        // Only "payment" gets the tinted background; every other money type uses the white one.
        helper.setBackgroundColor(R.id.ll_task_bg, ContextCompat.getColor(mContext, item.getMoney_type().equals("payment") ? R.color.c_FFFDF4 : R.color.c_ffffff));
        LngLat CurrentLngLat = new LngLat(Double.valueOf(LocationManeger.getLng()), Double.valueOf(LocationManeger.getLat()));
        LngLat StartLngLat = null;
        // When a nested consumptive site is present, its name and coordinates win over the task's
        // own fields.
        if (item.getConsumptiveSite()!=null){
            helper.setText(R.id.tv_start_addr, item.getConsumptiveSite().getSite_name());
            StartLngLat = new LngLat(item.getConsumptiveSite().getLongitude(), item.getConsumptiveSite().getLatitude());
        }else{
            helper.setText(R.id.tv_start_addr, item.getSite_name());
            StartLngLat = new LngLat(item.getLongitude(), item.getLatitude());
        }
        // The publish time is written into the view with the tv_publish_distance id.
        helper.setText(R.id.tv_publish_distance, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_loading_time, "收货时间：" + TimeUtils.getMMDDHHMM(item.getOpen_time()) + "~" + TimeUtils.getMMDDHHMM(item.getEnd_time()));
        // A money type outside these three sets no text, so a recycled row keeps the trade type of
        // the item it showed before.
        if (item.getMoney_type().equals("freight")) {
            helper.setText(R.id.tv_goods_msg, "交易类型：到场运费");
        } else if (item.getMoney_type().equals("payment")) {
            helper.setText(R.id.tv_goods_msg, "交易类型：到场货款");
        } else if (item.getMoney_type().equals("processingFee")) {
            helper.setText(R.id.tv_goods_msg, "交易类型：消纳费");
        }
        // The distance is measured to the chosen start point. For example, a site 1500 m away goes
        // to UIUtils.getDistances as "1500.0".
        helper.setText(R.id.tv_goods_distacnes, "距我：约" + UIUtils.getDistances(AMapUtils.calculateLineDistance(CurrentLngLat, StartLngLat) + ""));
        // A new inner adapter and grid layout are made on every bind, so recycled rows never share
        // goods labels.
        TaskLableAdapter mAdapter = new TaskLableAdapter();
        RecyclerView lv_lable = helper.getView(R.id.lv_lable);
        RefreshUtils.initGrid(mContext,lv_lable,2);
        lv_lable.setAdapter(mAdapter);
        mAdapter.setNewData(item.getGoods_list().getGoodsList());
        // Red is the inverse of the background choice at the top: payment rows get plain labels
        // and all other types get red.
        mAdapter.setRed(!item.getMoney_type().equals("payment"));


        helper.itemView.setOnClickListener(v -> {
            // A user who is not logged in goes to login, and nothing else runs.
            if (!AuthManager.isLogin()){
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            // Any is_real value other than 1 blocks access. Confirming the dialog leads to
            // RoleActivity; cancelling does nothing.
            if (AuthManager.getAuth().getIs_real() != 1) {
                ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "请实名认证后查看", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        UIUtils.jumpToPage(RoleActivity.class);
                    }
                });
                return;
            }
            if (isSelect()){
                // Posts only the id, for whichever subscriber handles the pick.
                EventBus.getDefault().post(new AbsorptvieEvent(item.getId()));
            }else{
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(AbsorptiveActivity.class, bundle);
            }
        });

    }
}
