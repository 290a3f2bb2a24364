/*
 * Shows a driver certification form with a name, a phone and three photos; each photo is picked
 * from the gallery and uploaded, and the key returned by the upload is stored. initData fills the
 * form first from a locally saved draft and then from an Intent extra; when the extra is present
 * the form becomes read-only. A photo goes startPicker → onActivityResult (records the slot in
 * requestCode and starts the upload) → onEvent (stores the key for that slot). The apply button
 * checks the three keys and hands them to the presenter, whose success callback deletes the draft;
 * every way back goes through show(), which may save a draft.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.database.dao.DriverAuthDao;
import com.drametor.mucktransportapp.database.helper.DriverAuthHelper;
import com.drametor.mucktransportapp.di.component.DaggerDriverAuthComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.DriverAuthContract;
import com.drametor.mucktransportapp.mvp.presenter.DriverAuthPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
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

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class DriverAuthActivity extends BaseActivity<DriverAuthPresenter> implements DriverAuthContract.View {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.iv_driver_positive)
    ShapeImageView ivDriverPositive;
    @BindView(R.id.iv_driver_reverse)
    ShapeImageView ivDriverReverse;
    @BindView(R.id.iv_occupation_status)
    ShapeImageView ivOccupationStatus;
    @BindView(R.id.btn_apply_auth)
    Button btnApplyAuth;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout back;
    /**
     * Image keys for the three photo slots, used both to display each photo and as the values
     * submitted; an empty string means that slot has no photo yet.
     */
    private String driver_positive = "" ,driver_reverse = "",occupation_status = "";
    /**
     * Record id from the "id" Intent extra, 0 when absent; sent as the first argument of
     * carDriverApply.
     */
    private int id =0;

    /**
     * Picker request code of the latest photo result (1003, 1004 or 1005); onEvent reads it to
     * decide which slot an upload result belongs to, so it must be set before the upload starts.
     */
    private int requestCode;
    /**
     * Non-null only when the Intent carries an "extra" parcel; it makes the screen read-only and
     * lets show() finish without prompting.
     */
    AuthStatusBean authStatusBean;
    /**
     * Builds the component with this activity as the View and injects it, which sets the
     * mPresenter used by onViewClicked.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDriverAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_driver_auth; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 0, which the presenter then receives as "0".
        id = getIntent().getIntExtra("id",0);
        setTitle("驾驶认证");
        // Hides the usual toolbar back button and shows the other one, so a toolbar back tap, like
        // the hardware back key, passes through show().
        toolbarBack.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });
        // A saved draft, if any, fills the form first; the extra block below runs afterwards and
        // overwrites every field it sets.
        DriverAuthDao driverAuthDao = DriverAuthHelper.query();
        if (driverAuthDao != null) {
            etRealName.setText(driverAuthDao.getDriverName());
            etContactPhone.setText(driverAuthDao.getDriverPhone());
            driver_positive = driverAuthDao.getDrivers_license_positive();
            GlideUtils.load(DriverAuthActivity.this, ivDriverPositive,driver_positive,R.mipmap.ic_add_photo_1);
            driver_reverse = driverAuthDao.getDrivers_license_anti();
            GlideUtils.load(DriverAuthActivity.this, ivDriverReverse,driver_reverse,R.mipmap.ic_add_photo_1);
            occupation_status = driverAuthDao.getProfessional_prove();
            GlideUtils.load(DriverAuthActivity.this, ivOccupationStatus,occupation_status,R.mipmap.ic_add_photo_1);
        }

        authStatusBean = getIntent().getParcelableExtra("extra");

        if(authStatusBean!=null){
            etRealName.setText(authStatusBean.getDriver_name());
            etContactPhone.setText(authStatusBean.getPhone());
            driver_positive = authStatusBean.getDrivers_license_positive();
            GlideUtils.load(DriverAuthActivity.this, ivDriverPositive,driver_positive,R.mipmap.ic_add_photo_1);
            driver_reverse = authStatusBean.getDrivers_license_anti();
            GlideUtils.load(DriverAuthActivity.this, ivDriverReverse,driver_reverse,R.mipmap.ic_add_photo_1);
            occupation_status = authStatusBean.getProfessional_prove();
            GlideUtils.load(DriverAuthActivity.this, ivOccupationStatus,occupation_status,R.mipmap.ic_add_photo_1);
            // Disabled image views do not fire their click listener, so the picker cannot open,
            // and hiding the button stops a new apply; the screen only displays the record.
            etRealName.setEnabled(false);
            etContactPhone.setEnabled(false);
            ivDriverPositive.setEnabled(false);
            ivDriverReverse.setEnabled(false);
            ivOccupationStatus.setEnabled(false);
            btnApplyAuth.setVisibility(View.GONE);
        }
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each image opens the picker with its own request code (1003 ivDriverPositive, 1004
     * ivDriverReverse, 1005 ivOccupationStatus); onActivityResult and onEvent match on the same
     * codes.
     */
    @OnClick({R.id.iv_driver_positive, R.id.iv_driver_reverse, R.id.iv_occupation_status,  R.id.btn_apply_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_positive:
                UIUtils.startPicker(this,1,1003);
                break;
            case R.id.iv_driver_reverse:
                UIUtils.startPicker(this,1,1004);
                break;
            case R.id.iv_occupation_status:
                UIUtils.startPicker(this,1,1005);
                break;
            case R.id.btn_apply_auth:
                // The logged-in user's phone is sent as the user id; the typed name and phone are
                // neither checked nor sent here.
                String userId = AuthManager.getAuth().getPhone();
                // Checks run in slot order and stop at the first empty key, so one tap shows at
                // most one toast.
                if(TextUtils.isEmpty(driver_positive)){
                    MyToast.show("请选择驾驶证正面");
                    return;
                }
                if(TextUtils.isEmpty(driver_reverse)){
                    MyToast.show("请选择驾驶证副页");
                    return;
                }
                if(TextUtils.isEmpty(occupation_status)){
                    MyToast.show("请选择职业资格证");
                    return;
                }
                // Arguments in order: record id, the user's auth id, the user's phone, an empty
                // string, then the three image keys; success comes back through onSucess.
                mPresenter.carDriverApply(""+id,AuthManager.getAuth().getId()+"",userId,"",driver_positive,driver_reverse,occupation_status);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, including requestCode.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Stored before the upload starts so onEvent, which arrives later, can route the key
            // to the right slot.
            this.requestCode = requestCode;
            switch (requestCode) {
                case 1003:
                    // Only the first selected item is uploaded; its result comes back as an
                    // UploadEvent handled by onEvent.
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1004:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1005:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
            }
        }
    }


    /**
     * Opts in to EventBus registration so onEvent receives UploadEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Stores the uploaded key in the slot named by requestCode and shows it; any other value, such
     * as 0 before any pick, leaves every slot unchanged.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        if (requestCode == 1003) {
            driver_positive = uploadEvent.getKey();
            GlideUtils.load(this, ivDriverPositive,driver_positive);
        } else if (requestCode == 1004) {
            driver_reverse = uploadEvent.getKey();
            GlideUtils.load(this, ivDriverReverse,driver_reverse);
        } else if (requestCode == 1005) {
            occupation_status = uploadEvent.getKey();
            GlideUtils.load(this, ivOccupationStatus,occupation_status);
        }
    }

    /**
     * Success callback: returns RESULT_OK with the launching Intent to the caller, deletes the
     * local draft so initData does not reload it, and closes.
     */
    @Override
    public void onSucess() {
        setResult(RESULT_OK,getIntent());
        DriverAuthHelper.del();
        finish();
    }

    /**
     * Read-only mode and a form with no photo close at once, even if a name or phone was typed;
     * otherwise a dialog either closes without saving (left) or saves a draft first (right).
     */
    private void show() {
        if(authStatusBean!=null){
            finish();
            return;
        }
        if (TextUtils.isEmpty(driver_positive) && TextUtils.isEmpty(driver_reverse)  && TextUtils.isEmpty(occupation_status)) {
            finish();
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "是否保存数据", "取消", "保存", new ConfirmDialog.OnLeftListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                finish();
            }
        }, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                save();
            }
        });
    }

    /**
     * Saves the current form, empty slots included, as the draft that initData reloads, under the
     * logged-in user's auth id, then closes.
     */
    private void save() {
        String name = etRealName.getText().toString();
        String phone = etContactPhone.getText().toString();
        DriverAuthDao driverAuthDao = new DriverAuthDao("0",AuthManager.getAuth().getId()+"",phone,name,driver_positive,driver_reverse,occupation_status);
        DriverAuthHelper.save(driverAuthDao);
        finish();
    }

    /**
     * Returning true consumes the back key so the activity does not finish by default and show()
     * decides instead; other keys keep the default handling.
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
