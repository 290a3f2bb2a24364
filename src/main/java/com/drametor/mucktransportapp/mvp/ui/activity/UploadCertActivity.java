/*
 * Lets the user pick photos as proof for an order, upload them, and submit the resulting URLs.
 * Picked file paths go to OssUtils.upLoad, and the uploaded URLs come back as an UploadEvent over
 * EventBus, which onEvent adds to the grid adapter. The count the adapter reports through onCount
 * limits how many more photos the next picker may return. The confirm button sends the order id
 * and the joined URL list to the presenter, and onSuccess closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GridImageAdapter;
import com.drametor.mucktransportapp.di.component.DaggerUploadCertComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.mvp.contract.UploadCertContract;
import com.drametor.mucktransportapp.mvp.presenter.UploadCertPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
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

public class UploadCertActivity extends BaseActivity<UploadCertPresenter> implements UploadCertContract.View, GridImageAdapter.onAddPicClickListener {
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Order id from the "id" extra; it is 0 when the extra is absent and is sent to the presenter
     * unchanged.
     */
    public int orderId;
    GridImageAdapter adapter;
    /**
     * Image count the adapter last reported through onCount; it starts at 0.
     */
    int count;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUploadCertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_cert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("上传凭证");
        orderId = getIntent().getIntExtra("id", 0);
        adapter = new GridImageAdapter(this, this, 1);
        lv.setAdapter(adapter);
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter data is filled in onEvent from UploadEvent URLs, so an empty list
                // means no uploaded image has been added yet.
                ArrayList<String> data = adapter.getData();
                if (data.size() == 0) {
                    MyToast.show("请上传照片");
                    return;
                }
                // The whole list is joined into one string for the request.
                mPresenter.uploadCert(orderId, UIUtils.getStringSplitValue(data));
            }
        });
    }

    /**
     * Registers this activity with EventBus; without it onEvent would never receive the uploaded
     * URLs.
     */
    @Override
    public boolean useEventBus() {
        return true;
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


    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onAddPicClick(int p) {
        // The picker limit is what remains of nine: with 3 images shown, the picker allows 6 more.
        // Results return to onActivityResult under request code 1003.
        UIUtils.startPicker(this, 9 - count, 1003);
    }

    @Override
    public void onCount(int count, int p) {
        this.count = count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here without changing anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1003:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                List<String> strings = new ArrayList<>();
                for (LocalMedia media : localMedia) {
                    strings.add(media.getPath());
                }
                // Only local paths are passed on here; the grid is updated later, in onEvent.
                OssUtils.upLoad(this, strings);
                break;
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // An empty grid takes the event's list as it is. Otherwise the new URLs are appended to
        // the current list, so earlier images stay, and the combined list is set back on the
        // adapter.
        if (adapter.getData().size() <= 0) {
            adapter.setList(event.getUrl());
        } else {
            List<String> data = adapter.getData();
            data.addAll(event.getUrl());
            adapter.setList(data);
        }
    }
}
