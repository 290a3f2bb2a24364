/*
 * Lists the team members of one type and works in two modes chosen by the launching intent. In
 * pick mode a tapped member, after an optional permission check, is handed back to the caller
 * through setResult. Otherwise a row tap or the title-bar button opens AddEmployeeActivity to edit
 * or add a member. The presenter fetches and deletes members and reports back through
 * loadStaffList, onSucess and onFail. Rows reach this screen as event-bus ClickEvent and
 * DelBankEvent, which is why useEventBus returns true. Add and edit both use request code 1001, so
 * a successful return from either reloads the list.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.TeamAdapter;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.di.component.DaggerTeamManageComponent;
import com.drametor.mucktransportapp.event.ClickEvent;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.TeamManageContract;
import com.drametor.mucktransportapp.mvp.presenter.TeamManagePresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TeamManageActivity extends BaseActivity<TeamManagePresenter> implements TeamManageContract.View {

    /**
     * Intent key for the car-team flag; it is read in initData and forwarded unchanged when the
     * edit screen is opened.
     */
    public static final String CARTEAM = "car_team";
    //标题栏
    TextView tvRight;
    RecyclerView lvTeam;


    TeamAdapter teamAdapter;

    private boolean isCarTeam;
    /**
     * Member category from the "type" extra, default 0; it is passed to the presenter, to the
     * adapter and to AddEmployeeActivity.
     */
    private int type;

    /**
     * From the "extra" extra; when false, the add button, the adapter and member taps are all
     * disabled.
     */
    private boolean click = true;
    /**
     * Pick-mode flag from the "start" extra; it selects the setResult branch in
     * onEvent(ClickEvent).
     */
    private boolean reback = false;
    /**
     * Index supplied by the caller; it is only echoed back in the pick result.
     */
    private int position = 0;
    /**
     * A value of 1 requires send permission and 2 requires receive permission before a member can
     * be picked; any other value skips the check.
     */
    private int stauts;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeamManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        stauts = getIntent().getIntExtra("status",0);
        position = getIntent().getIntExtra("position", 0);
        reback = getIntent().getBooleanExtra("start", false);
        type = getIntent().getIntExtra("type", 0);
        click = getIntent().getBooleanExtra("extra", true);
        isCarTeam = getIntent().getBooleanExtra(TeamManageActivity.CARTEAM, false);
        setTitle("成员管理");
        tvRight.setText("添加人员");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setEnabled(click);
        RefreshUtils.initList(lvTeam, 1);

        mPresenter.getStaffList(type);

        teamAdapter = new TeamAdapter();
        teamAdapter.setType(type);
        teamAdapter.setEnable(click);
        RefreshUtils.noEmpty(teamAdapter, lvTeam);
        lvTeam.setAdapter(teamAdapter);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_manage;
    }

    public void onViewClicked() {
        Intent intent = new Intent(TeamManageActivity.this, AddEmployeeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        // Uses the same request code as editing, so onActivityResult reloads the list after either
        // one.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void showLoading() {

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

    @Override
    public void loadStaffList(List<EmployeeBean> list) {
        teamAdapter.setNewData(list);
    }

    @Override
    public void onSucess() {
        // Reloads the whole list with the current type instead of changing rows locally.
        mPresenter.getStaffList(type);
    }

    @Override
    public void onFail() {
        // The null check covers a failure callback that arrives before initData has built the
        // adapter; setRecover(true) plus a full notify redraws every row.
        if (teamAdapter != null) {
            teamAdapter.setRecover(true);
            teamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled add or edit leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPresenter.getStaffList(type);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DelBankEvent event) {
        // The first callback (cancel) reloads and resets the rows; the second (confirm) asks the
        // presenter to delete by the event id, and nothing is removed locally.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除该成员吗？", "取消", "确定", n -> {
                    mPresenter.getStaffList(type);

                    if (teamAdapter != null) {
                        teamAdapter.setRecover(true);
                        teamAdapter.notifyDataSetChanged();
                    }
                }
                , y -> {
                    mPresenter.del(event.getId());
                });
    }


    @Subscribe
    public void onEvent(ClickEvent event) {
        // Honors the "extra" flag even though the rows still post events.
        if (!click)
            return;
        String personnelIds = event.getItem().getPersonnel_ids();

        // 启动模式
        if (reback) {
            if (stauts == 1) {
                if (!AuthManager.isSend(personnelIds)) {
                    MyToast.show("该成员暂无发货权限");
                    return;
                }
            } else if (stauts == 2) {
                if (!AuthManager.isCome(personnelIds)) {
                    MyToast.show("该成员暂无收货权限");
                    return;
                }
            }

            // Reuses the launching intent, so its original extras travel back too, and putExtras
            // overwrites the boolean "extra" key with the chosen member. For example, launched
            // with start=true, status=1 and position=3, a member that passes isSend returns
            // "extra"=member and "position"=3.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", event.getItem());
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // Rows whose p_id is 0 cannot be edited, so the tap is ignored.
            if (event.getItem().getP_id() == 0) {
                return;
            }

            Intent intent = new Intent(TeamManageActivity.this, AddEmployeeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putParcelable("extra", event.getItem());
            bundle.putBoolean(TeamManageActivity.CARTEAM, isCarTeam);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);
        }
    }
}
