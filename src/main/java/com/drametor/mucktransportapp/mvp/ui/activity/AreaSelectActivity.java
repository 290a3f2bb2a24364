/*
 * Lets the user drill down through province, city and area grids, then posts the chosen names as a
 * CityEvent on the default EventBus and closes. The presenter loads each level: getProvince runs
 * at start, and getCity and getArea run when an item is tapped. Results come back through
 * onProvince, onCity and onArea, and each of these builds a new adapter for its grid. The radio
 * group works as a breadcrumb: checking a tab shows its grid and hides the deeper tabs, and the
 * back-up text steps one level up. The province, city and area fields hold the partial selection
 * that the click handlers and sureCity share.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.city.Area;
import com.drametor.mucktransportapp.bean.city.CityBean;
import com.drametor.mucktransportapp.bean.city.Province;
import com.drametor.mucktransportapp.di.component.DaggerAreaSelectComponent;
import com.drametor.mucktransportapp.event.CityEvent;
import com.drametor.mucktransportapp.mvp.contract.AreaSelectContract;
import com.drametor.mucktransportapp.mvp.presenter.AreaSelectPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

public class AreaSelectActivity extends BaseActivity<AreaSelectPresenter> implements AreaSelectContract.View {

    @BindView(R.id.rb_province)
    RadioButton rbProvince;
    @BindView(R.id.rb_city)
    RadioButton rbCity;
    @BindView(R.id.rb_area)
    RadioButton rbArea;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.lv_province)
    RecyclerView lvProvince;
    @BindView(R.id.lv_city)
    RecyclerView lvCity;
    @BindView(R.id.lv_area)
    RecyclerView lvArea;
    @BindView(R.id.tv_back_up)
    TextView tvBackUp;
    /**
     * The current selection. A level is reset to "" when an entry with id -1 is picked or when a
     * parent level is picked again, so the posted event carries empty strings for levels that were
     * cleared.
     */
    private String province, city, area;
    /**
     * Read from the "position" intent extra, with 0 as the default, and passed back unchanged in
     * the CityEvent. When it equals 99, the id -1 entries are not added at the province and city
     * levels.
     */
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAreaSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_area_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position", 0);
        // All three lists get the same grid setup with an argument of 4. Only one of them is
        // visible at a time, depending on the checked tab.
        RefreshUtils.initGrid(this, lvProvince, 4);
        RefreshUtils.initGrid(this, lvCity, 4);
        RefreshUtils.initGrid(this, lvArea, 4);
        setTitle("城市选择");
        // Starts the chain. The result arrives in onProvince, which fills lvProvince.
        mPresenter.getProvince();
        // Checking a tab shows only its grid. Going back to province also hides the city and area
        // tabs, and going to city hides the area tab, so a deeper tab reappears only when an item
        // click shows it again.
        rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_province:

                    lvProvince.setVisibility(View.VISIBLE);
                    lvCity.setVisibility(View.GONE);
                    lvArea.setVisibility(View.GONE);
                    rbCity.setVisibility(View.GONE);
                    rbArea.setVisibility(View.GONE);
                    break;
                case R.id.rb_city:
                    lvProvince.setVisibility(View.GONE);
                    lvCity.setVisibility(View.VISIBLE);
                    lvArea.setVisibility(View.GONE);
                    rbArea.setVisibility(View.GONE);
                    break;
                case R.id.rb_area:
                    lvProvince.setVisibility(View.GONE);
                    lvCity.setVisibility(View.GONE);
                    lvArea.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Steps back one level by checking the parent tab, which fires the listener above to swap
        // grids. When the province tab is already checked, neither branch matches and nothing
        // happens. The link is hidden on reaching province and shown again by any province or city
        // click.
        tvBackUp.setOnClickListener(view -> {
            if (rgSelect.getCheckedRadioButtonId() == R.id.rb_area) {
                rbCity.setChecked(true);
            } else if (rgSelect.getCheckedRadioButtonId() == R.id.rb_city) {
                rbProvince.setChecked(true);
                tvBackUp.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    public void onProvince(List<Province> list) {

        // Unless position is 99, an extra entry with id -1 is inserted at index 0 of the list
        // received from the presenter. The list is changed in place, so the adapter and the
        // check-clearing loop below both see that entry.
        if (position != 99) {
            Province province = new Province("全国", -1);
            list.add(0, province);
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<Province, BaseViewHolder>(R.layout.adapter_city, list) {

            @Override
            protected void convert(BaseViewHolder helper, Province item) {
                helper.setText(R.id.tv_city, item.getProvince_name())
                        .setChecked(R.id.tv_city, item.isCheck());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing the id -1 entry clears all three names and posts the event
                        // right away through sureCity.
                        if (item.getId() == -1) {
                            province = "";
                            city = "";
                            area = "";
                            sureCity();
                        } else {
                            province = item.getProvince_name();
                        }
                        // Moves to the city tab, shows it with prompt text, and labels the
                        // province tab with the picked name. Clearing city and area here keeps an
                        // older city or area from being posted after the province changes.
                        rbCity.setChecked(true);
                        rbCity.setVisibility(View.VISIBLE);
                        rbCity.setText("请选择");
                        city = "";
                        area = "";
                        rbProvince.setText(item.getProvince_name());
                        // Ids are sent as strings, and the response comes back through onCity.
                        mPresenter.getCity(item.getId() + "");
                        tvBackUp.setVisibility(View.VISIBLE);
                        // Leaves only the tapped row checked. For example, tapping layout position
                        // 2 in a list of 5 sets index 2 to true and the other four to false.
                        // Because convert reads isCheck, the mark appears when rows are bound
                        // again.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == helper.getLayoutPosition()) {
                                list.get(i).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }

                    }
                });
            }
        };
        lvProvince.setAdapter(adapter);
    }

    @Override
    public void onCity(List<CityBean> list) {
        // Adds the same kind of id -1 entry at city level, labelled with a prefix plus the current
        // province name. If province is "", the label is just the prefix.
        if (position != 99) {
            CityBean cityBean = new CityBean("全" + province, -1);
            list.add(0, cityBean);
        }

        BaseQuickAdapter adapter = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.adapter_city, list) {
            @Override
            protected void convert(BaseViewHolder helper, CityBean item) {
                helper.setText(R.id.tv_city, item.getCity_name())
                        .setChecked(R.id.tv_city, item.isCheck());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Picking the id -1 city clears city and area but keeps the province, then
                        // posts.
                        if (item.getId() == -1) {
                            city = "";
                            area = "";
                            sureCity();
                        } else {
                            city = item.getCity_name();
                        }
                        list.get(helper.getLayoutPosition()).setCheck(true);
                        // Switches to the area tab and resets area. The request below is answered
                        // through onArea.
                        rbArea.setChecked(true);
                        rbArea.setText("请选择");
                        area = "";
                        rbArea.setVisibility(View.VISIBLE);
                        rbCity.setText(item.getCity_name());
                        mPresenter.getArea(item.getId() + "");
                        tvBackUp.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            if (i == helper.getLayoutPosition()) {
                                list.get(i).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }
                    }
                });
            }
        };
        lvCity.setAdapter(adapter);
    }

    @Override
    public void onArea(List<Area> list) {
        // At area level the id -1 entry is always added, whatever the value of position, and it is
        // labelled with the prefix plus the city name.
        Area areasBean = new Area("全" + city, -1);
        list.add(0, areasBean);
        BaseQuickAdapter<Area, BaseViewHolder> adapter = new BaseQuickAdapter<Area, BaseViewHolder>(R.layout.adapter_city, list) {
            @Override
            protected void convert(BaseViewHolder helper, Area item) {
                helper.setText(R.id.tv_city, item.getArea_name())
                        .setChecked(R.id.tv_city, item.isCheck());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any tap at area level ends the selection. The id -1 entry sends an empty
                        // area, and any other entry sends its name.
                        if (item.getId() == -1) {
                            area = "";
                        } else {
                            area = item.getArea_name();
                        }
                        list.get(helper.getLayoutPosition()).setCheck(true);
                        rbArea.setText(item.getArea_name());
                        sureCity();

                    }
                });
            }
        };
        lvArea.setAdapter(adapter);
    }

    /**
     * Posts the current province, city and area together with position, then finishes. Subscribers
     * get whatever the fields hold at that moment.
     */
    private void sureCity() {
        EventBus.getDefault().post(new CityEvent(province, city, area, position));
        finish();
    }
}
