/*
 * Shows the result of an authentication review and offers the next step. initData reads four
 * values from the launching intent: a review state, a category key, a reason text and an id. It
 * then sets the icon, title and texts for the passed, failed or waiting state. The button goes
 * through onViewClicked, which checks the same state. A passed review opens goods posting, and a
 * failed one reopens the matching authentication form with the id. If the intent lacks a value,
 * type and id default to 0, so a type matching no state leaves the layout's defaults in place.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.config.AuthStatus;
import com.drametor.mucktransportapp.mvp.ui.activity.EnterAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostGoodsActivityActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.AuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.CarAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.DriverAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.GoodsAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.RealNameActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AuthStatusActivity extends BaseActivity {
    ImageView ivStatus;
    TextView tvStatusName;
    TextView tvStatusContent;
    Button btnPostGoods;
    /**
     * Review state constant from AuthStatus. onViewClicked reads it again, so the button action
     * always matches what the screen shows.
     */
    private int type;
    /**
     * Names which authentication form the review covered. onViewClicked compares it with
     * AuthActivity and RoleActivity constants to pick the form to reopen.
     */
    private String key;
    private String content;
    private int id;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auth_status;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getStringExtra("extra");
        content = getIntent().getStringExtra("contact");
        id = getIntent().getIntExtra("id", 0);
        // The passed and waiting wording is fixed. Only the failed state shows the reason text
        // passed in under "contact".
        if (type == AuthStatus.STATUS_SUCESS) {
            setTitle("审核通过");
            ivStatus.setImageResource(R.mipmap.ic_status_sucess);
            tvStatusName.setText("您的资料审核通过");
            tvStatusContent.setText("您已成为一名货主");
            btnPostGoods.setText("发布货源吧");
        } else if (type == AuthStatus.STATUS_FAIL) {
            setTitle("审核未通过");
            ivStatus.setImageResource(R.mipmap.ic_status_fail);
            tvStatusName.setText("您的认证信息未通过");
            tvStatusContent.setText(content);
            btnPostGoods.setText("重新认证");

        } else if (type == AuthStatus.STATUS_WAIT) {
            setTitle("等待审核");
            ivStatus.setImageResource(R.mipmap.ic_status_wait);
            tvStatusName.setText("信息提交中");
            tvStatusContent.setText("您的信息正在审核中，请耐心等待");
            // The waiting state has no action, so the button is hidden. INVISIBLE keeps its space
            // in the layout.
            btnPostGoods.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on a button click. Each failed branch passes the id under "id" to the form and finishes
     * this screen, so pressing back does not return to the failure page. The passed branch leaves
     * this screen open.
     */
    public void onViewClicked() {
        if (type == AuthStatus.STATUS_SUCESS) {
            UIUtils.jumpToPage(PostGoodsActivityActivity.class);
        } else if (type == AuthStatus.STATUS_FAIL) {
            if (key.equals(AuthActivity.IS_REAL)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(RealNameActivity.class, bundle);
                finish();
            } else if (key.equals(AuthActivity.IS_CAR)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(CarAuthActivity.class, bundle);
                finish();
            } else if (key.equals(AuthActivity.IS_GOODS)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(GoodsAuthActivity.class, bundle);
                finish();
            } else if (key.equals(AuthActivity.IS_DRIVE)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(DriverAuthActivity.class, bundle);
                finish();
            } else if (key.equals(AuthActivity.IS_CONSUMPTIVE)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(EnterAuthActivity.class, bundle);
                finish();
            } else if (key.equals(RoleActivity.IS_DRIVER)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.jumpToPage(DriverAuthActivity.class, bundle);
                finish();
            }
        }
    }
}
