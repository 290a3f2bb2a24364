/*
 * Runs a form where the user fills in company, bank, venue, address, work period, volume, site
 * details and three photos, then submits them through the presenter's consumptiveApply call.
 * initData first fills the form from a locally stored draft (EnterAuthHelper) and then from an
 * AuthStatusBean passed as "extra"; when that bean is present, most inputs are locked and the
 * submit button is hidden. Photos go through a picker, then OssUtils.upload, and the uploaded key
 * comes back as an EventBus UploadEvent, which onEvent routes by the last request code. Leaving
 * through the toolbar or the back key runs show(), which may offer to save a draft; a successful
 * submit deletes that draft.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.database.dao.EnterAuthDao;
import com.drametor.mucktransportapp.database.helper.EnterAuthHelper;
import com.drametor.mucktransportapp.di.component.DaggerEnterAuthComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.EnterAuthContract;
import com.drametor.mucktransportapp.mvp.presenter.EnterAuthPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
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

/**
 * 消纳场主入驻
 */
public class EnterAuthActivity extends BaseActivity<EnterAuthPresenter> implements EnterAuthContract.View {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_bank_type)
    EditText etBankType;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.tv_goods_address)
    EditText tvGoodsAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_work)
    MyItemTextView etWork;
    @BindView(R.id.et_enter)
    MyItemEditText etEnter;
    @BindView(R.id.et_site)
    EditText etSite;
    @BindView(R.id.iv_absorptive_allow)
    ShapeImageView ivAbsorptiveAllow;
    @BindView(R.id.iv_raisedust_approval)
    ShapeImageView ivRaisedustApproval;
    @BindView(R.id.iv_village_committee)
    ShapeImageView ivVillageCommittee;
    @BindView(R.id.btn_apply_auth)
    Button btnApplyAuth;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout back;

    /**
     * Uploaded image keys, filled from the draft, the bean or an UploadEvent. Submit requires the
     * first two to be non-empty; the third is sent even when empty.
     */
    private String absorptive_allow = "";
    private String raisedust_approval = "";
    private String village_committee = "";
    /**
     * Coordinates are kept as strings and start at "0". They are replaced by the draft, the bean
     * or the map result (1001), and are sent as strings.
     */
    private String conLongitude = "0";
    private String conLatitude = "0";
    private PoiItem userSelectPoiItem;
    private String startTime;
    private String endTime;
    /**
     * Holds the code of the last RESULT_OK result, so onEvent can tell which image an upload
     * belongs to. Every OK result overwrites it, including 1001 and 1006.
     */
    private int requestCode;
    /**
     * When non-null the screen is a read-only view: fields are locked in initData, and show()
     * finishes without offering to save.
     */
    AuthStatusBean authStatusBean;
    /**
     * Read from the "id" extra with a default of 0 and sent to consumptiveApply as a string, for
     * example 0 becomes "0".
     */
    private int id = 0;

    /**
     * Must return true so that onEvent is registered and receives UploadEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which the submit branch uses.
        DaggerEnterAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enter_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        setTitle("消纳场主入驻");
        // Restricts the volume field to decimal numbers such as "12.5".
        etEnter.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Hides the default back button and shows the second one, so toolbar back goes through
        // show() like the hardware back key.
        toolbarBack.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });

        // The draft is applied first. The intent bean below runs afterwards, so every field it
        // sets overrides the draft value.
        EnterAuthDao query = EnterAuthHelper.query();
        if (null != query) {
            etCompanyName.setText(query.getCompany());
            etBankType.setText(query.getBank_type());
            etBankNo.setText(query.getBank_no());
            tvGoodsAddress.setText(query.getVenue_name());
            tvSelectAddress.setText(query.getConAddress());
            etWork.setMsg(query.getWork());
            etEnter.setMsg(query.getEnter());
            etSite.setText(query.getConInfo());
            absorptive_allow = query.getConLicense();
            GlideUtils.load(this, ivAbsorptiveAllow, absorptive_allow, R.mipmap.ic_add_photo_1);
            raisedust_approval = query.getConApproval();
            GlideUtils.load(this, ivRaisedustApproval, raisedust_approval, R.mipmap.ic_add_photo_1);
            village_committee = query.getConProve();
            GlideUtils.load(this, ivVillageCommittee, village_committee, R.mipmap.ic_add_photo_1);
            conLatitude = query.getConLatitude();
            conLongitude = query.getConLongitude();
        }


        // The bean path locks the venue, address, period, volume, site and photo inputs. Company
        // and bank fields stay editable, but with the submit button gone their edits are never
        // sent.
        authStatusBean = getIntent().getParcelableExtra("extra");
        if (null != authStatusBean) {
            etCompanyName.setText(authStatusBean.getCompany_name());
            etBankType.setText(authStatusBean.getAccount_name());
            etBankNo.setText(authStatusBean.getAccount());
            tvGoodsAddress.setText(authStatusBean.getVenue_name());
            tvSelectAddress.setText(authStatusBean.getAddress());
            etWork.setMsg(authStatusBean.getDuration());
            etEnter.setMsg(authStatusBean.getEnter());
            etSite.setText(authStatusBean.getInfo());
            absorptive_allow = authStatusBean.getLicense();
            GlideUtils.load(this, ivAbsorptiveAllow, absorptive_allow, R.mipmap.ic_add_photo_1);
            raisedust_approval = authStatusBean.getApproval();
            GlideUtils.load(this, ivRaisedustApproval, raisedust_approval, R.mipmap.ic_add_photo_1);
            village_committee = authStatusBean.getProve();
            GlideUtils.load(this, ivVillageCommittee, village_committee, R.mipmap.ic_add_photo_1);
            conLatitude = authStatusBean.getLatitude();
            conLongitude = authStatusBean.getLongitude();

            tvGoodsAddress.setEnabled(false);
            tvSelectAddress.setEnabled(false);
            etWork.setEnabled(false);
            etEnter.getTv_msg().setEnabled(false);
            etSite.setEnabled(false);
            ivAbsorptiveAllow.setEnabled(false);
            ivRaisedustApproval.setEnabled(false);
            ivVillageCommittee.setEnabled(false);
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
     * Request codes: 1001 opens the map, 1003 to 1005 open the picker limited to one image for
     * each photo slot, and 1006 opens the time range screen.
     */
    @OnClick({R.id.tv_select_address, R.id.btn_apply_auth, R.id.iv_absorptive_allow, R.id.iv_raisedust_approval, R.id.iv_village_committee, R.id.et_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                startActivityForResult(new Intent(this, MapActivity.class), 1001);
                break;
            case R.id.iv_absorptive_allow:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.iv_raisedust_approval:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.iv_village_committee:
                UIUtils.startPicker(this, 1, 1005);
                break;
            case R.id.et_work:
                Intent intent2 = new Intent(this, TimeActivity.class);
                intent2.putExtra("type", true);
                startActivityForResult(intent2, 1006);
                break;
            case R.id.btn_apply_auth:
                String company = etCompanyName.getText().toString();
                String bank_type = etBankType.getText().toString();
                String bank_no = etBankNo.getText().toString();
                String venue_name = tvGoodsAddress.getText().toString();
                String conAddress = tvSelectAddress.getText().toString();
                String work = etWork.getMsg();
                String enter = etEnter.getMsg();
                String conInfo = etSite.getText().toString();
                // Checks run in this order and stop at the first failure with a toast. Company,
                // both bank fields and the third image are never checked, so they may be submitted
                // empty.
                if (TextUtils.isEmpty(venue_name)) {
                    MyToast.show("请填写地点名称");
                    return;
                }

                if (TextUtils.isEmpty(conAddress)) {
                    MyToast.show("请选择具体地址");
                    return;
                }

                if (TextUtils.isEmpty(work)) {
                    MyToast.show("请填写工期");
                    return;
                }

                if (TextUtils.isEmpty(enter)) {
                    MyToast.show("请填写工程量大小");
                    return;
                }

                if (TextUtils.isEmpty(conInfo)) {
                    MyToast.show("请填写场地信息");
                    return;
                }


                // Only the site info is checked for emoji; the other text fields are not.
                if (UIUtils.containsEmoji(conInfo)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }

                if (TextUtils.isEmpty(absorptive_allow)) {
                    MyToast.show("请选择消纳许可证");
                    return;
                }

                if (TextUtils.isEmpty(raisedust_approval)) {
                    MyToast.show("请选择政府相关批文");
                    return;
                }


                // User id and phone come from AuthManager at submit time. The argument order
                // differs from the order fields are read above, so keep it matched to the
                // presenter's signature.
                mPresenter.consumptiveApply(id + "", work, enter, AuthManager.getAuth().getId() + "", AuthManager.getAuth().getPhone(), venue_name, conAddress, conLongitude, conLatitude, conInfo, absorptive_allow, raisedust_approval, village_committee, company, bank_no, bank_type);


                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // obtainMultipleResult runs for every OK result, but its list is only read in the picker
        // branches. Those branches take the first element, relying on the picker limit of one set
        // in onViewClicked.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            this.requestCode = requestCode;
            switch (requestCode) {
                case 1001:
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    // Latitude and longitude are turned into strings by concatenation, for example
                    // 30.5 becomes "30.5". The visible address is set to the POI title.
                    conLatitude = userSelectPoiItem.getLatLonPoint().getLatitude() + "";
                    conLongitude = userSelectPoiItem.getLatLonPoint().getLongitude() + "";
                    tvSelectAddress.setText(userSelectPoiItem.getTitle());
                    break;
                case 1003:
                    // The key is not known yet; it arrives later through onEvent, which uses the
                    // requestCode stored above to pick this slot.
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1004:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1005:
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1006:
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    // The period is stored only as the combined text "start~end", for example
                    // "A~B". startTime and endTime are not used elsewhere.
                    etWork.setMsg(startTime + "~" + endTime);
                    break;
            }
        }
    }

    /**
     * The key is assigned only when the last OK result code is 1003, 1004 or 1005. If the last
     * code is anything else, such as 1001 or 1006, the event changes nothing.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1003) {
            absorptive_allow = event.getKey();
            // These loads pass no placeholder, unlike the loads in initData.
            GlideUtils.load(this, ivAbsorptiveAllow, absorptive_allow);
        } else if (requestCode == 1004) {
            raisedust_approval = event.getKey();
            GlideUtils.load(this, ivRaisedustApproval, raisedust_approval);
        } else if (requestCode == 1005) {
            village_committee = event.getKey();
            GlideUtils.load(this, ivVillageCommittee, village_committee);
        }
    }

    /**
     * Returns RESULT_OK with the original intent to the caller and deletes the stored draft, so
     * the next entry starts empty.
     */
    @Override
    public void onSucess() {
        setResult(RESULT_OK, getIntent());
        EnterAuthHelper.del();
        finish();
    }

    /**
     * Shared exit path for toolbar back and the hardware back key. In read-only mode it finishes
     * at once; otherwise it decides between leaving quietly and asking whether to save.
     */
    private void show() {
        if (null != authStatusBean) {
            finish();
        } else {
            String company = etCompanyName.getText().toString();
            String bank_type = etBankType.getText().toString();
            String bank_no = etBankNo.getText().toString();
            String venue_name = tvGoodsAddress.getText().toString();
            String conAddress = tvSelectAddress.getText().toString();
            String work = etWork.getMsg();
            String enter = etEnter.getMsg();
            String conInfo = etSite.getText().toString();
            // Finishes without a dialog only when all eleven values are empty: eight text fields
            // and three image keys. Coordinates are not part of this check.
            if (TextUtils.isEmpty(company) && TextUtils.isEmpty(bank_type) && TextUtils.isEmpty(bank_no) &&
                    TextUtils.isEmpty(venue_name) && TextUtils.isEmpty(conAddress) && TextUtils.isEmpty(work) &&
                    TextUtils.isEmpty(enter) && TextUtils.isEmpty(conInfo) && TextUtils.isEmpty(absorptive_allow)
                    && TextUtils.isEmpty(raisedust_approval) && TextUtils.isEmpty(village_committee)) {
                finish();
            } else {
                // The left button closes without saving anything. The right button calls save(),
                // which stores a draft and then closes.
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
     * Builds a draft from the current form and stores it through EnterAuthHelper, after which the
     * screen closes. initData reads it back on the next open.
     */
    private void save() {
        String venue_name = tvGoodsAddress.getText().toString();
        String conAddress = tvSelectAddress.getText().toString();
        String work = etWork.getMsg();
        String enter = etEnter.getMsg();
        String conInfo = etSite.getText().toString();
        // The first argument is the constant "0", not the id field that submit uses. Company and
        // bank values are set through setters because the constructor does not take them.
        EnterAuthDao dao = new EnterAuthDao("0", AuthManager.getAuth().getId() + "", AuthManager.getAuth().getPhone(), venue_name, conAddress, conLongitude, conLatitude, conInfo, absorptive_allow, raisedust_approval, village_committee, work, enter);
        dao.setCompany(etCompanyName.getText().toString());
        dao.setBank_type(etBankType.getText().toString());
        dao.setBank_no(etBankNo.getText().toString());
        EnterAuthHelper.save(dao);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the activity closes only through show().
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
