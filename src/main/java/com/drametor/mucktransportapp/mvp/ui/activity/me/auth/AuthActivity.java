/*
 * Shows five identity-verification cards, bound to the tv_ fields, and routes taps on them to the
 * matching form or status page. On start it asks the injected presenter for the user's auth
 * record. onSucess stores that record in auth and colours each card through status. A tap sends
 * one of the IS_ keys to the presenter's check, and the check callback branches on that key and on
 * the returned record's status. Forms started with request 1003 that finish with RESULT_OK make
 * the screen request the record again.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.config.AuthStatus;
import com.drametor.mucktransportapp.di.component.DaggerAuthComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.drametor.mucktransportapp.mvp.presenter.AuthPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.EnterAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AuthStatusActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

public class AuthActivity extends BaseActivity<AuthPresenter> implements AuthContract.View {

    /**
     * Keys that name each identity kind. The click handler passes one to the presenter's check,
     * check compares the type it receives against them with equals, and the pending and rejected
     * branches forward the same value under "extra".
     */
    public static String IS_REAL = "is_real";
    public static String IS_CONSUMPTIVE = "is_consumptive";
    public static String IS_DRIVE = "is_drive";
    public static String IS_GOODS = "is_goods";
    public static String IS_CAR = "is_car";

    @BindView(R.id.tv_id)
    MyItemTextView tvId;
    @BindView(R.id.tv_car)
    MyItemTextView tvCar;
    @BindView(R.id.tv_cargo_owner)
    MyItemTextView tvCargoOwner;
    @BindView(R.id.tv_car_owner)
    MyItemTextView tvCarOwner;
    @BindView(R.id.tv_absorptive_owner)
    MyItemTextView tvAbsorptiveOwner;

    /**
     * Last record given to onSucess, and null until then. Every tap handler returns early while it
     * is null, so no check request is sent before the statuses are known.
     */
    private Auth auth;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this view and injects this
        // activity, which is how mPresenter gets its value; initData and the click handler both
        // call through it.
        DaggerAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("身份认证");
        // Requests the auth record; the cards keep their layout defaults until onSucess receives
        // one.
        mPresenter.auth();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.tv_id, R.id.tv_car, R.id.tv_cargo_owner, R.id.tv_car_owner, R.id.tv_absorptive_owner})
    public void onViewClicked(View view) {
        // The real-name card only needs a loaded record. The other four also need is_real to be
        // nonzero, so a user with is_real 0 gets a toast asking for real-name verification first
        // and no request is made. Any nonzero is_real value passes this guard, whatever status it
        // stands for.
        switch (view.getId()) {
            case R.id.tv_id:
                if (auth == null) return;
                mPresenter.check(IS_REAL);

                break;
            case R.id.tv_car:
                if (auth == null) return;
                if (auth.getIs_real() == 0) {
                    MyToast.show("请先进行实名认证");
                    return;
                }

                mPresenter.check(IS_DRIVE);

                break;
            case R.id.tv_cargo_owner:
                if (auth == null) return;
                if (auth.getIs_real() == 0) {
                    MyToast.show("请先进行实名认证");
                    return;
                }
                mPresenter.check(IS_GOODS);

                break;
            case R.id.tv_car_owner:
                if (auth == null) return;
                if (auth.getIs_real() == 0) {
                    MyToast.show("请先进行实名认证");
                    return;
                }
                mPresenter.check(IS_CAR);

                break;
            case R.id.tv_absorptive_owner:
                if (auth == null) return;
                if (auth.getIs_real() == 0) {
                    MyToast.show("请先进行实名认证");
                    return;
                }
                mPresenter.check(IS_CONSUMPTIVE);
                break;
        }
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

    @Override
    public void onSucess(Auth auth) {
        // Keeps the record for the tap guards, then maps each of its five status fields onto the
        // card for the same identity kind.
        this.auth = auth;
        status(tvId, auth.getIs_real());
        status(tvCar, auth.getIs_drive());
        status(tvCargoOwner, auth.getIs_goods());
        status(tvCarOwner, auth.getIs_car());
        status(tvAbsorptiveOwner, auth.getIs_consumptive());


    }

    /**
     * Sets a card's label and colour from a status code: 0 shows as unverified in grey,
     * STATUS_SUCESS in green, STATUS_FAIL in red and STATUS_WAIT in yellow. A code that matches
     * none of these leaves the card's previous text and colour unchanged.
     */
    private void status(MyItemTextView tv, int status) {
        if (status == 0) {
            tv.setMsg("未认证");
            tv.setMsgColor(ContextCompat.getColor(this, R.color.c_a6a6a6));
        } else if (status == AuthStatus.STATUS_SUCESS) {
            tv.setMsg("已认证");
            tv.setMsgColor(ContextCompat.getColor(this, R.color.green));
        } else if (status == AuthStatus.STATUS_FAIL) {
            tv.setMsg("认证驳回");
            tv.setMsgColor(ContextCompat.getColor(this, R.color.red));
        } else if (status == AuthStatus.STATUS_WAIT) {
            tv.setMsg("审核中");
            tv.setMsgColor(ContextCompat.getColor(this, R.color.yellow));
        }
    }

    /**
     * Handles the answer for one identity kind. Type must be non-null because equals is called on
     * it, and an unknown type does nothing. A null bean means there is no record, so a blank form
     * is opened for request 1003. Otherwise status 0 opens the status page as pending, 1 reopens
     * the form with the record as a Parcelable under "extra", and 2 opens the status page with the
     * status, id and describe text as "contact". Any other status does nothing.
     */
    @Override
    public void check(AuthStatusBean bean, String type) {
        if (type.equals(IS_REAL)) {
            if (bean == null) {
                // The real-name form opens without the one-identity check that guards the other
                // four kinds.
                startActivityForResult(new Intent(this, RealNameActivity.class), 1003);
            } else {
                if (bean.getStatus() == 0) {
                    //审核中
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    // Pending records pass the STATUS_WAIT constant, while the rejected branch
                    // below passes the raw status value, which is 2 there.
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", bean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (bean.getStatus() == 1) {
                    //通过
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(RealNameActivity.class, bundle);

                } else if (bean.getStatus() == 2) {
                    //未通过
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", bean.getStatus());
                    bundle.putInt("id", bean.getId());
                    bundle.putString("contact", bean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }
            }

        } else if (type.equals(IS_DRIVE)) {
            if (bean == null) {
                //一个手机号只能认证一种身份
                if (AuthManager.isCar() || AuthManager.isAbsorptive() || AuthManager.isGoods()) {
                    MyToast.show("一个手机号只能认证一种身份");
                    return;
                }
                startActivityForResult(new Intent(this, DriverAuthActivity.class), 1003);

            }else {

                if (bean.getStatus() == 0) {
                    //审核中
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", bean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (bean.getStatus() == 1) {
                    //通过
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(DriverAuthActivity.class, bundle);

                } else if (bean.getStatus() == 2) {
                    //未通过
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", bean.getStatus());
                    bundle.putInt("id", bean.getId());
                    bundle.putString("contact", bean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }

            }

        } else if (type.equals(IS_GOODS)) {
            if (bean == null) {
                // Refused when isCar, isAbsorptive or checkPermission("6") holds; the car and
                // consumptive guards below use the same permission check alongside two of the
                // other kinds.
                if (AuthManager.isCar() || AuthManager.isAbsorptive() || AuthManager.checkPermission("6")) {
                    MyToast.show("一个手机号只能认证一种身份");
                    return;
                }
                startActivityForResult(new Intent(this, GoodsAuthActivity.class), 1003);

            }else {
                if (bean.getStatus() == 0) {
                    //审核中
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", bean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (bean.getStatus() == 1) {
                    //通过
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(GoodsAuthActivity.class, bundle);

                } else if (bean.getStatus() == 2) {
                    //未通过
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", bean.getStatus());
                    bundle.putInt("id", bean.getId());
                    bundle.putString("contact", bean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }

            }

        } else if (type.equals(IS_CAR)) {
            if (bean == null) {
                // Refused when a goods or absorptive identity exists or the "6" permission check
                // holds.
                if (AuthManager.isGoods() || AuthManager.isAbsorptive() || AuthManager.checkPermission("6")) {
                    MyToast.show("一个手机号只能认证一种身份");
                    return;
                }
                startActivityForResult(new Intent(this, CarAuthActivity.class), 1003);
            }else {
                if (bean.getStatus() == 0) {
                    //审核中
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", bean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (bean.getStatus() == 1) {
                    //通过
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(CarAuthActivity.class, bundle);

                } else if (bean.getStatus() == 2) {
                    //未通过
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", bean.getStatus());
                    bundle.putInt("id", bean.getId());
                    bundle.putString("contact", bean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }
            }

        } else if (type.equals(IS_CONSUMPTIVE)) {
            if (bean == null) {
                // Refused when a car or goods identity exists or the "6" permission check holds.
                if (AuthManager.isCar() || AuthManager.isGoods() || AuthManager.checkPermission("6")) {
                    MyToast.show("一个手机号只能认证一种身份");
                    return;
                }
                // This kind's form is EnterAuthActivity, used for both the blank and the approved
                // cases.
                startActivityForResult(new Intent(this, EnterAuthActivity.class), 1003);
            }else {
                if (bean.getStatus() == 0) {
                    //审核中
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", AuthStatus.STATUS_WAIT);
                    bundle.putInt("id", bean.getId());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                } else if (bean.getStatus() == 1) {
                    //已通过
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    UIUtils.jumpToPage(EnterAuthActivity.class, bundle);

                } else if (bean.getStatus() == 2) {
                    //未通过
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", type);
                    bundle.putInt("type", bean.getStatus());
                    bundle.putInt("id", bean.getId());
                    bundle.putString("contact", bean.getDescribe());
                    UIUtils.jumpToPage(AuthStatusActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Reloads only when a form started with request 1003 returns RESULT_OK. A cancelled form
     * leaves the cards as they were, and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                mPresenter.auth();
            }
        }
    }

}
