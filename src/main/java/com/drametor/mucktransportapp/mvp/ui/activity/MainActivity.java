/*
 * Hosts six tab fragments in one container and switches between them from a RadioGroup. On startup
 * it asks the presenter for version information and starts the location service. show keeps
 * exactly one fragment visible by hiding the one tracked in current and adding each fragment only
 * the first time it is shown. On each resume, when the user is logged in and a position is known,
 * the stored location is sent to the presenter. An EventBus MainEvent jumps to the car tab, and
 * the presenter's update callback may offer a newer version through a confirm dialog.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.di.component.DaggerMainComponent;
import com.drametor.mucktransportapp.event.MainEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.MainContract;
import com.drametor.mucktransportapp.mvp.presenter.MainPresenter;
import com.drametor.mucktransportapp.mvp.ui.fragment.CarHomeFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.ContactFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.FindAbsorptiveFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.FindGoodsFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.HomeFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.MyFragment;
import com.drametor.mucktransportapp.service.LocationService;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import butterknife.BindView;

/**
 * 主页面: 首页 / 找车 / 找货 / 找活儿 / 通讯录 / 我的
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    /**
     * current is the fragment now shown; it starts null, so the first call to show adds a fragment
     * without hiding anything.
     */
    private Fragment homeFragment, carHomeFragment, findGoodsFragment, findAbsorptiveFragment, contactFragment, myFragment, current;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        homeFragment = HomeFragment.newInstance();
        carHomeFragment = CarHomeFragment.newInstance();
        findGoodsFragment = FindGoodsFragment.newInstance();
        findAbsorptiveFragment = FindAbsorptiveFragment.newInstance();
        contactFragment = ContactFragment.newInstance();
        myFragment = MyFragment.newInstance();
        // The listener is set before the rb_home check below, so that initial selection is routed
        // through show like any tap.
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            // An id not matched here does nothing and leaves the shown fragment as it was.
            switch (checkedId) {
                case R.id.rb_home:
                    show(homeFragment);
                    break;
                case R.id.rb_car:
                    show(carHomeFragment);
                    break;
                case R.id.rb_goods:
                    show(findGoodsFragment);
                    break;
                case R.id.rb_find_absorptive:
                    show(findAbsorptiveFragment);
                    break;
                case R.id.rb_contact:
                    show(contactFragment);
                    break;
                case R.id.rb_my:
                    show(myFragment);
                    break;
            }
        });
        rgMain.check(R.id.rb_home);
        // Version check; the answer arrives later in update(List).
        mPresenter.update();
        startService(new Intent(this, LocationService.class));//定位自己的位置, 同 UIUtils.getPosition
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 未定位时 getLat() 为 "0", 不上报
        if (AuthManager.isLogin() && !"0".equals(LocationManeger.getLat())) {
            // This runs on every resume, so coming back to this screen reports the latest stored
            // position again; the last three arguments are always empty strings.
            mPresenter.updateLatLng(LocationManeger.getLat(), LocationManeger.getLng(), LocationManeger.getAddress(),
                    LocationManeger.getProvince(), LocationManeger.getCity(), LocationManeger.getArea(), "", "", "");
        }
    }

    private void show(Fragment fragment) {
        // Reselecting the tab already shown returns at once without starting a transaction.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // The old fragment is hidden rather than removed, so it keeps its state for the next
            // time it is shown.
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    /**
     * 车主或司机: 切到找车
     */
    @Subscribe
    public void onMainEvent(MainEvent event) {
        // Checking the button goes through the same listener, so the car fragment is shown exactly
        // as if the tab were tapped.
        rgMain.check(R.id.rb_car);
    }

    /**
     * Only the first entry of the list is examined. The dialog appears only when its version_code
     * is greater than the installed versionCode: a remote 12 against an installed 11 prompts,
     * while 11 against 11 returns quietly. If the package info cannot be read, the check simply
     * stops. The confirm button opens the entry's url with ACTION_VIEW; the other button has no
     * action.
     */
    @Override
    public void update(List<VersionBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        VersionBean version = list.get(0);
        try {
            int current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (version.getVersion_code() <= current) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        ConfirmDialog.showDialog(this, "发现新版本 " + version.getVersion_name(), version.getContent(), "以后再说", "立即更新",
                null, dialog -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()))));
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
}
