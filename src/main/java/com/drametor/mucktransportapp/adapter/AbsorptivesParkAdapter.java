/*
 * Binds consumptive sites into the same adapter_absorptive_park row as AbsorptiveParkAdapter:
 * logo, name, address, distance from the stored location, and processing-fee ("倒") and payment
 * ("收") labels. It sets no click listener, so tapping a row does nothing here.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ConsumptiveTask;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.utils.AMapUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.LngLat;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class AbsorptivesParkAdapter extends BaseQuickAdapter<ConsumtiveSiteBean, BaseViewHolder> {
    public AbsorptivesParkAdapter() {
        super(R.layout.adapter_absorptive_park);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumtiveSiteBean item) {
        ShapeImageView iv_find_car_logo = helper.getView(R.id.iv_find_car_logo);
        GlideUtils.load(mContext, iv_find_car_logo, item.getImg());
        helper.setText(R.id.tv_absorptive_park_name, item.getSite_name());
        helper.setText(R.id.tv_absorptive_park_address, item.getAddress());
        // The stored coordinates go through Double.valueOf, and the distance is made a string
        // before UIUtils formats it.
        helper.setText(R.id.tv_absorptive_distance, UIUtils.getDistances(AMapUtils.calculateLineDistance(new LngLat(Double.valueOf(LocationManeger.getLng()), Double.valueOf(LocationManeger.getLat())), new LngLat(item.getLongitude(), item.getLatitude())) + ""));
        // Made per bind, with at most the two tasks below, fee first.
        List<ConsumptiveTask> mList=new ArrayList<>();
        if (item.getConsumptiveTaskProcessingFee()!=null){
            ConsumptiveTask consumptiveTaskProcessingFee = item.getConsumptiveTaskProcessingFee();
            // Tags the task so the loop can choose red "处理" or yellow "收购" styling.
            consumptiveTaskProcessingFee.setTag("倒");
            mList.add(consumptiveTaskProcessingFee);
        }
        if (item.getConsumptiveTaskPayment()!=null){
            ConsumptiveTask consumptiveTaskPayment = item.getConsumptiveTaskPayment();
            consumptiveTaskPayment.setTag("收");
            mList.add(consumptiveTaskPayment);
        }
        LinearLayout ll_park_lable = helper.getView(R.id.ll_park_lable);
        // Clears labels left from an earlier item in this recycled row so they do not pile up.
        ll_park_lable.removeAllViews();
            for (int y = 0; y < mList.size(); y++) {
                View stage_check = LayoutInflater.from(mContext).inflate(R.layout.item_park_lable, ll_park_lable, false);
                TextView tv_park_lable_tag = stage_check.findViewById(R.id.tv_park_lable_tag);
                TextView tv_park_lable_name = stage_check.findViewById(R.id.tv_park_lable_name);
                // A tag other than these two would add an empty label view, but the list above
                // only ever holds these two tags.
                if (mList.get(y).getTag().equals("倒")){
                        tv_park_lable_tag.setText("倒");
                        // Uses the first goods entry only, so the list must not be empty. For
                        // example, price 30 and unit t read "处理…30元/t".
                        GoodsListBean goodsListBean = mList.get(y).getGoods_list().getGoodsList().get(0);
                        tv_park_lable_name.setText("处理" + goodsListBean.getGoodsName()+ goodsListBean.getPrice() + "元/" + goodsListBean.getUnit());
                        tv_park_lable_tag.setBackgroundResource(R.drawable.red_shape_2);
                }else if (mList.get(y).getTag().equals("收")){
                    tv_park_lable_tag.setText("收");
                    GoodsListBean goodsListBeans = mList.get(y).getGoods_list().getGoodsList().get(0);
                    // Purchase label in yellow, built the same way from the first goods entry.
                    tv_park_lable_name.setText("收购" + goodsListBeans.getGoodsName() + goodsListBeans.getPrice() + "元/" + goodsListBeans.getUnit());
                    tv_park_lable_tag.setBackgroundResource(R.drawable.yellow_shape_2);
                }

                ll_park_lable.addView(stage_check);
            }
    }
}
