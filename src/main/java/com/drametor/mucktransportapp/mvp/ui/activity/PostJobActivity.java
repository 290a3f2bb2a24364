/*
 * Collects a job-seeker posting and passes it to PostJobPresenter.publishApplyJob: five text
 * fields, a region, and five certificate photos. Each photo slot opens the image picker with its
 * own request code. onActivityResult stores that code in requestCode and uploads the chosen file.
 * onEvent then uses the stored code to put the returned UploadEvent key into the matching upload_
 * field and show it in the matching image view. Submit checks the fields in a fixed order and
 * stops with a toast at the first failure. On success, onSucess returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerPostJobComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PostJobContract;
import com.drametor.mucktransportapp.mvp.presenter.PostJobPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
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

public class PostJobActivity extends BaseActivity<PostJobPresenter> implements PostJobContract.View {

    @BindView(R.id.iv_upload_drive)
    ShapeImageView ivUploadDrive;
    @BindView(R.id.iv_upload_occupational)
    ShapeImageView ivUploadOccupational;
    @BindView(R.id.iv_upload_identity)
    ShapeImageView ivUploadIdentity;
    @BindView(R.id.btn_now_post)
    Button btnNowPost;
    @BindView(R.id.tv_job_name)
    MyItemEditText tvJobName;
    @BindView(R.id.tv_job_phone)
    MyItemEditText tvJobPhone;
    @BindView(R.id.tv_job_address)
    MyItemTextView tvJobAddress;
    @BindView(R.id.tv_job_age)
    MyItemEditText tvJobAge;
    @BindView(R.id.tv_job_salary)
    MyItemEditText tvJobSalary;
    @BindView(R.id.tv_job_introduce)
    MyItemEditText tvJobIntroduce;
    @BindView(R.id.iv_upload_drive_the)
    ShapeImageView ivUploadDriveThe;
    @BindView(R.id.iv_upload_identity_the)
    ShapeImageView ivUploadIdentityThe;
    /**
     * Keys delivered by UploadEvent, one per photo slot; each stays null until its event arrives,
     * and submit refuses to proceed while any is empty.
     */
    private String upload_identity;
    private String upload_identity_the;
    private String upload_drive_the;
    private String upload_drive;
    private String upload_occupational;
    /**
     * Request code of the latest picker result; onEvent reads it to decide which slot an
     * UploadEvent belongs to, so it must be set before OssUtils.upload starts.
     */
    private int requestCode;
    /**
     * Value handed to loadAreas alongside the display address; this is what gets sent, while
     * tvJobAddress only shows the address text.
     */
    private String area;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the contract
        // view, then injects it; injection sets mPresenter, which the submit and address clicks
        // dereference.
        DaggerPostJobComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_job;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发布应聘");

        // Phone keypad for the contact number, digits for the age field, and digits with a decimal
        // point for salary, e.g. 4500.5; these three fields get no emoji check on submit.
        tvJobPhone.getTv_msg().setInputType(InputType.TYPE_CLASS_PHONE);
        tvJobAge.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        tvJobSalary.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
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
        // A null message is rejected here before it reaches the snackbar.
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
        // onEvent depends on this returning true to receive UploadEvent.
        return true;
    }

    @OnClick({R.id.iv_upload_drive, R.id.iv_upload_occupational, R.id.iv_upload_identity, R.id.btn_now_post, R.id.tv_job_address, R.id.iv_upload_drive_the, R.id.iv_upload_identity_the})
    public void onViewClicked(View view) {
        // Each photo slot starts the picker with its own request code: 1003 upload_drive, 1004
        // upload_drive_the, 1005 upload_occupational, 1006 upload_identity, 1007
        // upload_identity_the; the same codes pick the field in onEvent.
        switch (view.getId()) {
            case R.id.iv_upload_drive:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.iv_upload_occupational:
                UIUtils.startPicker(this, 1, 1005);
                break;
            case R.id.iv_upload_drive_the:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.iv_upload_identity_the:
                UIUtils.startPicker(this, 1, 1007);
                break;
            case R.id.iv_upload_identity:
                UIUtils.startPicker(this, 1, 1006);
                break;
            case R.id.btn_now_post:

                // Checks run top to bottom: emptiness on every text field, emoji only on name,
                // address and introduction, then the five upload keys; the first failure shows one
                // toast and returns, so nothing is sent.
                if (TextUtils.isEmpty(tvJobName.getMsg())) {
                    MyToast.show("姓名不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvJobName.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(tvJobPhone.getMsg())) {
                    MyToast.show("联系方式不能为空");
                    return;
                }
                // This tests the visible address text, but the value actually sent is area from
                // loadAreas.
                if (TextUtils.isEmpty(tvJobAddress.getMsg())) {
                    MyToast.show("求职地址不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvJobAddress.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(tvJobAge.getMsg())) {
                    MyToast.show("驾龄不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvJobSalary.getMsg())) {
                    MyToast.show("期望薪资不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvJobIntroduce.getMsg())) {
                    MyToast.show("个人介绍不能为空");
                    return;
                }
                if (UIUtils.containsEmoji(tvJobIntroduce.getMsg())) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(upload_drive)) {
                    MyToast.show("请选择驾驶证正页");
                    return;
                }
                if (TextUtils.isEmpty(upload_drive_the)) {
                    MyToast.show("请选择驾驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(upload_occupational)) {
                    MyToast.show("请选择从业资格证");
                    return;
                }
                if (TextUtils.isEmpty(upload_identity)) {
                    MyToast.show("身份证正面不能为空");
                    return;
                }
                if (TextUtils.isEmpty(upload_identity_the)) {
                    MyToast.show("身份证反面不能为空");
                    return;
                }
                // The user id becomes a string by concatenation; area is sent in place of the
                // address text, and the keys follow in the order drive, drive_the, occupational,
                // identity, identity_the.
                mPresenter.publishApplyJob(AuthManager.getAuth().getId() + "",
                        tvJobName.getMsg(), tvJobPhone.getMsg(), area, tvJobAge.getMsg(), tvJobSalary.getMsg(), tvJobIntroduce.getMsg(),
                        upload_drive, upload_drive_the, upload_occupational, upload_identity, upload_identity_the);
                break;
            case R.id.tv_job_address:
                // loadAreas is the view callback that receives the picked address and area.
                mPresenter.onAddressPicker(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every slot unchanged.
        if (resultCode == RESULT_OK) {
            //选择图片后的回调
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Stored before the upload starts so the later UploadEvent can be matched; e.g. a
            // result for 1004 sets requestCode to 1004, and the next event fills upload_drive_the
            // and ivUploadDriveThe.
            this.requestCode = requestCode;
            // Every case uploads the first picked file the same way; the code only matters later,
            // in onEvent.
            switch (requestCode) {
                case 1003:
                    //驾驶证正面
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
                case 1004:
                    //驾驶证反面
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
                case 1005:
                    //从业资格证
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
                case 1006:
                    //身份证正面
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
                case 1007:
                    //身份证反面
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {

        // Routes the key by the last stored request code; any other value, including the initial
        // 0, leaves every field untouched.
        if (requestCode == 1003) {
            upload_drive = event.getKey();
            // The key is kept for submit and also handed to GlideUtils to show the image in its
            // slot.
            GlideUtils.load(this, ivUploadDrive, upload_drive);
        } else if (requestCode == 1004) {
            upload_drive_the = event.getKey();
            GlideUtils.load(this, ivUploadDriveThe, upload_drive_the);
        } else if (requestCode == 1005) {
            upload_occupational = event.getKey();
            GlideUtils.load(this, ivUploadOccupational, upload_occupational);
        } else if (requestCode == 1006) {
            upload_identity = event.getKey();
            GlideUtils.load(this, ivUploadIdentity, upload_identity);
        } else if (requestCode == 1007) {
            upload_identity_the = event.getKey();
            GlideUtils.load(this, ivUploadIdentityThe, upload_identity_the);
        }

    }

    @Override
    public void loadAreas(String address, String area) {
        // area is what publishApplyJob sends; address only fills the visible field that submit
        // checks for emptiness.
        this.area = area;
        tvJobAddress.setMsg(address);
    }

    @Override
    public void onSucess() {
        // Returns the launching intent with RESULT_OK so the caller can tell the post succeeded.
        setResult(RESULT_OK,getIntent());
        finish();
    }
}
