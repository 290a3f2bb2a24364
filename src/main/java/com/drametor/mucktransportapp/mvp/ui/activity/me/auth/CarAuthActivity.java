/*
 * Collects a vehicle owner's certification data (company name, bank type, bank number and four
 * document images) and submits it through the presenter's carApply. Images are chosen in a picker
 * launched with request codes 1003 to 1006. onActivityResult uploads the pick through OssUtils,
 * and the resulting key arrives in onEvent, which uses the stored requestCode to decide which of
 * the four image fields to fill. initData first restores a local draft from CarAuthHelper; if an
 * AuthStatusBean is passed as "extra", its values are shown instead, read-only and with the submit
 * button hidden. Leaving through the back view or the back key goes through show(), which may
 * offer to save a draft, and a successful submit deletes that draft.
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
import com.drametor.mucktransportapp.database.dao.CarAuthDao;
import com.drametor.mucktransportapp.database.helper.CarAuthHelper;
import com.drametor.mucktransportapp.di.component.DaggerCarAuthComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarAuthContract;
import com.drametor.mucktransportapp.mvp.presenter.CarAuthPresenter;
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

public class CarAuthActivity extends BaseActivity<CarAuthPresenter> implements CarAuthContract.View {


    /**
     * These views are assigned by CarAuthActivity_ViewBinding; they are null before binding and
     * again after unbind.
     */
    EditText etCompanyName;
    EditText etBankType;
    EditText etBankNo;
    ShapeImageView ivDriverLicense;
    ShapeImageView ivMuckTransportPermit;
    ShapeImageView ivGoodsTransportPermit;
    ShapeImageView ivCarPolicy;
    Button btnApplyAuth;
    RelativeLayout toolbarBack;

    /**
     * Non-null only when the intent carries an existing application. It makes initData show the
     * form read-only and makes show() finish without asking to save.
     */
    AuthStatusBean authStatusBean;

    /**
     * Request code of the most recent successful picker result. onEvent reads it to route the
     * uploaded key, so it must be set before the upload event arrives.
     */
    private int requestCode;

    /**
     * Image keys for the four documents; an empty value means no image chosen. Only driver_license
     * and muck_transport_permit are required to submit; the other two may stay empty.
     */
    private String driver_license = "";//车辆营业执照
    private String muck_transport_permit = "";//车辆道路允许证
    private String goods_transport_permit = "";//其他许可证
    private String policy = "";//车辆责任险保单

    RelativeLayout back;
    /**
     * Application id from the intent extra "id", 0 when absent, sent to carApply as a string.
     */
    private int id = 0;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerCarAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        setTitle("车主认证");
        // The default toolbar back is hidden and the separate back view is shown, so a tap on it
        // goes through show() just like the back key.
        toolbarBack.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });

        // Restore a locally saved draft first; data passed in the intent overrides it
        CarAuthDao carAuthDao = CarAuthHelper.query();
        if (carAuthDao != null) {
            etCompanyName.setText(carAuthDao.getCompany());
            etBankType.setText(carAuthDao.getBank_type());
            etBankNo.setText(carAuthDao.getBank_no());
            driver_license = carAuthDao.getCarDriverLicense();
            GlideUtils.load(this, ivDriverLicense,driver_license,R.mipmap.ic_add_photo_1);
            muck_transport_permit =carAuthDao.getMuck_transport_permit();
            GlideUtils.load(this, ivMuckTransportPermit,muck_transport_permit,R.mipmap.ic_add_photo_1);
            goods_transport_permit =carAuthDao.getGoods_transport_permit();
            GlideUtils.load(this, ivGoodsTransportPermit,goods_transport_permit,R.mipmap.ic_add_photo_1);
            policy =carAuthDao.getPolicy();
            GlideUtils.load(this, ivCarPolicy,policy,R.mipmap.ic_add_photo_1);
        }
        // Because the intent's application is applied after the draft, its values replace any
        // draft values loaded above.
        authStatusBean = getIntent().getParcelableExtra("extra");
        if (authStatusBean != null) {
            etCompanyName.setText(authStatusBean.getCompany_name());
            etBankType.setText(authStatusBean.getAccount_name());
            etBankNo.setText(authStatusBean.getAccount());
            driver_license = authStatusBean.getDriver_license();
            GlideUtils.load(this, ivDriverLicense, driver_license, R.mipmap.ic_add_photo_1);
            muck_transport_permit = authStatusBean.getMuck_transport_permit();
            GlideUtils.load(this, ivMuckTransportPermit, muck_transport_permit, R.mipmap.ic_add_photo_1);
            goods_transport_permit = authStatusBean.getGoods_transport_permit();
            GlideUtils.load(this, ivGoodsTransportPermit, goods_transport_permit, R.mipmap.ic_add_photo_1);
            policy = authStatusBean.getPolicy();
            GlideUtils.load(this, ivCarPolicy, policy, R.mipmap.ic_add_photo_1);
            // Disabling the fields and image views blocks editing and picker clicks. Hiding the
            // button removes the only submit path, so the screen can only be viewed.
            etCompanyName.setEnabled(false);
            etBankType.setEnabled(false);
            etBankNo.setEnabled(false);
            ivDriverLicense.setEnabled(false);
            ivMuckTransportPermit.setEnabled(false);
            ivGoodsTransportPermit.setEnabled(false);
            ivCarPolicy.setEnabled(false);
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
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into event-bus delivery, which onEvent relies on to
        // receive upload results.
        return true;
    }

    public void onViewClicked(View view) {
        // Each image view opens the picker with its own request code: 1003 business license, 1004
        // muck transport permit, 1005 goods permit, 1006 policy. onActivityResult and onEvent use
        // the same mapping.
        switch (view.getId()) {
            case R.id.iv_driver_license:
                UIUtils.startPicker(CarAuthActivity.this, 1, 1003);
                break;
            case R.id.iv_muck_transport_permit:
                UIUtils.startPicker(CarAuthActivity.this, 1, 1004);
                break;
            case R.id.iv_goods_transport_permit:
                UIUtils.startPicker(CarAuthActivity.this, 1, 1005);
                break;
            case R.id.iv_car_policy:
                UIUtils.startPicker(CarAuthActivity.this, 1, 1006);
                break;
            case R.id.btn_apply_auth:
                String companyName = etCompanyName.getText().toString();
                String bankType = etBankType.getText().toString();
                String bankNo = etBankNo.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    companyName ="";
                }
                if (TextUtils.isEmpty(bankType)) {
                    bankType = "";
                }
                if (TextUtils.isEmpty(bankNo)) {
                    bankNo="";
                }
        // Policy is the only image normalised here, so a null from the draft or the intent is sent
        // as "" rather than null.
        if (TextUtils.isEmpty(policy)) {
            policy="";
        }

                // Each text field is checked with UIUtils.containsEmoji. The first field that
                // fails shows a toast and stops submission, before any image check runs.
                if (UIUtils.containsEmoji(companyName)){
                    MyToast.show("内容不能包含表情");
                    return;
                }

                if (UIUtils.containsEmoji(bankType)){
                    MyToast.show("内容不能包含表情");
                    return;
                }


                if (UIUtils.containsEmoji(bankNo)){
                    MyToast.show("内容不能包含表情");
                    return;
                }

        // The muck transport permit is checked before the business license, so when both are
        // missing only the permit message appears.
        if (TextUtils.isEmpty(muck_transport_permit)) {
            MyToast.show("请选择道路运输许可证");
            return;
        }


        if (TextUtils.isEmpty(driver_license)) {
            MyToast.show("请选择营业执照");
            return;
        }


                // The user's id and phone come from AuthManager. The argument order puts bankNo
                // before bankType here, while the CarAuthDao constructor in save() takes bankType
                // before bankNo.
                mPresenter.carApply(""+id, "" + AuthManager.getAuth().getId(), AuthManager.getAuth().getPhone(),
                        driver_license, muck_transport_permit, goods_transport_permit, policy,  companyName, bankNo, bankType);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. On RESULT_OK only the first selected item is uploaded, and
        // its request code is stored so onEvent can tell which image the key belongs to.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            this.requestCode = requestCode;
            switch (requestCode) {
                case 1003:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1004:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1005:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1006:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
            }
        }
    }


    @Subscribe
    public void onEvent(UploadEvent event) {
        // The last picker request code tells which image the uploaded key belongs to
        switch (requestCode) {
            case 1003:
                driver_license = event.getKey();
                GlideUtils.load(this, ivDriverLicense, driver_license);
                break;
            case 1004:
                muck_transport_permit = event.getKey();
                GlideUtils.load(this, ivMuckTransportPermit, muck_transport_permit);
                break;
            case 1005:
                goods_transport_permit = event.getKey();
                GlideUtils.load(this, ivGoodsTransportPermit, goods_transport_permit);
                break;
            case 1006:
                policy = event.getKey();
                GlideUtils.load(this, ivCarPolicy, policy);
                break;
        }
    }

    @Override
    public void onSucess() {
        setResult(-1, getIntent());
        CarAuthHelper.del();
        finish();
    }
    /**
     * Decides how to leave. A read-only screen finishes at once. An edit form with no company
     * name, bank type, bank number, license or muck permit also finishes, because there is nothing
     * worth saving; the goods permit and policy do not count toward this check. Otherwise a dialog
     * offers to discard and finish, or to save a draft.
     */
    private void show(){
        if (authStatusBean != null){
            finish();
        }else{
            String companyName = etCompanyName.getText().toString();
            String bankType = etBankType.getText().toString();
            String bankNo = etBankNo.getText().toString();
            if(TextUtils.isEmpty(companyName)&&TextUtils.isEmpty(bankType)&&TextUtils.isEmpty(bankNo)&&TextUtils.isEmpty(driver_license)&&TextUtils.isEmpty(muck_transport_permit)){
               finish();
            }else {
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
        }

    }
    /**
     * Stores the current form as a draft with id "0" plus the signed-in user's id and phone, then
     * finishes. initData reloads this draft the next time the screen opens.
     */
    private void save(){
        String companyName = etCompanyName.getText().toString();
        String bankType = etBankType.getText().toString();
        String bankNo = etBankNo.getText().toString();
        CarAuthDao carAuthDao = new CarAuthDao("0", ""+AuthManager.getAuth().getId(), AuthManager.getAuth().getPhone(),
                driver_license, muck_transport_permit, goods_transport_permit, policy,  companyName, bankType, bankNo);
             CarAuthHelper.save(carAuthDao);
             finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that leaving always passes through show() and its save
        // prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        show();
           return  true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
