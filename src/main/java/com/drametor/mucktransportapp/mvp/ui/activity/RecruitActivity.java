/*
 * Shows one recruitment record passed in through the launching Intent. A boolean flag, also from
 * the Intent, decides whether the viewer can phone the contact or delete the record. initData
 * fills every view from the parceled bean and wires both buttons. The contact path runs from a
 * runtime permission request to a confirm dialog to a phone call. Deleting hands the record id to
 * the injected presenter, and when onSucess is called a RecruitDeleteEvent is posted on the
 * default EventBus and the screen closes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.TagAdapter;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.di.component.DaggerRecruitComponent;
import com.drametor.mucktransportapp.event.RecruitDeleteEvent;
import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.mvp.presenter.RecruitPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.tag.FlowTagLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class RecruitActivity extends BaseActivity<RecruitPresenter> implements RecruitContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tag_recruit)
    FlowTagLayout tagRecruit;
    @BindView(R.id.tv_recruit_price)
    TextView tvRecruitPrice;
    @BindView(R.id.tv_recruit_address)
    TextView tvRecruitAddress;
    @BindView(R.id.tv_recruit_time)
    TextView tvRecruitTime;
    @BindView(R.id.tv_position_des)
    TextView tvPositionDes;
    @BindView(R.id.tv_company_introduce)
    TextView tvCompanyIntroduce;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.btn_contact_employ)
    Button btnContactEmploy;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    /**
     * True when the Intent's "type" extra is true, which hides the contact button and shows the
     * delete button; it defaults to false when the extra is absent.
     */
    private boolean me = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecruitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recruit;
    }

    /**
     * The record being shown, read from the "extra" parcelable; every view, the phone number and
     * the delete id come from it, so initData needs it to be non-null.
     */
    RecruitMentBean bean;

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("extra");
        me = getIntent().getBooleanExtra("type", false);
        setTitle("招聘详情");
        // UIUtils splits the label string into a list, and each entry becomes one tag in the flow
        // layout; notifyDataSetChanged then refreshes the layout after the adapter is attached.
        List<String> strings = UIUtils.getListStringSplitValue(bean.getLabel());
        TagAdapter adapter = new TagAdapter(strings, this);
        tagRecruit.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tvTitle.setText(bean.getPosition_name());
        // A per-month suffix is appended to the compensation, so a value of 5000 is shown as
        // "5000/月".
        tvRecruitPrice.setText(bean.getCompensation() + "/月");
        tvRecruitAddress.setText(bean.getAreas());
        tvRecruitTime.setText(TimeUtils.getMMDD(bean.getPublish_time()));
        tvPositionDes.setText(bean.getJob_description());
        tvCompanyIntroduce.setText(bean.getCompany_intro());
        tvWorkAddress.setText(bean.getAddress());
        // Tapping contact first requests CALL_PHONE at runtime through XXPermissions. Only when it
        // is granted does a confirm dialog show the contact number, and the dialog's right button
        // places the call through PhoneUtils.
        btnContactEmploy.setOnClickListener(v -> {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ConfirmDialog.showCall(RecruitActivity.this, "拨打电话", bean.getContact_phone(), "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog confirmDialog) {
                                    // The permission is checked again at the moment of tapping,
                                    // because the call needs it; if it is no longer granted, the
                                    // tap does nothing.
                                    if (ActivityCompat.checkSelfPermission(RecruitActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(bean.getContact_phone());

                                }
                            });

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // When quick is set, a toast is shown and the permission screen is
                            // opened for the denied list; otherwise only a failure toast appears.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(RecruitActivity.this, denied);

                            } else {
                                MyToast.show("权限获取失败");
                            }

                        }
                    });
        });

        // Exactly one of the two buttons is visible: delete when me is true, contact otherwise.
        if (me) {
            btnContactEmploy.setVisibility(View.GONE);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            btnContactEmploy.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);
        }

        btn_delete.setOnClickListener(v -> {
            ConfirmDialog.showDialog(RecruitActivity.this, "温馨提示", "是否删除该信息", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog confirmDialog) {
                    // Confirming passes the record's id to the presenter; no listener is attached
                    // to the left button.
                    mPresenter.delete(bean.getId());
                }
            });
        });

    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    /**
     * checkNotNull throws on a null message before it reaches the snackbar; launchActivity below
     * does the same with its Intent.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadRecruit(List<RecruitMentBean> recruitMentBeanList) {

    }

    /**
     * The event is posted before finish, so subscribers registered on the default bus learn of the
     * deletion as this screen closes.
     */
    @Override
    public void onSucess() {
        //发送删除完成eventbus
        EventBus.getDefault().post(new RecruitDeleteEvent());
        finish();
    }

}
