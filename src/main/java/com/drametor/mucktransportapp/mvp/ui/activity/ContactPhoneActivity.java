/*
 * Lets the user enter a contact phone number and returns it to the caller. The right-bar action
 * checks that the text is not empty and has exactly 11 characters, then sets RESULT_OK with the
 * number under "extra" and finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ClearEditText;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * des 联系电话
 **/
public class ContactPhoneActivity extends BaseActivity {


    @BindView(R.id.et_contact_phone)
    ClearEditText etContactPhone;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Left empty: this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("联系电话");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");

    }


    @OnClick(R.id.tv_right)
    public void onViewClicked() {

        String string = etContactPhone.getText().toString();
        if (TextUtils.isEmpty(string)) {
            MyToast.show("联系电话不能为空!");
            return;
        }

        // Only the length is checked; for example "1380013800" has 10 characters and is rejected.
        if (string.length() != 11) {

            MyToast.show("请输入11位电话号码!");
            return;
        }

        // Reuses the launching intent, so any extras it carried go back with the result.
        Intent intent = getIntent();
        intent.putExtra("extra",string);
        setResult(RESULT_OK,intent);
        finish();
    }
}
