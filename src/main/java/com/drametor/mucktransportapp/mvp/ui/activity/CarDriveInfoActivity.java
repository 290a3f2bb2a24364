/*
 * Shows the details of one used-car post passed in the launching Intent and lets the user call the
 * poster or, for their own post, delete it. initData reads the post and the "type" flag once,
 * fills the views, and chooses between the contact row and the delete button. A delete goes
 * through a confirm dialog to the presenter, which reports back through onSucess. onSucess posts a
 * CarDriveEvent on the default EventBus and closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.ImagAdapter;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.di.component.DaggerCarDriveInfoComponent;
import com.drametor.mucktransportapp.event.CarDriveEvent;
import com.drametor.mucktransportapp.mvp.contract.CarDriveInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.CarDriveInfoPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarDriveInfoActivity extends BaseActivity<CarDriveInfoPresenter> implements CarDriveInfoContract.View {

    @BindView(R.id.iv_used_head)
    ShapeImageView ivUsedHead;
    @BindView(R.id.tv_used_name)
    TextView tvUsedName;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_car_content)
    TextView tvCarContent;
    @BindView(R.id.tv_car_money)
    TextView tvCarMoney;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.tv_order_reminder)
    TextView tvOrderReminder;
    @BindView(R.id.tv_publsh_time)
    TextView tvPublshTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_areas)
    TextView tvAreas;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    /**
     * Set from the "extra" Parcelable in initData. The Intent must carry it, because every field
     * read below dereferences it.
     */
    UsedCarBean usedCarBean;
    /**
     * True when the launcher passed "type" as true, marking the post as the user's own.
     */
    private boolean me=false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarDriveInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_drive_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        usedCarBean = getIntent().getParcelableExtra("extra");
        me=getIntent().getBooleanExtra("type", false);
        setTitle("详情");

        // Both price labels are built from getPrice with the ￥ sign before it and the 万 unit after
        // it, and the span helpers rely on that exact character layout.
        spanNowPrice("车主售价：￥" + usedCarBean.getPrice() + "万");
        GlideUtils.load(this, ivUsedHead, usedCarBean.getUserImg());
        tvUsedName.setText(usedCarBean.getName());
        spanOldPice("￥" + usedCarBean.getPrice() + "万");
        tvCarContent.setText(usedCarBean.getTitle());
        tvPublshTime.setText(TimeUtils.getMMDDHHMM(usedCarBean.getPublish_time()));
        tvDistance.setText(usedCarBean.getMileage() + "万公里");
        tvAreas.setText(usedCarBean.getAreas());
        tvContent.setText(usedCarBean.getContent());

        // UIUtils.getListStringSplitValue turns the post's img value into a list of strings, and
        // ImagAdapter shows that list.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(usedCarBean.getImg());
        RefreshUtils.initList(lvImage);
        ImagAdapter imagAdapter=new ImagAdapter();
        lvImage.setAdapter(imagAdapter);
        imagAdapter.setNewData(listStringSplitValue);

        tvOrderReminder.setOnClickListener(view -> {
            // Without CALL_PHONE granted, the tap does nothing: no dialog is shown and no
            // permission is requested.
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                return;
            }
            ConfirmDialog.showCall(this, "拨打电话", usedCarBean.getPhone(), "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
              @Override
              public void onClick(ConfirmDialog confirmDialog) {
                  // Permission is checked again at the moment of dialling, so PhoneUtils.call runs
                  // only while CALL_PHONE is granted.
                  if (ActivityCompat.checkSelfPermission(CarDriveInfoActivity.this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                      return;
                  }
                  PhoneUtils.call(usedCarBean.getPhone());
              }
          });

        });

        // Own posts hide the contact row and show delete, and other posts do the reverse, so
        // exactly one of the two is visible.
        if (me){
            rlContact.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
        }else {
            rlContact.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.showDialog(CarDriveInfoActivity.this, "温馨提示", "是否删除该信息", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog confirmDialog) {
                        // The presenter deletes by the post's id and, on success, calls back
                        // onSucess.
                        mPresenter.delete(usedCarBean.getId());
                    }
                });

            }
        });
    }

    //销售价格显示
    private void spanOldPice(String priceStr) {
        // Enlarges the digits between the leading ￥ and the trailing 万 by 1.4166666. For price
        // 12.5 the text is "￥12.5万" with length 6, so the span covers indices 1 up to 5, which is
        // "12.5".
        SpannableString ss = new SpannableString(priceStr);
        ss.setSpan(new RelativeSizeSpan(1.4166666f), 1, priceStr.length() - 1, 0);
        tvCarPrice.setText(ss);
    }

    //车主售价显示
    private void spanNowPrice(String priceStr) {
        // Skips the six-character prefix 车主售价：￥ and stops before the trailing 万. For price 8 the
        // text has length 8, so the span covers index 6 up to 7, just "8".
        SpannableString ss = new SpannableString(priceStr);
        ss.setSpan(new RelativeSizeSpan(1.1333333f), 6, priceStr.length() - 1, 0);
        tvCarMoney.setText(ss);
    }

    @Override
    public void showLoading() {
        // The DialogUtils dialog is the loading state for presenter work such as the delete
        // request, and hideLoading dismisses it.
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


    @Override
    public void onSucess() {
        // The event is posted before finish, so it goes out while this screen is still alive.
        EventBus.getDefault().post(new CarDriveEvent());
        finish();
    }
}
