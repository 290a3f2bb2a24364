/*
 * Renders AbsorptiveTaskBean rows as order cards whose text and buttons depend on three
 * adapter-level settings: type, isHistory and status. Only type 2 fills in the card text and makes
 * the buttons act; with any other type the text keeps the layout's contents and clicks do nothing.
 * History mode shows only btn1, which posts an AgainOrderEvent. Live mode shows a take-down button
 * and a pending-count button that opens ConAgreeActivity. Actions go out either as EventBus posts
 * or through UIUtils.jumpToPage, with the bean as the "extra" parcelable.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.event.AgainOrderEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsAgreeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.ConAgreeActivity;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

public class ConOrderAdapter extends BaseQuickAdapter<AbsorptiveTaskBean, BaseViewHolder> {

    /**
     * Set by the owner before data is shown. Unlike setStatus, setHistory and setType do not
     * refresh rows, so a change shows only at the next bind.
     */
    private boolean isHistory = false;
    private int type;
    /**
     * convert never reads this, but setting it redraws every row through notifyDataSetChanged.
     */
    private int status;

    public ConOrderAdapter() {
        super(R.layout.adapter_orders);
    }


    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AbsorptiveTaskBean bean) {
        // Money types are matched as exact strings; a value that matches none leaves tv_order_no
        // with its previous text.
        if (type == 2) {

            if (bean.getMoney_type().equals("payment")) {
                helper.setText(R.id.tv_order_no, "货款");
            } else if (bean.getMoney_type().equals("processingFee")) {
                helper.setText(R.id.tv_order_no, "消纳费");
            } else if (bean.getMoney_type().equals("freight")) {
                helper.setText(R.id.tv_order_no, "运费");
            }

            helper.setText(R.id.tv_order_status, "发布中");
            helper.setText(R.id.tv_order_title, bean.getConsumptiveSite().getSite_name());
            // Each goods entry becomes name, "¥", price, "/", unit and a trailing space; for
            // example sand, 30 and ton give "sand¥30/ton ".
            StringBuffer sb = new StringBuffer();
            for (GoodsListBean goodsBean : bean.getGoods_list().getGoodsList()) {
                sb.append(goodsBean.getGoodsName() + "¥" + goodsBean.getPrice() + "/" + goodsBean.getUnit() + " ");
            }
            helper.setText(R.id.tv_order_address, String.format("货物名称：%s", sb.toString()));
            helper.setText(R.id.tv_order_time, String.format("发布时间：%s", TimeUtils.getYYMMDDHHMM(bean.getPublish_time())));
            helper.setVisible(R.id.tv_order_price,false);
        }



        TextView btn0 = helper.getView(R.id.btn_order_0);
        TextView btn1 = helper.getView(R.id.btn_order_1);
        TextView btn2 = helper.getView(R.id.btn_order_2);
        TextView btn3 = helper.getView(R.id.btn_order_3);
        TextView btn4 = helper.getView(R.id.btn_order_4);
        TextView btn5 = helper.getView(R.id.btn_order_5);
        // Every button's visibility is set in both branches, because holders are recycled and
        // would otherwise keep the last row's buttons.
        if (isHistory) {
            btn0.setVisibility(View.GONE);
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
            btn4.setVisibility(View.GONE);
            btn5.setVisibility(View.GONE);
            btn1.setText("再发一单");
            helper.setVisible(R.id.tv_order_status, false);
        } else {
            btn0.setVisibility(View.GONE);
            btn1.setVisibility(View.GONE);

            // btn2 shows only when goods_number and car_number both parse to zero or less: "0" and
            // "0" show it, while "0" and "2" hide it.
            if (Integer.valueOf(bean.getGoods_number()) <= 0 && Integer.valueOf(bean.getCar_number()) <= 0) {
                btn2.setVisibility(View.VISIBLE);
            } else {
                btn2.setVisibility(View.GONE);
            }
            btn3.setVisibility(View.GONE);
            btn4.setVisibility(View.GONE);
            btn5.setVisibility(View.VISIBLE);
            btn2.setText("下架");
            // The raw car_number string is the pending count, so "3" gives "待处理(3)".
            btn5.setText(String.format("待处理(%s)",bean.getCar_number()));

            helper.setVisible(R.id.tv_order_status, true);

        }


        // In history mode btn1 reposts the bean as an AgainOrderEvent. The GoodsAgreeActivity
        // branch runs only when btn1 is tapped outside history mode, where convert hides it.
        btn1.setOnClickListener(v -> {
            if (type==2){
                if (isHistory) {
                    EventBus.getDefault().post(new AgainOrderEvent(bean));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(GoodsAgreeActivity.class, bundle);
                }
            }
        });

        // The bean itself is posted, so the take-down is done by a subscriber for
        // AbsorptiveTaskBean. Without isAbsorptive or permission "9" the user only sees a toast.
        btn2.setOnClickListener(v -> {
            if (type==2){
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("9")) {
                    EventBus.getDefault().post(bean);
                }else {
                    MyToast.show("您没有该权限");
                }
            }
        });

        btn5.setOnClickListener(v -> {
            if (type==2){
                // Opening the pending list accepts isAbsorptive, permission "9" or permission
                // "15", so it allows one more permission than take-down.
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("9") ||  AuthManager.checkPermission("15")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(ConAgreeActivity.class, bundle);
                }else {
                    MyToast.show("您没有该权限");
                }
            }
        });

    }
}
