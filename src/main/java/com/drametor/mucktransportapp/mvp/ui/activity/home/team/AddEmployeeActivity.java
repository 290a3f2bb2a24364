/*
 * Collects a team member's phone, position, photo and set of permissions, then asks the presenter
 * to add a new member or edit the one passed as the "extra" parcelable. initData reads the intent,
 * asks for the permission list for "type", and fills in the fields when editing. onSucess(List)
 * ticks the permissions already held. The position comes back from PositionActivity under request
 * code 1001. The photo comes from a picker under 1003 and is uploaded; its key arrives later in
 * onEvent. Save checks the inputs, calls addStaff or editStaff, and the no-argument onSucess
 * closes the screen with RESULT_OK.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.JurisdictionAdapter;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.PermissionItemBean;
import com.drametor.mucktransportapp.bean.PositionBean;
import com.drametor.mucktransportapp.di.component.DaggerAddEmployeeComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AddEmployeeContract;
import com.drametor.mucktransportapp.mvp.presenter.AddEmployeePresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ClearEditText;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddEmployeeActivity extends BaseActivity<AddEmployeePresenter> implements AddEmployeeContract.View {
    @BindView(R.id.et_employee_name)
    ClearEditText etEmployeeName;
    @BindView(R.id.et_employee_phone)
    EditText etEmployeePhone;
    @BindView(R.id.tv_update_phone)
    TextView tvUpdatePhone;
    @BindView(R.id.tv_employee_position)
    MyItemTextView tvEmployeePosition;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.lv_jurisdiction)
    RecyclerView lvJurisdiction;
    /**
     * Holds the permission rows; their checked flags are read when saving.
     */
    JurisdictionAdapter adapter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private PositionBean positionBean;
    /**
     * Null means add mode and non-null means edit mode; onViewClicked picks addStaff or editStaff
     * by this.
     */
    EmployeeBean bean;
    /**
     * Stays 0 until a position is chosen or loaded, and save refuses 0.
     */
    private int position_id;
    /**
     * Save requires this to be non-empty. It is set from the edited member or from an upload
     * event's key.
     */
    private String photoUrl;
    /**
     * Only set when editing; onSucess(List) uses it to pre-check permissions.
     */
    private String personnel_ids;
    private int p_id;
    /**
     * From the "type" extra, default 0. It is forwarded to the permission request, to
     * PositionActivity and to addStaff/editStaff.
     */
    private int type;
    private boolean isCarTeam;
    /**
     * The last request code that returned RESULT_OK. onEvent applies an upload only while this is
     * 1003, so an UploadEvent arriving after a later position pick (1001) is ignored.
     */
    private int requestCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component that fills mPresenter, which initData and the click handler call.
        DaggerAddEmployeeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_employee;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("extra");
        type = getIntent().getIntExtra("type", 0);
        isCarTeam = getIntent().getBooleanExtra("car_team", false);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        RefreshUtils.initList(lvJurisdiction, 1);
        adapter = new JurisdictionAdapter();
        lvJurisdiction.setAdapter(adapter);
        mPresenter.getPermissionList(type);
        if (bean != null) {
            setTitle("编辑团队成员");
            etEmployeePhone.setText(bean.getPhone());
            // An existing member's phone cannot be changed here.
            etEmployeePhone.setEnabled(false);
            tvEmployeePosition.setMsg(bean.getPosition_name());
            position_id = bean.getCheck_position_id();
            personnel_ids = bean.getPersonnel_ids();
            p_id = bean.getP_id();
            photoUrl = bean.getPhoto();
            GlideUtils.load(this, ivAddPhoto, bean.getPhoto());
        } else {
            setTitle("添加团队成员");
            // A new member's p_id is taken from the current account's permission id.
            p_id = AuthManager.getPermission().getId();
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

    @OnClick({R.id.tv_employee_position, R.id.iv_add_photo, R.id.tv_right})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_employee_position:
                Intent intent = new Intent(this, PositionActivity.class);
                bundle = new Bundle();
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                // 1001 must match the case in onActivityResult that reads the chosen position.
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_add_photo:
                // 1003 must match both the picker case in onActivityResult and the check in
                // onEvent.
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.tv_right:
                // Collects the ids of checked permissions as strings, for the contains checks
                // below. For example, checked ids 3 and 13 give ["3","13"], which contains "13",
                // so the confirm dialog is shown.
                List<String> list = new ArrayList<>();
                for (PermissionItemBean bean : adapter.getData()) {
                    if (bean.isCheck()) {
                        list.add(bean.getId() + "");
                    }
                }
                String name = etEmployeeName.getText().toString();
                String phone = etEmployeePhone.getText().toString();
                String position = tvEmployeePosition.getMsg();
                // Checks run in order: phone, position, photo, permissions. The first failure
                // shows a toast and returns without a request.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入手机号");
                    return;
                }
                if (position_id == 0) {
                    MyToast.show("请选择工作岗位");
                    return;
                }
                if (TextUtils.isEmpty(photoUrl)) {
                    MyToast.show("请选择员工照片");
                    return;
                }
                if (list.size() == 0) {
                    MyToast.show("请添加权限");
                    return;
                }
                // Payment permissions let the employee pay from the owner's balance, so ask for confirmation first
                if (list.contains("13") || list.contains("14") || list.contains("15")) {
                    // The cancel action is null, so the request is only sent from the confirm
                    // callback.
                    ConfirmDialog.showDialog(this, "温馨提示", "你已选择 支付权限，员工将使用你的余额进行付款", "取消", "确定", null, dialog -> {
                        if (bean == null) {
                            mPresenter.addStaff(name, phone, position_id, position, photoUrl, p_id, UIUtils.getStringSplitValue(list), type);
                        } else {
                            // The member id is passed as a string, with an empty string as the
                            // second argument where addStaff takes the typed name.
                            mPresenter.editStaff(bean.getId() + "", "", phone, position_id, position, photoUrl, p_id, UIUtils.getStringSplitValue(list), type);
                        }
                    });
                } else {
                    if (bean == null) {
                        mPresenter.addStaff(name, phone, position_id, position, photoUrl, p_id, UIUtils.getStringSplitValue(list), type);
                    } else {
                        mPresenter.editStaff(bean.getId() + "", "", phone, position_id, position, photoUrl, p_id, UIUtils.getStringSplitValue(list), type);
                    }
                }
                break;
        }
    }

    /**
     * Marks a permission as checked when its id, as a string, equals one of the ids split from
     * personnel_ids. For example, ids ["2","5"] against items 1 to 6 check items 2 and 5. The
     * filled-in list then replaces the adapter's data.
     */
    @Override
    public void onSucess(List<PermissionItemBean> result) {
        List<String> ids = UIUtils.getListStringSplitValue(personnel_ids);
        for (PermissionItemBean bean : result) {
            for (String id : ids) {
                if ((bean.getId() + "").equals(id)) {
                    bean.setCheck(true);
                }
            }
        }
        adapter.setNewData(result);
    }

    @Override
    public void onSucess() {
        // Hands the launching intent back unchanged as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave every field and requestCode unchanged.
        if (resultCode == RESULT_OK) {
            this.requestCode = requestCode;
            switch (requestCode) {
                case 1001:
                    // PositionActivity puts the chosen PositionBean under "extra".
                    positionBean = data.getParcelableExtra("extra");
                    tvEmployeePosition.setMsg(positionBean.getRole_name());
                    position_id = positionBean.getId();
                    break;
                case 1003:
                    // Only the first selected item is uploaded. The resulting key is applied in
                    // onEvent, not here.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets onEvent receive the UploadEvent posted after the upload.
        return true;
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        switch (requestCode) {
            case 1003:
                // The event's key, not the local path, is what save sends as the photo.
                photoUrl = event.getKey();
                GlideUtils.load(this, ivAddPhoto, photoUrl);
                break;
        }
    }
}
