/*
 * Lets the user pick account roles and start real-person, driver and company verification, showing
 * each role's state as a labelled row. The presenter reports back through the View callbacks.
 * onSucess(Auth) caches the account in auth and redraws row visibility and labels.
 * onSucess(String) runs the RPVerify flow with the given token and sends the outcome to
 * mPresenter.checkVerify. Role picks, verification results, onUpdate, onResume and a successful
 * return from the driver form all call mPresenter.auth() to reload. Leaving by toolbar or back key
 * finishes the login and main screens, then opens a new main screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.config.AuthStatus;
import com.drametor.mucktransportapp.di.component.DaggerRoleComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RoleContract;
import com.drametor.mucktransportapp.mvp.presenter.RolePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AuthStatusActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PersionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.DriverAuthActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.concurrent.atomic.AtomicInteger;

import butterknife.BindView;
import butterknife.OnClick;

public class RoleActivity extends BaseActivity<RolePresenter> implements RoleContract.View {
    /**
     * Tag passed to mPresenter.check; check(AuthStatusBean, String) compares against it to decide
     * whether to route to the driver-auth screens.
     */
    public static String IS_DRIVER = "is_driver";
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolBarBacks)
    RelativeLayout toolBarBacks;
    @BindView(R.id.tv_goods_owner)
    MyItemTextView tvGoodsOwner;
    @BindView(R.id.tv_car_owner)
    MyItemTextView tvCarOwner;
    @BindView(R.id.tv_comany_auth)
    MyItemTextView tvCompanyAuth;
    @BindView(R.id.tv_car)
    MyItemTextView tvCar;
    @BindView(R.id.tv_real_atuh)
    MyItemTextView tvRealAuth;
    @BindView(R.id.tv_come_in)
    MyItemTextView tvComeIn;
    @BindView(R.id.tv_come_business)
    MyItemTextView tvComeBusiness;
    @BindView(R.id.tv_absorptive_owner)
    MyItemTextView tvAbsorptiveOwner;
    @BindView(R.id.tv_driver_auth)
    MyItemTextView tvDriverAuth;
    @BindView(R.id.tv_car_captain)
    MyItemTextView tvCarCaptain;
    @BindView(R.id.tv_con)

    MyItemTextView tvCon;
    /**
     * Token from the last onSucess(String) call; the verification listeners read the method
     * parameter of the same name, which shadows this field.
     */
    private String token;
    /**
     * Role code sent to chooseRole, set in onViewClicked: 1 for tv_goods_owner, 2 tv_car_owner, 3
     * tv_car, 4 tv_come_in, 5 tv_come_business, 6 tv_car_captain, 7 tv_con. It starts at 1, and
     * onSucess(Auth) hides every role row only when it equals 0.
     */
    private int role_type = 1;
    /**
     * Latest account record from onSucess(Auth); while it is null, onViewClicked ignores every
     * click, so rows do nothing until the first reload arrives.
     */
    private Auth auth;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects it, which sets
        // mPresenter through RoleActivity_MembersInjector.
        DaggerRoleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_role;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择身份");

        // Initializes the verification SDK up front, ahead of any RPVerify.start call made in
        // onSucess(String).
        RPVerify.init(this);
        // Swaps the standard back button for toolBarBacks, whose handler matches onKeyDown: finish
        // login and main screens, open a new main screen, then close this one.
        toolbar_back.setVisibility(View.GONE);
        toolBarBacks.setVisibility(View.VISIBLE);
        toolBarBacks.setOnClickListener(v -> {
            ActivityUtils.finishActivity(LoginActivity.class);
            ActivityUtils.finishActivity(MainActivity.class);
            UIUtils.jumpToPage(MainActivity.class);
            finish();
        });
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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

    @Override

    public void onSucess(String token) {
        this.token = token;

        // Counts permission results, granted or denied alike; requestEach emits one result per
        // requested permission, so a count of 3 means every answer is in.
        AtomicInteger i = new AtomicInteger();
        // Bound to this activity; each requested permission's result arrives in the subscribe
        // callback below.
        RxPermissions rxPermissions = new RxPermissions(this);
        // If any of the three storage and camera permissions is missing, an explanation popup
        // shows while they are requested; otherwise verification starts at once.
        if (!XXPermissions.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            BasePopupView popupView = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_camera_title), getString(R.string.per_camera_content))).show();


            rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .subscribe(permission -> {
                        // Runs for each of the three results, so the popup closes as soon as the
                        // first answer arrives.
                        popupView.dismiss();
                        i.getAndIncrement();
                        // start verification once all three permission results have arrived
                        if (i.get() == 3) {
                            RPVerify.start(this, token, new RPEventListener() {
                                @Override
                                public void onFinish(RPResult auditResult, String code, String msg) {
                                    // Each of the three outcomes is forwarded with the current
                                    // account id and token; any other RPResult value triggers no
                                    // call.
                                    if (auditResult == RPResult.AUDIT_PASS) {
                                        mPresenter.checkVerify(RPResult.AUDIT_PASS, AuthManager.getAuth().getId(), token);
                                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                                        mPresenter.checkVerify(RPResult.AUDIT_FAIL, AuthManager.getAuth().getId(), token);
                                    } else if (auditResult == RPResult.AUDIT_NOT) {
                                        mPresenter.checkVerify(RPResult.AUDIT_NOT, AuthManager.getAuth().getId(), token);
                                    }
                                }
                            });
                        }
                    });
        } else {
            // Permissions already held: verification starts directly, using the same outcome
            // mapping as the branch above.
            RPVerify.start(this, token, new RPEventListener() {
                @Override
                public void onFinish(RPResult auditResult, String code, String msg) {
                    if (auditResult == RPResult.AUDIT_PASS) {
                        mPresenter.checkVerify(RPResult.AUDIT_PASS, AuthManager.getAuth().getId(), token);
                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                        mPresenter.checkVerify(RPResult.AUDIT_FAIL, AuthManager.getAuth().getId(), token);
                    } else if (auditResult == RPResult.AUDIT_NOT) {
                        mPresenter.checkVerify(RPResult.AUDIT_NOT, AuthManager.getAuth().getId(), token);
                    }
                }
            });

        }
    }

    @Override
    public void check(RPResult auditResult) {
        // Any verification outcome leads to the same action: reload the account through the
        // presenter so the labels are rebuilt.
        mPresenter.auth();
    }

    @Override
    public void onSucess(Auth auth) {
        this.auth = auth;
        // With role_type 0, every role row is hidden; only tvRealAuth and tvCompanyAuth stay as
        // laid out.
        if (role_type == 0) {
            tvGoodsOwner.setVisibility(View.GONE);
            tvCarOwner.setVisibility(View.GONE);
            tvCar.setVisibility(View.GONE);
            tvComeIn.setVisibility(View.GONE);
            tvDriverAuth.setVisibility(View.GONE);
            tvComeBusiness.setVisibility(View.GONE);
            tvCarCaptain.setVisibility(View.GONE);
            tvCon.setVisibility(View.GONE);
        } else {
            // No role flag equals 1: every role row is shown for a first pick, and tvDriverAuth
            // ends hidden because it is set GONE last. tvCompanyAuth's label is not touched in
            // this case.
            if (auth.getIs_goods() != 1 && auth.getIs_car() != 1 && auth.getIs_drive() != 1 && auth.getIs_consigner() != 1 && auth.getIs_supplier() != 1 && auth.getIs_car_captain() != 1 && auth.getIs_con() != 1) {
                tvGoodsOwner.setVisibility(View.VISIBLE);
                tvCarOwner.setVisibility(View.VISIBLE);
                tvCar.setVisibility(View.VISIBLE);
                tvDriverAuth.setVisibility(View.VISIBLE);
                tvComeIn.setVisibility(View.VISIBLE);
                tvComeBusiness.setVisibility(View.VISIBLE);
                tvCarCaptain.setVisibility(View.VISIBLE);
                tvCon.setVisibility(View.VISIBLE);
                tvDriverAuth.setVisibility(View.GONE);
            } else {
                // At least one flag is 1: only rows whose flag is 1 stay visible. For example,
                // is_car=1 with the rest 0 leaves tvCarOwner and tvDriverAuth showing.
                tvDriverAuth.setVisibility(View.GONE);
                if (auth.getIs_goods() == 1) {
                    tvGoodsOwner.setVisibility(View.VISIBLE);
                } else {
                    tvGoodsOwner.setVisibility(View.GONE);
                }
                if (auth.getIs_car() == 1) {
                    tvCarOwner.setVisibility(View.VISIBLE);
                } else {
                    tvCarOwner.setVisibility(View.GONE);
                }
                if (auth.getIs_drive() == 1) {
                    tvCar.setVisibility(View.VISIBLE);
                } else {
                    tvCar.setVisibility(View.GONE);
                }
                // The driver-auth row depends on two flags, so it is visible when either is_car or
                // is_drive is 1.
                if (auth.getIs_car() == 1 || auth.getIs_drive() == 1) {
                    tvDriverAuth.setVisibility(View.VISIBLE);
                } else {
                    tvDriverAuth.setVisibility(View.GONE);
                }
                if (auth.getIs_consigner() == 1) {
                    tvComeIn.setVisibility(View.VISIBLE);
                } else {
                    tvComeIn.setVisibility(View.GONE);

                }
                if (auth.getIs_supplier() == 1) {
                    tvComeBusiness.setVisibility(View.VISIBLE);
                } else {
                    tvComeBusiness.setVisibility(View.GONE);

                }
                if (auth.getIs_car_captain() == 1) {
                    tvCarCaptain.setVisibility(View.VISIBLE);
                } else {
                    tvCarCaptain.setVisibility(View.GONE);
                }
                if (auth.getIs_con() == 1) {
                    tvCon.setVisibility(View.VISIBLE);
                } else {
                    tvCon.setVisibility(View.GONE);
                }
                // Company state only changes the label text and colour, never visibility; only
                // is_company == 1 counts as verified.
                if (auth.getIs_company() == 1) {
                    tvCompanyAuth.setMsg("已认证");
                    tvCompanyAuth.setMsgColor(ContextCompat.getColor(this, R.color.green));
                } else {
                    tvCompanyAuth.setMsg("未认证");
                    tvCompanyAuth.setMsgColor(ContextCompat.getColor(this, R.color.c_a6a6a6));
                }
            }
        }
        // Labels are written for every row, hidden or not. Role rows use status wording,
        // verification rows use statusReal. tvDriverAuth's label follows is_driver, while its
        // visibility follows is_car and is_drive.
        status(tvGoodsOwner, auth.getIs_goods());
        status(tvCarOwner, auth.getIs_car());
        status(tvCar, auth.getIs_drive());
        status(tvComeIn, auth.getIs_consigner());
        status(tvComeBusiness, auth.getIs_supplier());
        statusReal(tvRealAuth, auth.getIs_real());
        statusReal(tvDriverAuth, auth.getIs_driver());
        statusReal(tvCarCaptain, auth.getIs_car_captain());
        statusReal(tvCon, auth.getIs_con());
    }

    @Override
    public void check(AuthStatusBean authStatusBean, String extra) {
        // Only the IS_DRIVER tag is handled, and equals is called on extra, so extra must not be
        // null. A null bean means no driver record exists, so the form opens for a result with
        // request code 1003, which onActivityResult checks.
        if (extra.equals(IS_DRIVER)) {
            if (authStatusBean == null) {
                startActivityForResult(new Intent(this, DriverAuthActivity.class), 1003);
            } else {
                // Status 0 opens AuthStatusActivity as waiting, 1 reopens DriverAuthActivity with
                // the existing bean, and 2 opens AuthStatusActivity with type 2 and the describe
                // text under "contact". Any other status does nothing.
                if (authStatusBean.getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", extra);
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", authStatusBean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (authStatusBean.getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", authStatusBean);
                    UIUtils.jumpToPage(DriverAuthActivity.class, bundle);
                } else if (authStatusBean.getStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", extra);
                    bundle.putInt("type", authStatusBean.getStatus());
                    bundle.putInt("id", authStatusBean.getId());
                    bundle.putString("contact", authStatusBean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }
            }

        }
    }

    @Override
    public void select(int type) {
        // Like every id lookup here, this needs AuthManager.getAuth() to be non-null.
        mPresenter.getCertity(AuthManager.getAuth().getId(), type);
    }

    @Override
    public void onUpdate() {
        // Reloads the account record so rows and labels are redrawn from fresh data.
        mPresenter.auth();

    }


    /**
     * Maps a role flag to label text and colour: 0 未选择 grey, 1 已选择 green, 2 认证驳回 red, 3 审核中
     * yellow. Any other value leaves the label unchanged.
     */
    private void status(MyItemTextView myItemTextView, int type) {
        if (type == 0) {
            myItemTextView.setMsg("未选择");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.c_a6a6a6));
        } else if (type == 1) {
            myItemTextView.setMsg("已选择");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.green));
        } else if (type == 2) {
            myItemTextView.setMsg("认证驳回");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.red));
        } else if (type == 3) {
            myItemTextView.setMsg("审核中");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.yellow));
        }
    }

    /**
     * Same 0–3 scheme as status, except that 0 and 1 use the verification wording 未认证 and 已认证.
     */
    private void statusReal(MyItemTextView myItemTextView, int type) {
        if (type == 0) {
            myItemTextView.setMsg("未认证");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.c_a6a6a6));
        } else if (type == 1) {
            myItemTextView.setMsg("已认证");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.green));
        } else if (type == 2) {
            myItemTextView.setMsg("认证驳回");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.red));
        } else if (type == 3) {
            myItemTextView.setMsg("审核中");
            myItemTextView.setMsgColor(ContextCompat.getColor(this, R.color.yellow));
        }
    }

    @OnClick({R.id.tv_goods_owner, R.id.tv_car_owner, R.id.tv_car, R.id.tv_real_atuh, R.id.tv_come_in, R.id.tv_come_business, R.id.tv_driver_auth, R.id.tv_comany_auth, R.id.tv_car_captain, R.id.tv_con})
    public void onViewClicked(View view) {
        // Clicks are ignored until onSucess(Auth) has supplied auth.
        if (auth == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_goods_owner:
                // A flag of 1 means the role is already chosen, so the click does nothing.
                // Otherwise a dialog warns that the choice cannot be changed; the left button has
                // no listener, so only the right button sends chooseRole.
                if (auth.getIs_goods() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择货主身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // role_type is set before the request, so it always holds the last
                        // confirmed pick.
                        role_type = 1;
                        mPresenter.chooseRole(role_type);

                    }
                });
                break;
            case R.id.tv_car_owner:
                if (auth.getIs_car() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择车主身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 2;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_car:
                if (auth.getIs_drive() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择驾驶员身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 3;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_real_atuh:
                // Real-person verification goes through mPresenter.select(this) rather than a role
                // dialog, and is blocked only once is_real is 1.
                if (auth.getIs_real() == 1) {
                    return;
                }
                mPresenter.select(this);
                break;
            case R.id.tv_come_in:
                if (auth.getIs_consigner() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择收发货人员身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 4;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_come_business:
                if (auth.getIs_supplier() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择供应商身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 5;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_car_captain:
                if (auth.getIs_car_captain() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择车队长身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 6;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_con:
                if (auth.getIs_con() == 1) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "你已选择消纳场主身份，选择后不可改变", "暂不", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        role_type = 7;
                        mPresenter.chooseRole(role_type);
                    }
                });
                break;
            case R.id.tv_driver_auth:
                // The driver-auth row is never blocked by a flag; it hands off to the presenter
                // with the IS_DRIVER tag, which check(AuthStatusBean, String) matches on.
                mPresenter.check(IS_DRIVER);

                break;
            case R.id.tv_comany_auth:
                // An unverified company opens PersionActivity; once is_company is 1, the click is
                // ignored.
                if (auth.getIs_company() == 1) {
                    return;
                }
                UIUtils.jumpToPage(PersionActivity.class);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so rows refresh after returning from the status, person or
        // driver screens.
        mPresenter.auth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the form opened with request code 1003 triggers an extra
        // reload.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            mPresenter.auth();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does more than close this screen: login and main screens are finished, a new main
        // screen opens, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.finishActivity(LoginActivity.class);
            ActivityUtils.finishActivity(MainActivity.class);
            UIUtils.jumpToPage(MainActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
