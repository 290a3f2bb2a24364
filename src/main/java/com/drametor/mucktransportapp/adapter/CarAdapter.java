/*
 * Binds vehicles into swipeable rows showing a head image, plate and driver, a status label and a
 * size summary. Three flags set from outside steer binding. recover closes open swipe menus,
 * enable allows swiping, and select makes row taps call orderBack instead of posting a ClicksEvent
 * and also hides the location buttons. The location button, the track button and select-mode taps
 * go through OnOrderListener, which must be set before any of them is tapped. Deletion is posted
 * as a DelBankEvent carrying the car id.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.event.ClicksEvent;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:<车辆列表适配器><br>
 */
public class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private boolean recover = false;

    /**
     * Defaults to false, so swipe-to-delete stays off until setEnable(true).
     */
    private boolean enable = false;

    /**
     * Read again on every tap, so a change affects taps at once; ll_location visibility changes
     * only after the rows are rebound.
     */
    public boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public CarAdapter() {
        super(R.layout.adapter_car);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarBean car) {
        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.swipe);
        if (recover) {
            swipeMenuLayout.smoothClose();
        }
        swipeMenuLayout.setSwipeEnable(enable);
        ShapeImageView iv_car_head = holder.getView(R.id.iv_car_head);
        GlideUtils.load(mContext, iv_car_head, car.getCover_img());
        holder.setText(R.id.tv_car_name, car.getCar_number() + "  " + car.getDriver_user_staff_name());

        // Status 0 and 2 get their labels whatever the state. For status 1, state 0 and state 1
        // choose between two labels.
        if (car.getStatus() == 0) {
            holder.setText(R.id.tv_car_work_status, "待审核");
        } else if (car.getStatus() == 1) {
            if (car.getState() == 0) {
                holder.setText(R.id.tv_car_work_status, "待接单");
            } else if (car.getState() == 1) {
                holder.setText(R.id.tv_car_work_status, "工作中");
            }
        } else if (car.getStatus() == 2) {
            holder.setText(R.id.tv_car_work_status, "重传");
        }
        // Example: 6, 20, 30 and type X give "6米,20方,30吨 X".
        holder.setText(R.id.tv_employ_phone, car.getCar_long() + "米," + car.getVolume() + "方," + car.getLoad_capacity() + "吨 " + car.getType_name());

        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same event class as bank deletion, so subscribers get only an id and
                // must know which list it came from.
                EventBus.getDefault().post(new DelBankEvent(car.getId()));

            }
        });


        holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect()) {
                    onOrderListener.orderBack(car);
                } else {
                    EventBus.getDefault().post(new ClicksEvent(car));
                }
            }
        });
        // Passing !select to setGone shows the location row only outside select mode.
        holder.setGone(R.id.ll_location, !select);
        holder.setOnClickListener(R.id.btn_location, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderListener.seeLocation(car);
            }
        });
        holder.setOnClickListener(R.id.btn_log, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderListener.seeLocus(car);
            }
        });
    }

    /**
     * Null until setOnOrderListener is called; it must be set before the select, location or track
     * handlers run.
     */
    OnOrderListener onOrderListener;

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    public interface OnOrderListener {
        void orderBack(CarBean car);
        void seeLocation(CarBean car);
        void seeLocus(CarBean car);
    }
}
