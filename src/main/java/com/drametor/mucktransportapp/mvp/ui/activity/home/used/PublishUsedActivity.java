/*
 * Collects a used-vehicle listing (title, mileage, price, phone, free text, area and up to nine
 * photos) and submits it through the presenter. Photos flow from the picker to onActivityResult
 * and then to OssUtils.upLoad; URLs that arrive as UploadEvent are appended to both photo and the
 * grid adapter. The area comes from the presenter's picker, which reports back through loadAreas.
 * The title-bar button runs post, which stops at the first failed check, and onSucess closes the
 * screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.used;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AddPhotoAdapter;
import com.drametor.mucktransportapp.di.component.DaggerPublishUsedComponent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.drametor.mucktransportapp.mvp.presenter.PublishUsedPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyGridView;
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

public class PublishUsedActivity extends BaseActivity<PublishUsedPresenter> implements PublishUsedContract.View, AddPhotoAdapter.OnClickAddListener {

    //标题栏
    TextView tvRight;
    EditText etUsedTitle;
    EditText etUsedDistance;
    EditText etUsedPrice;
    EditText etUsedPhone;
    MyItemTextView tvUsedArea;
    EditText etUsedContent;
    TextView tvInputCount;
    MyGridView gvPostImg;


    /**
     * Area id set by loadAreas; only the display name goes into tvUsedArea, and post requires this
     * id to be non-empty.
     */
    private String area;
    /**
     * Image URLs in arrival order; it stays null until the first UploadEvent, so post can pass
     * null when no photo was added.
     */
    private List<String> photo;

    /**
     * Built with a cap of 9, the same limit that onClickAdd works from.
     */
    private AddPhotoAdapter addPhotosAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishUsedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_used;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布二手车");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");

        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);

        // tvRight gets no click handler from the view binder, so it is wired here.
        tvRight.setOnClickListener(v -> {
            post();
        });

        etUsedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 200 characters is cut back to 200; setText fires this watcher
                // again with the trimmed text, and that second pass updates the counter. Pasting
                // up to 205 characters therefore leaves 200 and shows 200/200.
                if (s.toString().length() > 200) {
                    etUsedContent.setText(s.toString().substring(0, 200));
                } else {
                    tvInputCount.setText(s.toString().length() + "/200");
                }
            }
        });

    }

    private void post() {
        String title = etUsedTitle.getText().toString();
        String mile = etUsedDistance.getText().toString();
        String money = etUsedPrice.getText().toString();
        String phone = etUsedPhone.getText().toString();
        String content = etUsedContent.getText().toString();

        // Checks run in a fixed order, and each failure shows one toast and returns, so only the
        // first problem is reported; emoji are rejected only in the title and the content.
        if (TextUtils.isEmpty(title)) {
            MyToast.show("请输入内容标题");
            return;
        }
        if (UIUtils.containsEmoji(title)) {
            MyToast.show("内容不能包含表情");
            return;
        }
        if (TextUtils.isEmpty(mile)) {
            MyToast.show("请输入里程数");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            MyToast.show("请输入车辆价格");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            MyToast.show("请输入发布内容");
            return;
        }
        if (UIUtils.containsEmoji(content)) {
            MyToast.show("内容不能包含表情");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            MyToast.show("请输入发布地区");
            return;
        }

        // The user id comes from the current auth, and the photo URLs are joined by
        // UIUtils.getStringSplitValue; the argument order differs from the form order, with
        // content before phone and mileage and price after it.
        mPresenter.add(AuthManager.getAuth().getId(), UIUtils.getStringSplitValue(photo), title, content, phone, mile, money, area);

    }

    @OnClick({R.id.tv_used_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_used_area:
                // The chosen area comes back through loadAreas.
                mPresenter.onAddressPicker(PublishUsedActivity.this);
                break;
            default:
                break;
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

    @Override
    public void loadAreas(String name, String areaId) {
        tvUsedArea.setMsg(name);
        area = areaId;
    }

    @Override
    public void onSucess() {
        finish();
    }

    @Override
    public void onClickAdd(int position) {
        // Asks only for the free slots: with 3 photos already shown the picker allows 6, and with
        // 9 it allows 0.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(),
                1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled returns and null data are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

            List<String> img = new ArrayList<>();
            // Only the local file paths are passed on to the upload.
            for (LocalMedia localMedia : medias) {
                img.add(localMedia.getPath());
            }

            // 上传阿里云
            OssUtils.upLoad(this, img);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        if (photo == null) {
            photo = new ArrayList<>();
        }
        // photo and the adapter get the same URLs, so they grow in step, and the adapter's count
        // drives the free slots in onClickAdd.
        photo.addAll(event.getUrl());
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }
}
