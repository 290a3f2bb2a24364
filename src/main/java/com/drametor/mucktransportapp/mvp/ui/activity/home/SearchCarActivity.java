/*
 * Search-history screen that returns a chosen place string to its caller. On start it loads the
 * saved history from SharedPreferencesUtil into a RecyclerView, and hides the history section when
 * the list is empty. The user can tap a saved entry, or tap the title to open BindingActivity for
 * a new value. That new value is added to history before it is returned. Either way the string
 * goes back under the "extra" key with RESULT_OK. The delete icon asks for confirmation, clears
 * the stored history, and reloads the list.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.BindingActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.SharedPreferencesUtil;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 首页搜索
 */
public class SearchCarActivity extends BaseActivity {

    /**
     * Plain fields filled by SearchCarActivity_ViewBinding rather than by annotations here.
     */
    TextView tvTitle;
    TextView tvCancel;
    LinearLayout rlToolbar;
    ImageView ivDel;
    LinearLayout llHistory;
    RecyclerView lvHistory;

    HistoryAdapter adapter;

    /**
     * Left empty because this screen has no presenter or other injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UIUtils.initBar(this, rlToolbar);
        RefreshUtils.initList(lvHistory);
        // The adapter must exist before setData runs, since setData hands the list straight to it.
        adapter = new HistoryAdapter();
        lvHistory.setAdapter(adapter);
        setData();
        // The list is cleared only from the dialog's right ("确定") button. The left button has no
        // listener.
        ivDel.setOnClickListener(v ->
                ConfirmDialog.showDialog(this, "温馨提示", "是否删除历史记录", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        SharedPreferencesUtil.deleLocationData(SearchCarActivity.this);
                        // Reloading after the delete re-runs the size check, so an emptied history
                        // hides llHistory.
                        setData();
                    }
                }));
    }

    public void setData() {
        List<String> locationData = SharedPreferencesUtil.getLocationData(true, this);
        // An empty list gives GONE, so the header and list disappear instead of showing an empty
        // section.
        llHistory.setVisibility(locationData.size() == 0 ? View.GONE : View.VISIBLE);
        adapter.setNewData(locationData);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // Request code 10010 has to match the check in onActivityResult, or the result
                // from BindingActivity is ignored.
                startActivityForResult(new Intent(this, BindingActivity.class), 10010);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through, and the screen stays open. With
        // RESULT_OK the returned data intent is read without a null check.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            String extra = data.getStringExtra("extra");
            // Saved before returning, so the new value appears in history the next time the screen
            // opens.
            SharedPreferencesUtil.addLocationData(this, extra);
            // Reuses the intent that started this screen as the result. Any extras the caller sent
            // come back along with "extra".
            Intent intent = getIntent();
            intent.putExtra("extra", extra);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Row adapter for history strings; it starts with null data and gets its rows through
     * setNewData.
     */
    class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.adapter_history, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
            // The listener is set on every bind, replacing the previous one for a recycled row.
            // Tapping a row returns the item like onActivityResult does, but does not add it to
            // history again.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = getIntent();
                intent.putExtra("extra", item);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }

}
