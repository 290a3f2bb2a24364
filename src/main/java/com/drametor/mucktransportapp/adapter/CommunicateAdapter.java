/*
 * Binds each ContactsBean into one list row: photo, phone with account, name, place titles chosen
 * by task type, a publish-state label and a pin icon. Taps on the pin view and the call view are
 * not handled here. They are passed to the ContactCallBack held in callBack, with the item's id
 * and, for calls, its phone number. The click listeners read the field when tapped, so setCallBack
 * has to be called before any row is tapped.
 */
package com.drametor.mucktransportapp.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.drametor.mucktransportapp.utils.GlideUtils;

public class CommunicateAdapter extends BaseQuickAdapter<ContactsBean, BaseViewHolder> {

    public ContactCallBack callBack;

    public CommunicateAdapter() {
        super(R.layout.adapter_communicate);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactsBean item) {
        ImageView ivHead = helper.getView(R.id.iv_contact_head);
        GlideUtils.load(mContext,ivHead,item.getPurpose_staff_photo());

        // Phone and account are joined with full-width brackets, so phone 123 and account abc give
        // "123（abc）".
        helper.setText(R.id.tv_contact_phone,String.format("%s（%s）",item.getPurpose_staff_phone(),item.getCommunicate_account()));
        helper.setText(R.id.tv_contact_name,item.getPurpose_staff_name());
        // Type 0 shows both origin and destination. Type 1 shows only the origin. Type 2 puts the
        // destination into the origin view and hides the second view. Any other value leaves both
        // views as they were at the holder's last bind.
        if (item.getTask_type() == 0) {
            helper.setText(R.id.tv_come_title, item.getOutset_title());//出发地
            helper.setVisible(R.id.tv_out_title, true);
            helper.setText(R.id.tv_out_title, item.getPurpose_title());//目的地
        } else if (item.getTask_type() == 1) {
            helper.setText(R.id.tv_come_title, item.getOutset_title());//出发地
            helper.setVisible(R.id.tv_out_title, false);
        } else if (item.getTask_type() == 2) {
            helper.setText(R.id.tv_come_title, item.getPurpose_title());//目的地
            helper.setVisible(R.id.tv_out_title, false);
        }

        //发布状态 1:发布 2:下架

        if(item.getState()==1){
            helper.setText(R.id.tv_contact_status,"发布中");
        }else if(item.getState()==2){
            helper.setText(R.id.tv_contact_status,"已下架");
        }else{
            // Setting an empty string for any other state stops a recycled row from keeping the
            // previous item's label.
            helper.setText(R.id.tv_contact_status,"");
        }

        TextView viewById = helper.getView(R.id.tv_top);
        // is_top 0 picks ic_collect_pre and any other value picks ic_collect; the drawable becomes
        // the top compound drawable of tv_top.
        Drawable drawable = ContextCompat.getDrawable(mContext, item.getIs_top() == 0 ? R.mipmap.ic_collect_pre:R.mipmap.ic_collect);
        drawable.setBounds(drawable.getMinimumWidth(),drawable.getMinimumHeight(),0,0);
        viewById.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        // The listener is set again on every bind, so the captured item is always the one this row
        // currently shows.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.toTop(item.getId());
            }
        });

        helper.setOnClickListener(R.id.tv_contact_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.toCall(item.getId(),item.getPurpose_staff_phone());
            }
        });
    }

    public ContactCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ContactCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the hosting screen: toTop gets the row's id, and toCall gets the same id plus
     * the staff phone.
     */
    public interface ContactCallBack {
        void toTop(int id);

        void toCall(int communicateId, String phone);
    }
}
