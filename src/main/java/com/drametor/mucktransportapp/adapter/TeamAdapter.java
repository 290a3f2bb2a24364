/*
 * Lists team members in swipeable rows with a delete button. Whether a row can swipe depends on
 * the permission flag and on whether the member is the team creator. The recover flag closes open
 * menus on the next bind. Delete and row clicks are not handled here: they are posted to the
 * default EventBus as DelBankEvent with the member id or ClickEvent with the whole member. The
 * team type only changes the fallback position label shown for the creator.
 */
package com.drametor.mucktransportapp.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.event.ClickEvent;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 团队成员：头像、姓名、电话、职位；可管理时左滑删除（团队创建人不可删）
 */
public class TeamAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    //团队类型 0.货方 1.车方 2.消纳方
    private int type;
    //是否有管理成员的权限
    private boolean enable = true;
    /**
     * While true, every bind smoothly closes the row's swipe menu. None of the setters redraw, so
     * callers must refresh the list for a new value to show.
     */
    private boolean recover = false;

    public TeamAdapter() {
        super(R.layout.adapter_team);
    }

    /**
     * Read only when rows are next bound; changing it alone does not relabel visible rows.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeBean item) {
        // p_id 为 0 的是团队创建人
        boolean owner = item.getP_id() == 0;
        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.swipe);
        if (recover) {
            // Rows are recycled, so without this a menu left open in one row would show up open on
            // the member bound into it next.
            swipeMenuLayout.smoothClose();
        }
        // Swiping is on only when management is allowed and the member is not the creator.
        swipeMenuLayout.setSwipeEnable(enable && !owner);

        ShapeImageView iv_team_head = holder.getView(R.id.iv_team_head);
        Glide.with(mContext).load(item.getPhoto()).into(iv_team_head);
        // An empty or null name falls back to the phone number, so the title line is not left
        // blank.
        holder.setText(R.id.tv_team_name, TextUtils.isEmpty(item.getName()) ? item.getPhone() : item.getName());
        holder.setText(R.id.tv_team_phone, item.getPhone());
        // Only a creator with no position name gets the role label from getOwnerName; everyone
        // else shows position_name as is, even when empty.
        holder.setText(R.id.tv_team_position, owner && TextUtils.isEmpty(item.getPosition_name()) ? getOwnerName() : item.getPosition_name());

        // Listeners are set again on every bind so each one captures the member now shown, not a
        // previous occupant of the recycled row.
        holder.setOnClickListener(R.id.btn_delete, v -> EventBus.getDefault().post(new DelBankEvent(item.getId())));
        holder.setOnClickListener(R.id.ll_team, v -> EventBus.getDefault().post(new ClickEvent(item)));
    }

    /**
     * Type 1 gives the fleet label and type 2 the disposal-site label; 0 and any other value give
     * 货主.
     */
    private String getOwnerName() {
        if (type == 1) {
            return "车队长";
        } else if (type == 2) {
            return "消纳场主";
        }
        return "货主";
    }
}
