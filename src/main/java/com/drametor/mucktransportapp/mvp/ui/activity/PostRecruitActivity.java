/*
 * Collects a recruitment posting, validates it and passes it to
 * PostRecruitPresenter.recruitmenPublish. The region comes from the presenter's address picker
 * through loadAreas, which stores area for sending and shows the address text. The label comes
 * from LableActivity, started with request code 1001; its "type" extra is shown in tvJobLable.
 * Submit runs its checks in order and stops with a toast at the first failure. When the presenter
 * reports success through onSucess, the screen returns RESULT_OK to its caller and finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerPostRecruitComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
import com.drametor.mucktransportapp.mvp.presenter.PostRecruitPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LableActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

public class PostRecruitActivity extends BaseActivity<PostRecruitPresenter> implements PostRecruitContract.View {

    @BindView(R.id.tv_position_name)
    MyItemEditText tvPositionName;
    @BindView(R.id.tv_job_lable)
    MyItemTextView tvJobLable;
    @BindView(R.id.tv_postion_price)
    MyItemEditText tvPostionPrice;
    @BindView(R.id.tv_company_introduce)
    MyItemEditText tvCompanyIntroduce;
    @BindView(R.id.tv_position_introduce)
    MyItemEditText tvPositionIntroduce;
    @BindView(R.id.tv_contact_phone)
    MyItemEditText tvContactPhone;
    @BindView(R.id.tv_areas)
    MyItemTextView tvAreas;
    @BindView(R.id.tv_address)
    MyItemEditText tvAddress;
    @BindView(R.id.btn_now_post)
    Button btnNowPost;
    @BindView(R.id.tv_contact_name)
    MyItemEditText tvContactName;
    /**
     * area is set only by loadAreas and is sent as the region; lable holds the last label returned
     * from LableActivity.
     */
    private String area;
    private String lable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, which the submit and area-picker clicks use.
        DaggerPostRecruitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_recruit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发布招聘");
        // Price takes digits with a decimal point, e.g. 85.5; the contact phone gets a phone
        // keypad. Neither is checked for emoji on submit.
        tvPostionPrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvContactPhone.getTv_msg().setInputType(InputType.TYPE_CLASS_PHONE);
    }


    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.btn_now_post, R.id.tv_areas, R.id.tv_job_lable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_now_post:
                // Empty and emoji checks run in field order, and the first failure shows a toast
                // and returns; tvContactName has no check, so an empty contact name is sent as is.
                if (TextUtils.isEmpty(tvPositionName.getMsg())) {
                    MyToast.show("职位名称不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvPositionName.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(tvJobLable.getMsg())) {
                    MyToast.show("职位标签不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvPostionPrice.getMsg())) {
                    MyToast.show("职位价格不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvCompanyIntroduce.getMsg())) {
                    MyToast.show("单位介绍不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvCompanyIntroduce.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(tvPositionIntroduce.getMsg())) {
                    MyToast.show("职位描述不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvPositionIntroduce.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(tvContactPhone.getMsg())) {
                    MyToast.show("联系人电话不能为空");
                    return;
                }
                // The region check reads the visible text; the value sent is area from loadAreas.
                if (TextUtils.isEmpty(tvAreas.getMsg())) {
                    MyToast.show("区域选择不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getMsg())) {
                    MyToast.show("详细地址不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvAddress.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                // The label is read from the field that onActivityResult filled from
                // LableActivity's result; the region is sent as area, not as the visible text.
                mPresenter.recruitmenPublish(
                        AuthManager.getAuth().getId() + "",
                        tvPositionName.getMsg(),
                        tvJobLable.getMsg(),
                        tvPostionPrice.getMsg(),
                        tvCompanyIntroduce.getMsg(),
                        tvPositionIntroduce.getMsg(),
                        tvContactPhone.getMsg(),
                        area,
                        tvAddress.getMsg(),
                        tvContactName.getMsg()
                );
                break;
            case R.id.tv_areas:
                mPresenter.onAddressPicker(this);
                break;
            case R.id.tv_job_lable:
                // Request code 1001 is the only one onActivityResult handles.
                startActivityForResult(new Intent(this, LableActivity.class), 1001);
                break;
        }
    }

    @Override
    public void loadAreas(String address, String area) {
        // Keeps area for submit; address only fills the visible region field.
        this.area = area;
        tvAreas.setMsg(address);
    }

    @Override
    public void onSucess() {
        // Hands back the launching intent with RESULT_OK so the caller knows the post went
        // through.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled LableActivity leaves the current label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The chosen label arrives under the "type" extra and is shown in tvJobLable,
                    // which is what submit reads.
                    lable = data.getStringExtra("type");
                    tvJobLable.setMsg(lable);
                    break;
            }


        }
    }
}
