/*
 * Collects a person's name, ID number and three ID photos, then submits them through the presenter
 * for real-name verification. On start it refills the form from a locally saved draft. If an
 * AuthStatusBean extra is passed, it instead shows that record read-only and hides the apply
 * button. Each photo tap opens a picker under its own request code; the picked file goes to
 * OssUtils.upload, and the key from the UploadEvent that follows is stored in whichever slot the
 * last request code points to. Leaving the screen either closes it at once or asks whether to save
 * a draft, and a successful submit returns result -1, deletes the draft and closes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.database.dao.RealAuthDao;
import com.drametor.mucktransportapp.database.helper.RealAuthHelper;
import com.drametor.mucktransportapp.di.component.DaggerRealNameComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RealNameContract;
import com.drametor.mucktransportapp.mvp.presenter.RealNamePresenter;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

/**
 * View side of RealNameContract; mPresenter is filled in by setupActivityComponent and is only
 * used when the apply button passes validation.
 */
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View {

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.iv_identity_positive)
    ShapeImageView ivIdentityPositive;
    @BindView(R.id.iv_identity_reverse)
    ShapeImageView ivHIdentityReverse;
    @BindView(R.id.iv_hand_identity_positive)
    ShapeImageView ivHandIdentityPositive;
    @BindView(R.id.btn_apply_auth)
    Button btnApplyAuth;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout back;

    /**
     * Builds the component from the app component and this view and injects it, which is what sets
     * mPresenter for the realApply call in onViewClicked.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    /**
     * Taken from the "id" intent extra, 0 when absent, and sent as text as the first realApply
     * argument, e.g. 0 becomes "0".
     */
    private int id = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        setTitle("实名认证");
        // Swaps the standard toolbar back view for a custom one so that tapping back runs show()
        // and its save prompt rather than closing directly.
        toolbarBack.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        // Draft restore: the photo keys are copied into the fields as well as displayed, so
        // validation treats draft photos as already provided.
        RealAuthDao real = RealAuthHelper.query();
        if (real != null) {
            etRealName.setText(real.getReal_name());
            etIdNumber.setText(real.getId_card());
            identity_positive = real.getPositive_img();
            GlideUtils.load(this, ivIdentityPositive, identity_positive, R.mipmap.ic_add_photo_1);
            identity_reverse = real.getNegative_img();
            GlideUtils.load(this, ivHIdentityReverse, identity_reverse, R.mipmap.ic_add_photo_1);
            hand_identity_positive = real.getHand_img();
            GlideUtils.load(this, ivHandIdentityPositive, hand_identity_positive, R.mipmap.ic_add_photo_1);
        }
        // Review mode, applied after the draft so the passed record's text wins; inputs and photo
        // taps are disabled and the apply button is hidden.
        authStatusBean = getIntent().getParcelableExtra("extra");
        if (authStatusBean != null) {
            etRealName.setText(authStatusBean.getReal_name());
            etRealName.setEnabled(false);
            etIdNumber.setText(authStatusBean.getId_card());
            etIdNumber.setEnabled(false);
            GlideUtils.load(this, ivIdentityPositive, authStatusBean.getPositive_img(), R.mipmap.ic_add_photo_1);
            GlideUtils.load(this, ivHIdentityReverse, authStatusBean.getNegative_img(), R.mipmap.ic_add_photo_1);
            GlideUtils.load(this, ivHandIdentityPositive, authStatusBean.getHand_img(), R.mipmap.ic_add_photo_1);
            ivIdentityPositive.setEnabled(false);
            ivHIdentityReverse.setEnabled(false);
            ivHandIdentityPositive.setEnabled(false);
            btnApplyAuth.setVisibility(View.GONE);
        }
    }

    /**
     * Non-null means review mode; show() then finishes without prompting.
     */
    AuthStatusBean authStatusBean;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails Preconditions.checkNotNull before anything is shown.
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

    /**
     * Uploaded photo keys, empty meaning no photo yet; set from the draft or from onEvent, and all
     * three must be non-empty to submit.
     */
    private String identity_positive = "";
    private String identity_reverse = "";
    private String hand_identity_positive = "";

    /**
     * Each photo view opens a one-image picker under a distinct request code, so onActivityResult
     * and onEvent know which slot the result belongs to.
     */
    @OnClick({R.id.iv_identity_positive, R.id.iv_identity_reverse, R.id.iv_hand_identity_positive, R.id.btn_apply_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_identity_positive:
                UIUtils.startPicker(this, 1, RC_CHOOSE_PHOTO_1);
                break;
            case R.id.iv_identity_reverse:
                UIUtils.startPicker(this, 1, RC_CHOOSE_PHOTO_2);
                break;
            case R.id.iv_hand_identity_positive:
                UIUtils.startPicker(this, 1, RC_CHOOSE_PHOTO_3);
                break;
            // Checks run in order; the first failing one shows a toast and returns, so realApply
            // is only reached with every field filled in.
            case R.id.btn_apply_auth:
                String real_name = etRealName.getText().toString();
                String id_number = etIdNumber.getText().toString();
                if (TextUtils.isEmpty(real_name)) {
                    MyToast.show("请输入真实姓名");
                    return;
                }
                if (UIUtils.containsEmoji(real_name)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(id_number)) {
                    MyToast.show("请输入身份证号");
                    return;
                }
                // Only a lower length bound: a 14-character entry is rejected, while 15 or 18
                // characters pass this check.
                if (id_number.length() < 15) {
                    MyToast.show("身份证号不正确");
                    return;
                }
                if (UIUtils.containsEmoji(id_number)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(identity_positive)) {
                    MyToast.show("身份证正面照不能为空");
                    return;
                }
                if (TextUtils.isEmpty(identity_reverse)) {
                    MyToast.show("身份证背面照不能为空");
                    return;
                }
                if (TextUtils.isEmpty(hand_identity_positive)) {
                    MyToast.show("手持身份证正面照不能为空");
                    return;
                }
                // The ints id and the current user id are turned into strings by concatenation
                // with "".
                mPresenter.realApply(id + "", AuthManager.getAuth().getId() + "", real_name, id_number, identity_positive, identity_reverse, hand_identity_positive);
                break;
        }
    }

    private static final int RC_CHOOSE_PHOTO_1 = 1003;
    private static final int RC_CHOOSE_PHOTO_2 = 1004;
    private static final int RC_CHOOSE_PHOTO_3 = 1005;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the stored keys and images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Saved for onEvent, because the UploadEvent carries only a key and not which image it
            // belongs to.
            this.requestCode = requestCode;
            switch (requestCode) {
                case RC_CHOOSE_PHOTO_1:
                    // Only the first selected item is uploaded, matching the picker's count of 1.
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case RC_CHOOSE_PHOTO_2:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case RC_CHOOSE_PHOTO_3:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
            }
        }
    }

    /**
     * Last picker request code; it stays 0 until a photo is picked, and with 0 onEvent matches no
     * case.
     */
    private int requestCode;

    /**
     * Delivered through EventBus (useEventBus returns true); the key is stored for submission and
     * the image is reloaded from it with no placeholder.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        switch (requestCode) {
            case RC_CHOOSE_PHOTO_1:
                identity_positive = event.getKey();
                GlideUtils.load(this, ivIdentityPositive, identity_positive);
                break;
            case RC_CHOOSE_PHOTO_2:
                identity_reverse = event.getKey();
                GlideUtils.load(this, ivHIdentityReverse, identity_reverse);
                break;
            case RC_CHOOSE_PHOTO_3:
                hand_identity_positive = event.getKey();
                GlideUtils.load(this, ivHandIdentityPositive, hand_identity_positive);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Presenter callback on success: -1 is Activity.RESULT_OK, and the draft is deleted so the
     * next visit starts empty.
     */
    @Override
    public void onSucess() {
        setResult(-1, getIntent());
        RealAuthHelper.del();
        finish();
    }

    /**
     * Review mode, or a form with all five values empty, closes at once; otherwise the dialog's
     * left button discards and the right button saves a draft before closing.
     */
    private void show() {
        String real_name = etRealName.getText().toString();
        String id_number = etIdNumber.getText().toString();

        if (authStatusBean != null) {
            finish();
        } else if (TextUtils.isEmpty(real_name) && TextUtils.isEmpty(id_number) && TextUtils.isEmpty(identity_positive) && TextUtils.isEmpty(identity_reverse) && TextUtils.isEmpty(hand_identity_positive)) {
            finish();
        } else {
            ConfirmDialog.showDialog(this, "温馨提示",
                    "是否保存数据", "取消", "保存", new ConfirmDialog.OnLeftListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            finish();
                        }
                    }, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            save();
                        }
                    }
            );
        }
    }

    private void save() {
        String real_name = etRealName.getText().toString();
        String id_number = etIdNumber.getText().toString();

        // Stores whatever is entered, even partial input, under the current user id with "0" as
        // the first value, replacing nothing else on screen.
        RealAuthHelper.save(new RealAuthDao("0", "" + AuthManager.getAuth().getId(),
                real_name, id_number, identity_positive, identity_reverse, hand_identity_positive));
        finish();
    }

    /**
     * Hardware back is routed through show(); returning true consumes the key so the default close
     * does not happen as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
