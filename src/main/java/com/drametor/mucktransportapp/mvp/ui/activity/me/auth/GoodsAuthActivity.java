/*
 * Collects a cargo-owner certification form, validates it and passes it to the presenter's
 * goodsApply, while keeping unsent input as a local draft. initData first fills the fields from
 * any draft that GoodsAuthHelper.query returns, then from an AuthStatusBean extra; the extra also
 * locks every input and hides the apply button. The address and the licence image come back
 * through onActivityResult. A place search sets the coordinates and area. A picked photo goes to
 * OssUtils.upload, and a later UploadEvent, accepted only while requestCode is 1003, stores its
 * key in workImg. Both exits, the toolbar and the back key, go through show(), which may offer to
 * save a draft.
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
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.database.dao.GoodsAuthDao;
import com.drametor.mucktransportapp.database.helper.GoodsAuthHelper;
import com.drametor.mucktransportapp.di.component.DaggerGoodsAuthComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.GoodsAuthContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsAuthPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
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

/**
 * 货主认证: 新申请或审核未通过后重新申请(id), 已通过时只查看(extra); 未提交的内容可保存为草稿
 */
public class GoodsAuthActivity extends BaseActivity<GoodsAuthPresenter> implements GoodsAuthContract.View {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_bank_type)
    EditText etBankType;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.et_side_name)
    EditText etSideName;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_goods_info)
    EditText etGoodsInfo;
    @BindView(R.id.iv_work_img)
    ShapeImageView ivWorkImg;
    @BindView(R.id.btn_apply_auth)
    Button btnApplyAuth;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout back;

    /**
     * Licence image reference sent to goodsApply and the draft; it is set from the draft, the
     * extra or an UploadEvent key, and an empty value stops submission.
     */
    private String workImg = "";//施工许可证
    /**
     * Coordinates and area are kept as strings, the form that goodsApply and the draft take them
     * in; "0", "0" and "" remain when no address has been picked or restored.
     */
    private String goodsLongitude = "0";
    private String goodsLatitude = "0";
    private String goodsArea = "";
    /**
     * Request code of the last result that came back with RESULT_OK; onEvent checks it so that an
     * UploadEvent is only accepted after the image picker (1003) has returned.
     */
    private int requestCode;
    /**
     * Non-null means view-only mode: the form is locked, and show() closes without offering to
     * save.
     */
    AuthStatusBean authStatusBean;
    /**
     * Application id sent as goodsApply's first argument; it is 0 when the intent has no "id"
     * extra, so a fresh application sends "0".
     */
    private int id = 0;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects mPresenter, which the apply
        // button relies on.
        DaggerGoodsAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        setTitle("货主认证");
        // Hides the standard back button and routes the alternate one through show(), so leaving
        // from the toolbar also checks for unsaved input.
        toolbarBack.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> show());

        // 先恢复本地草稿, 再用传入的认证信息覆盖
        GoodsAuthDao query = GoodsAuthHelper.query();
        if (query != null) {
            etCompanyName.setText(query.getCompany());
            etBankType.setText(query.getBank_type());
            etBankNo.setText(query.getBank_no());
            etSideName.setText(query.getSide_name());
            tvSelectAddress.setText(query.getGoodsAddress());
            etWork.setText(query.getWork());
            etGoodsInfo.setText(query.getGoodsInfo());
            // The coordinates, area and image also come from the draft, so a restored draft can be
            // submitted without picking them again.
            goodsLongitude = query.getGoodsLongitude();
            goodsLatitude = query.getGoodsLatitude();
            goodsArea = query.getGoodsArea();
            workImg = query.getWorkImg();
            GlideUtils.load(this, ivWorkImg, workImg, R.mipmap.ic_add_photo_1);
        }

        authStatusBean = getIntent().getParcelableExtra("extra");
        if (authStatusBean != null) {
            etCompanyName.setText(authStatusBean.getCompany_name());
            etBankType.setText(authStatusBean.getAccount_name());
            etBankNo.setText(authStatusBean.getAccount());
            etSideName.setText(authStatusBean.getSide_name());
            tvSelectAddress.setText(authStatusBean.getAddress());
            etWork.setText(authStatusBean.getDuration());
            etGoodsInfo.setText(authStatusBean.getInfo());
            goodsLongitude = authStatusBean.getLongitude();
            goodsLatitude = authStatusBean.getLatitude();
            goodsArea = authStatusBean.getArea();
            workImg = authStatusBean.getLicense();
            GlideUtils.load(this, ivWorkImg, workImg, R.mipmap.ic_add_photo_1);

            // In view-only mode every input, the address picker and the image are disabled and the
            // apply button is hidden, so nothing can be changed or sent again.
            etCompanyName.setEnabled(false);
            etBankType.setEnabled(false);
            etBankNo.setEnabled(false);
            etSideName.setEnabled(false);
            tvSelectAddress.setEnabled(false);
            etWork.setEnabled(false);
            etGoodsInfo.setEnabled(false);
            ivWorkImg.setEnabled(false);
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

    @OnClick({R.id.tv_select_address, R.id.iv_work_img, R.id.btn_apply_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                // The chosen place comes back in onActivityResult under SEARCHREQUESTCODE.
                startActivityForResult(new Intent(this, SearchActivity.class), AppConstants.SEARCHREQUESTCODE);
                break;
            case R.id.iv_work_img:
                // 1003 is the request code that onActivityResult and onEvent both match for the
                // licence image.
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.btn_apply_auth:
                String company = etCompanyName.getText().toString();
                String bank_type = etBankType.getText().toString();
                String bank_no = etBankNo.getText().toString();
                String side_name = etSideName.getText().toString();
                String goodsAddress = tvSelectAddress.getText().toString();
                String work = etWork.getText().toString();
                String goodsInfo = etGoodsInfo.getText().toString();
                // Checks run in order and stop at the first failure: site name, address, duration,
                // site info, emoji in the site name, info or company, then the licence image.
                // Company and bank fields may stay empty, and only those three fields are checked
                // for emoji.
                if (TextUtils.isEmpty(side_name)) {
                    MyToast.show("请填写单位(工地)名称");
                    return;
                }
                if (TextUtils.isEmpty(goodsAddress)) {
                    MyToast.show("请选择具体地址");
                    return;
                }
                if (TextUtils.isEmpty(work)) {
                    MyToast.show("请填写工期");
                    return;
                }
                if (TextUtils.isEmpty(goodsInfo)) {
                    MyToast.show("请填写工地信息");
                    return;
                }
                if (UIUtils.containsEmoji(side_name) || UIUtils.containsEmoji(goodsInfo) || UIUtils.containsEmoji(company)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (TextUtils.isEmpty(workImg)) {
                    MyToast.show("请选择施工许可证");
                    return;
                }
                // The account id and phone come from AuthManager, and the ids are sent as text;
                // the presenter reports success through onSucess.
                mPresenter.goodsApply(id + "", work, AuthManager.getAuth().getId() + "", AuthManager.getAuth().getPhone(),
                        side_name, goodsAddress, goodsLongitude, goodsLatitude, goodsInfo, goodsArea, workImg, company, bank_no, bank_type);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored and leave requestCode unchanged.
        if (resultCode == RESULT_OK) {
            // Stored before the dispatch so that a later UploadEvent can be matched to the image
            // picker.
            this.requestCode = requestCode;
            switch (requestCode) {
                case AppConstants.SEARCHREQUESTCODE:
                    // Latitude, longitude and area name come from the chosen PoiItem, and its
                    // title becomes the displayed address.
                    PoiItem poiItem = data.getParcelableExtra("extra");
                    goodsLatitude = poiItem.getLatLonPoint().getLatitude() + "";
                    goodsLongitude = poiItem.getLatLonPoint().getLongitude() + "";
                    goodsArea = poiItem.getAdName();
                    tvSelectAddress.setText(poiItem.getTitle());
                    break;
                case 1003:
                    // Only the first selected item is uploaded; the image is shown when the
                    // UploadEvent arrives, not here.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // The key is used only when the last successful result was the picker's 1003; it then
        // replaces workImg and is loaded into ivWorkImg.
        if (requestCode == 1003) {
            workImg = event.getKey();
            GlideUtils.load(this, ivWorkImg, workImg);
        }
    }

    @Override
    public void onSucess() {
        // Hands the original intent back with RESULT_OK, calls GoodsAuthHelper.del(), then closes.
        setResult(RESULT_OK, getIntent());
        GoodsAuthHelper.del();
        finish();
    }

    /**
     * Decides how to leave: in view-only mode it closes at once; otherwise it checks the form for
     * input.
     */
    private void show() {
        if (authStatusBean != null) {
            finish();
            return;
        }
        String company = etCompanyName.getText().toString();
        String bank_type = etBankType.getText().toString();
        String bank_no = etBankNo.getText().toString();
        String side_name = etSideName.getText().toString();
        String goodsAddress = tvSelectAddress.getText().toString();
        String work = etWork.getText().toString();
        String goodsInfo = etGoodsInfo.getText().toString();
        // All seven texts and workImg must be empty to close without asking; a form where only the
        // image was picked still shows the dialog.
        if (TextUtils.isEmpty(company) && TextUtils.isEmpty(bank_type) && TextUtils.isEmpty(bank_no)
                && TextUtils.isEmpty(side_name) && TextUtils.isEmpty(goodsAddress) && TextUtils.isEmpty(work)
                && TextUtils.isEmpty(goodsInfo) && TextUtils.isEmpty(workImg)) {
            finish();
        } else {
            // The dialog asks whether to save; one choice just closes, and the other calls save(),
            // which closes after storing.
            ConfirmDialog.showDialog(this, "温馨提示", "是否保存数据", "取消", "保存", dialog -> finish(), dialog -> save());
        }
    }

    /**
     * 保存草稿
     */
    private void save() {
        // The draft stores "0" as its id, together with the current account id and phone. Company
        // and bank fields go through setters because the constructor takes none of them.
        GoodsAuthDao dao = new GoodsAuthDao("0", AuthManager.getAuth().getId() + "", AuthManager.getAuth().getPhone(),
                etSideName.getText().toString(), tvSelectAddress.getText().toString(), goodsLongitude, goodsLatitude,
                etGoodsInfo.getText().toString(), goodsArea, workImg, etWork.getText().toString());
        dao.setCompany(etCompanyName.getText().toString());
        dao.setBank_type(etBankType.getText().toString());
        dao.setBank_no(etBankNo.getText().toString());
        GoodsAuthHelper.save(dao);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and sends it through show(), so a system back press also gets the
        // save prompt; other keys are handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
