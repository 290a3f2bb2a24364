/*
 * Lets the user type a licence plate and returns it to the caller. An existing plate can arrive in
 * the "extra" string extra; its length decides whether the eighth input cell is shown, and a
 * button toggles that cell. Confirming puts the entered number back into "extra" on the launching
 * intent and finishes with RESULT_OK. The back image finishes without setting a result.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.parkingwang.keyboard.view.InputView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 输入车牌号: 传入 "extra" 为已有车牌, 确定后以 "extra" 返回
 */
public class BindingActivity extends BaseActivity {
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.switchover)
    Button switchover;
    @BindView(R.id.tv_sure_goods)
    TextView tvSureGoods;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    //是否新能源车牌
    private boolean isNewEnergy = false;

    /**
     * Left empty: nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_binding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String extra = getIntent().getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            // An 8-character plate counts as new-energy unless it ends with 挂. A 7-character
            // plate, or an 8-character one ending in 挂, keeps the eighth cell hidden.
            isNewEnergy = extra.length() == 8 && !extra.endsWith("挂");
            inputView.set8thVisibility(isNewEnergy);
            inputView.updateNumber(extra);
        }
        // Runs even without an extra, so the label matches the default of false.
        switchover.setText(isNewEnergy ? "普通车牌" : "新能源");
        //切换新能源 / 普通车牌
        switchover.setOnClickListener(v -> {
            isNewEnergy = !isNewEnergy;
            inputView.set8thVisibility(isNewEnergy);
            switchover.setText(isNewEnergy ? "普通车牌" : "新能源");
        });
    }

    @OnClick({R.id.tv_sure_goods, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_goods:
                String number = inputView.getNumber();
                // An empty number keeps the screen open with a toast, so the caller is never
                // handed an empty plate.
                if (TextUtils.isEmpty(number)) {
                    MyToast.show("请输入车牌号");
                    return;
                }
                Intent intent = getIntent();
                intent.putExtra("extra", number);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
