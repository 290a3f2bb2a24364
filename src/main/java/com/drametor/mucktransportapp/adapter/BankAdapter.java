/*
 * Binds bank cards into swipeable rows that show the bank name and a masked card number. Delete
 * and row taps are not handled here: they are posted on EventBus, as a DelBankEvent carrying the
 * card id or as the BankBean itself.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * While true, every row bound afterwards smooth-closes its swipe menu; the flag stays set
     * until setRecover(false).
     */
    private boolean recover = false;

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    public BankAdapter() {
        super(R.layout.adapter_bank);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BankBean item) {
        holder.setText(R.id.tv_bind_type, item.getBank_name());
        String realPhone = item.getBank_card();
        // Values of eight or more characters keep the first four and last four, e.g.
        // "6222021234567890" becomes "6222 **** **** 7890". Shorter values are shown unmasked.
        if (realPhone.length() >= 8) {
            holder.setText(R.id.tv_bank_no, realPhone.substring(0, 4) + " **** **** "
                    + realPhone.substring(realPhone.length() - 4, realPhone.length())
            );
        } else {
            holder.setText(R.id.tv_bank_no, realPhone);
        }


        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.swipe);
        if (recover) {
            swipeMenuLayout.smoothClose();
        }
        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });

        holder.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The bean itself is the event, so subscribers must listen for the BankBean type.
              EventBus.getDefault().post(item);
            }
        });

    }
}
