/*
 * Lets the user look up an address by keyword with the AMap POI search and return the chosen
 * place. Typing, or pressing the search button, calls search, which queries the currently located
 * city asynchronously. onPoiSearched fills the adapter with the results. A tap on a result either
 * posts it on EventBus or returns it to the caller as the "extra" result, depending on the "type"
 * flag read in initData.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AddressAdapter;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索地址: 输入关键字查高德 POI, 选中后通过 "extra" 返回 PoiItem;
 * 传入 type 为 true 时(手动添加地址)改为发 EventBus 事件
 */
public class SearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;

    private AddressAdapter adapter;
    /**
     * When true, a picked item is posted on EventBus. When false, it goes back through setResult.
     * It defaults to false when the extra is absent.
     */
    private boolean type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("搜索地址");
        type = getIntent().getBooleanExtra("type", false);

        RefreshUtils.initList(lvAddress, 1);
        adapter = new AddressAdapter();
        RefreshUtils.noEmpty(adapter, lvAddress);
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(item -> {
            if (type) {
                EventBus.getDefault().post(item);
            } else {
                Intent intent = getIntent();
                // Reuses the launching intent as the result, so any extras the caller sent come
                // back along with the picked item.
                intent.putExtra("extra", item);
                setResult(RESULT_OK, intent);
            }
            // Finishes in both branches, so only one item can be chosen per visit.
            finish();
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search with the trimmed text. Clearing the field starts
                // none, because search ignores empty keywords.
                search(s.toString().trim());
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        String keyword = etSearch.getText().toString().trim();
        // Only the button warns about an empty keyword; the typing path stays silent.
        if (TextUtils.isEmpty(keyword)) {
            MyToast.show("请输入地址");
            return;
        }
        search(keyword);
    }

    /**
     * 在当前定位城市内按关键字搜索
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The second argument, the category, is left empty. The city comes from LocationManeger.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", LocationManeger.getCity());
        // Only the first page of up to 20 results is ever requested; pages are counted from 0
        // here.
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // If the search object cannot be created, the error is only logged and the list keeps
            // its old contents.
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failed code or a null result leaves the current list untouched.
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
            adapter.setList(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }
}
