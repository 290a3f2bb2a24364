/*
 * Lets the user pick tags from a grid and returns the chosen names to the caller. initData fills
 * carLenghtList with fixed entries, of which only the first is built checked, and hands the list
 * to the adapter. addOther inserts a custom checked entry from a dialog. The apply button collects
 * every checked entry from the adapter, joins the names with UIUtils.getStringSplitValue, and
 * returns them as the "type" extra with RESULT_OK.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarConditionAdapter;
import com.drametor.mucktransportapp.bean.ConditionEntity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class LableActivity extends BaseActivity implements CarConditionAdapter.OtherListener {
    CarConditionAdapter carLengthAdapter;

    @BindView(R.id.lv_publish_lable)
    RecyclerView lvPublishLable;
    private List<ConditionEntity> carLenghtList = new ArrayList<>();

    /**
     * Left empty: this screen has no presenter, so there is nothing to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lable; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择标签");
        // Lays the tags out four per row.
        RefreshUtils.initGrid(this, lvPublishLable, 4);
        // Replaces the list made at the field's declaration; the adapter and addOther both work on
        // this new list.
        carLenghtList = new ArrayList<>();
        carLenghtList.add(new ConditionEntity(0, "全职", true));
        carLenghtList.add(new ConditionEntity("日职"));
        carLenghtList.add(new ConditionEntity("周职"));
        carLenghtList.add(new ConditionEntity("月职"));
        carLenghtList.add(new ConditionEntity("实名企业"));
        carLenghtList.add(new ConditionEntity("认证"));
        carLenghtList.add(new ConditionEntity("福利"));
        carLenghtList.add(new ConditionEntity("其他"));


        carLengthAdapter = new CarConditionAdapter();
        lvPublishLable.setAdapter(carLengthAdapter);
        carLengthAdapter.setNewData(carLenghtList);
        // The adapter calls addOther on this activity when the user asks for a custom entry.
        carLengthAdapter.setOtherListener(this);
    }

    @Override
    public void addOther(int p) {
        // The new entry goes in at size - 1, just before the last fixed option, so that option
        // stays at the end. With the eight starting entries, the first custom tag lands at index 7
        // and the last option moves to 8. Each added tag starts checked.
        ConfirmDialog.showDialog(this, 0, "其它型号", "请输入其它型号", (type) -> {
            carLenghtList.add(carLenghtList.size() - 1, new ConditionEntity(type, true));
            // Passes the same list again so the grid redraws with the new entry.
            carLengthAdapter.setNewData(carLenghtList);
        });
    }


    @OnClick(R.id.btn_apply_auth)
    public void onViewClicked() {
        List<String> list = new ArrayList<>();
        // Reads checked state from the adapter's data, since that is what the grid changes when
        // the user taps a tag.
        for (ConditionEntity en : carLengthAdapter.getData()) {
            if (en.isCheck())
                list.add(en.getName());
        }
        // Reuses the launching intent as the result, so the caller gets back its own extras plus
        // "type".
        Intent intent = getIntent();
        intent.putExtra("type", UIUtils.getStringSplitValue(list));
        setResult(RESULT_OK, intent);
        this.finish();
    }

}
