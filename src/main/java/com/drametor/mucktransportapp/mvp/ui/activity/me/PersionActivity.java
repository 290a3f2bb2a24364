/*
 * Shows and edits the signed-in user's profile. initData fills the form from the cached Auth and
 * then asks the presenter for current data; save refills the form from an Auth the presenter
 * passes in. The fields head, sex, phone and business_license mirror the form, and the save button
 * sends them to the presenter once every text value passes an emoji check. Choosing an avatar or
 * licence picture goes through onActivityResult to an upload, and onEvent receives the upload key.
 * The requestCode field, set in onActivityResult, is the shared state that tells onEvent which
 * image the key belongs to. Logout clears local data, stops push and opens the login screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.di.component.DaggerPersionComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PersionContract;
import com.drametor.mucktransportapp.mvp.presenter.PersionPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.utils.AndroidBug5497Workaround;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.SharedPreferencesUtil;
import com.drametor.mucktransportapp.utils.SpUtil;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PersionActivity extends BaseActivity<PersionPresenter> implements PersionContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_image)
    ShapeImageView ivImage;
    @BindView(R.id.tv_nickname)
    EditText tvNickname;
    @BindView(R.id.tv_sex)
    MyItemTextView tvSex;
    @BindView(R.id.tv_phone)
    MyItemTextView tvPhone;
    @BindView(R.id.tv_update)
    MyItemTextView tvUpdate;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.tv_company_name)
    MyItemEditText tvCompanyName;
    @BindView(R.id.tv_shop_name)
    MyItemEditText tvShopName;
    @BindView(R.id.tv_company_address)
    MyItemEditText tvCompanyAddress;
    @BindView(R.id.iv_driver_license)
    ShapeImageView ivDriverLicense;

    /**
     * Gender code sent to the presenter: 0 is shown as 男 and any other value as 女, which matches
     * both the Auth loaders and showSex.
     */
    private int sex;
    /**
     * head and business_license hold the image references that are both displayed and saved. They
     * change only from Auth data or from upload events, never from typed input.
     */
    private String head, phone, business_license, shop_name, company_name, company_address;
    private Auth auth;
    /**
     * Last request code seen by onActivityResult. onEvent reads it to decide which image an upload
     * key updates, so it has to be set before the upload result arrives.
     */
    private int requestCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        // initData and onViewClicked call mPresenter, so injection has to happen before them.
        DaggerPersionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource that contains every view bound in
        // PersionActivity_ViewBinding.
        return R.layout.activity_persion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        AndroidBug5497Workaround.assistActivity(this);
        setTitle("个人信息");
        // The toolbar's right text serves as the save button; its clicks reach onViewClicked under
        // R.id.tv_right.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // The cached Auth gives an immediate display. When it is null, the form stays empty and
        // the mirrored fields stay at their defaults (sex 0, strings null).
        auth = AuthManager.getAuth();
        if (auth != null) {
            tvNickname.setText(auth.getName());
            tvSex.setMsg(auth.getSex() == 0 ? "男" : "女");
            tvPhone.setMsg(auth.getPhone());
            sex = auth.getSex();
            head = auth.getImg();
            phone = auth.getPhone();
            business_license = auth.getBusiness_license();
            shop_name = auth.getStore_name();
            company_name = auth.getCompany_name();
            company_address = auth.getCompany_address();
            GlideUtils.loadCircle(this, ivImage, head);
            // The licence image is loaded only when a reference exists, while the avatar reference
            // is always passed to the loader.
            if (!TextUtils.isEmpty(business_license)) {
                GlideUtils.load(this, ivDriverLicense, business_license);
            }
            tvShopName.setMsg(auth.getStore_name());
            tvCompanyName.setMsg(auth.getCompany_name());
            tvCompanyAddress.setMsg(auth.getCompany_address());
        }
        // Requests the current profile from the presenter whether or not a cached Auth was found.
        mPresenter.getUserMessage();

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
        // Rejects a null message before it reaches the snackbar helper.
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

    @OnClick({R.id.tv_sex, R.id.tv_update, R.id.btn_login_out, R.id.iv_image, R.id.tv_right, R.id.iv_driver_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Each text value is checked for emoji in turn, and the first failure shows a
                // toast and returns, so nothing is sent. For example, an emoji only in the shop
                // name leaves company_name already copied from the form, while shop_name and
                // company_address keep their earlier values.
                String nickname = tvNickname.getText().toString();
                if (UIUtils.containsEmoji(nickname)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                company_name = tvCompanyName.getMsg();
                if (UIUtils.containsEmoji(company_name)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                shop_name = tvShopName.getMsg();
                if (UIUtils.containsEmoji(shop_name)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                company_address = tvCompanyAddress.getMsg();
                if (UIUtils.containsEmoji(company_address)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                // head, sex, phone and business_license are not read from the form here. They come
                // from the last Auth load, the gender dialog or an upload event.
                mPresenter.saveUser(head, nickname, sex, phone, company_name, shop_name, company_address, business_license);
                break;
            case R.id.tv_sex:
                showSex();
                break;
            case R.id.tv_update:
                UIUtils.jumpToPage(UpdatePasswordActivity.class);
                break;
            case R.id.btn_login_out:
                ConfirmDialog.showDialog(this, "温馨提示", "您确认退出登录吗?", "取消", "确认", null,
                        new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog confirmDialog) {
                                // Clears the default SPUtils store, stops push, deletes saved
                                // location and history data and finishes every activity.
                                // SpUtil.saveSp and the isAgree flag are written after the clear,
                                // so those values survive the logout.
                                SPUtils.getInstance().clear();
                                //关闭推送
                                JPushInterface.stopPush(PersionActivity.this);
                                SharedPreferencesUtil.deleLocationData(PersionActivity.this);
                                SharedPreferencesUtil.deleHisData(PersionActivity.this);
                                ActivityUtils.finishAllActivities();
                                SpUtil.saveSp(PersionActivity.this, true);
                                SPUtils.getInstance().put("isAgree", true);
                                Intent intent = new Intent(PersionActivity.this, LoginActivity.class);
                                // The login screen is started with NEW_TASK after all activities
                                // have been finished, and this activity is finished as well.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                break;
            case R.id.iv_image:
                // Request code 100 marks an avatar pick and 1003 a licence pick; onActivityResult
                // and onEvent branch on these same values.
                UIUtils.startPicker(this, 1, 100);
                break;
            case R.id.iv_driver_license:
                UIUtils.startPicker(this, 1, 1003);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stored for every result, before the code and status are checked; onEvent reads this
        // value.
        this.requestCode = requestCode;
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only the first selected item is uploaded. Nothing comes back from the upload call
            // here; onEvent handles the key later from an UploadEvent.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            LocalMedia localMedia = selectList.get(0);
            OssUtils.upload(this, localMedia.getPath());
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            LocalMedia localMedia = selectList.get(0);
            OssUtils.upload(this, localMedia.getPath());
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Any requestCode other than 100, including 1003, updates the licence image. For example,
        // after an avatar pick requestCode is 100, so the event key becomes head and is drawn as a
        // circle.
        if (requestCode == 100) {
            head = event.getKey();
            GlideUtils.loadCircle(this, ivImage, head);
        } else {
            business_license = event.getKey();
            GlideUtils.load(this, ivDriverLicense, business_license);
        }
    }

    /**
     * Offers the two labels in a popup. Picking 男 sets sex to 0 and any other item sets 1, and the
     * row text changes at once, but nothing reaches the presenter until the save text is clicked.
     */
    private void showSex() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        SelectDialog dialog = new SelectDialog(this, list, "性别");
        dialog.setOnItemClickLisenter(item -> {
            if (item.equals("男")) {
                sex = 0;
            } else {
                sex = 1;
            }
            tvSex.setMsg(item);
        });
        dialog.showPopupWindow();
    }

    @Override
    public void saveSucess() {
        // After a successful save only the keyboard is hidden; the form keeps what the user
        // entered.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void save(Auth auth) {
        // Refills the form and the mirrored fields from the given Auth; a null Auth leaves
        // everything as it was.
        if (auth != null) {
            tvNickname.setText(auth.getName());
            tvSex.setMsg(auth.getSex() == 0 ? "男" : "女");
            tvPhone.setMsg(auth.getPhone());
            sex = auth.getSex();
            head = auth.getImg();
            phone = auth.getPhone();
            business_license = auth.getBusiness_license();
            company_name = auth.getCompany_name();
            company_address = auth.getCompany_address();
            GlideUtils.loadCircle(this, ivImage, head);
            if (!TextUtils.isEmpty(business_license)) {
                GlideUtils.load(this, ivDriverLicense, business_license);
            }

            tvCompanyName.setMsg(auth.getCompany_name());
            tvCompanyAddress.setMsg(auth.getCompany_address());
        }
    }
}
