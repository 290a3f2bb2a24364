/*
 * Lays out selectable condition chips four to a row and applies the selection rules when a chip is
 * tapped. The first chip is an exclusive choice. Any other chip toggles freely and clears the
 * first. A last chip named "其他" instead asks OtherListener to add a value for the current type.
 * Selection is stored in each ConditionEntity's check flag, and the whole list is redrawn after a
 * change.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ConditionEntity;

public class CarConditionAdapter extends BaseQuickAdapter<ConditionEntity, BaseViewHolder> {

    /**
     * Group code passed back unchanged through addOther; defaults to 0.
     */
    private int type=0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CarConditionAdapter() {
        super(R.layout.adapter_car_condition);
    }

    @Override
    protected void convert(final BaseViewHolder holder, ConditionEntity item) {
        TextView tv_car = holder.getView(R.id.tv_car_condition);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Splits the screen width minus 62dp into four. Example: a 1080px screen at density 3
        // gives (1080 - 186) / 4 = 223px.
        params.width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(62))/4;
        params.height= SizeUtils.dp2px(28);
        params.setMargins(0,0,0,SizeUtils.dp2px(8));//4个参数按顺序分别是左上右下
        tv_car.setLayoutParams(params);
        tv_car.setText(item.getName());
        if(item.isCheck()){
            tv_car.setBackgroundResource(R.drawable.yellow_shape_4);
        }else {
            tv_car.setBackgroundResource(R.drawable.white_stoken_4);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "other" case needs both the last position and the exact name; a last chip
                // with any other name falls through to toggling.
                if (holder.getLayoutPosition()==(mData.size()-1)&& mData.get(holder.getLayoutPosition()).getName().equals("其他")){
                    otherListener.addOther(type);
                }else if(holder.getLayoutPosition()==0){
                    // Position 0 clears every other chip and checks itself, so tapping it again
                    // leaves it checked.
                    for (int i = 0; i < mData.size(); i++) {
                        if(i==0){
                            mData.get(i).setCheck(true);
                        }else {
                            mData.get(i).setCheck(false);
                        }
                    }
                    notifyDataSetChanged();
                }else{
                    // Toggling can leave no chip checked at all, because position 0 is not
                    // re-checked when the last selected chip is cleared.
                    mData.get(0).setCheck(false);
                    for (int i = 0; i < mData.size(); i++) {
                        if (i==0){
                            mData.get(i).setCheck(false);
                        }else{
                            if (i==holder.getLayoutPosition()){
                                mData.get(i).setCheck(!mData.get(i).isCheck());
                            }
                        }
                    }
                    // A full refresh is used because one tap can change position 0 as well as the
                    // tapped chip.
                    notifyDataSetChanged();
                }


            }
        });
    }

    OtherListener otherListener;

    public void setOtherListener(OtherListener otherListener) {
        this.otherListener = otherListener;
    }

    public interface OtherListener {
        void addOther(int type);
    }
}
