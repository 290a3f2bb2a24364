/*
 * Presents four grids of vehicle requirements (type, length, volume, documents), each backed by a
 * CarConditionAdapter over a local ConditionEntity list whose first entry '不限' starts checked. The
 * confirm button walks the checked entries of each adapter in a fixed order and builds one
 * slash-separated summary string. It returns that string to the caller under the 'extra' key with
 * RESULT_OK and finishes. When an adapter asks for an extra value, addOther collects it in a
 * dialog and inserts it into the length or volume list.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarConditionAdapter;
import com.drametor.mucktransportapp.bean.ConditionEntity;
import com.drametor.mucktransportapp.di.component.DaggerCarConditionComponent;
import com.drametor.mucktransportapp.mvp.contract.CarConditionContract;
import com.drametor.mucktransportapp.mvp.presenter.CarConditionPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆要求
 */
public class CarConditionActivity extends BaseActivity<CarConditionPresenter> implements CarConditionContract.View, CarConditionAdapter.OtherListener {


    @BindView(R.id.lv_car_length)
    RecyclerView lvCarLength;
    @BindView(R.id.lv_car_weight)
    RecyclerView lvCarWeight;
    @BindView(R.id.lv_car_codition)
    RecyclerView lvCarCondition;
    @BindView(R.id.lv_car_type)
    RecyclerView lvCarType;
    @BindView(R.id.btn_sure_condition)
    Button btnSureCondition;
    /**
     * Backs the documents grid (lvCarCondition), not the whole screen.
     */
    CarConditionAdapter carConditionAdapter;
    CarConditionAdapter carLengthAdapter;
    CarConditionAdapter carWeightAdapter;
    CarConditionAdapter carTypeAdapter;
    /**
     * Kept as fields so addOther inserts into the same list object the adapter was given; initData
     * replaces these initial instances.
     */
    private List<ConditionEntity> carLenghtList = new ArrayList<>();
    private List<ConditionEntity> carWeightList = new ArrayList<>();
    private List<ConditionEntity> carConditionList = new ArrayList<>();
    private List<ConditionEntity> carTypeList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one and injects the presenter into this
        // activity.
        DaggerCarConditionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_condition;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each grid shows four cells per row.
        RefreshUtils.initGrid(this, lvCarLength, 4);
        RefreshUtils.initGrid(this, lvCarWeight, 4);
        RefreshUtils.initGrid(this, lvCarCondition, 4);
        RefreshUtils.initGrid(this, lvCarType, 4);
        setTitle("车辆要求");

        carLenghtList = new ArrayList<>();
        // Each list starts with '不限' checked at index 0, and addOther relies on index 0 being that
        // entry when it unchecks it.
        carLenghtList.add(new ConditionEntity(0, "不限", true));
        carLenghtList.add(new ConditionEntity("5.8"));
        carLenghtList.add(new ConditionEntity("6.0"));
        carLenghtList.add(new ConditionEntity("6.2"));
        carLenghtList.add(new ConditionEntity("6.3"));
        carLenghtList.add(new ConditionEntity("6.5"));
        carLenghtList.add(new ConditionEntity("6.8"));
        // '其他' stays last, because addOther inserts new values at size()-1, just before it.
        carLenghtList.add(new ConditionEntity("其他"));
        carLengthAdapter = new CarConditionAdapter();
        // addOther treats type 1 as the length list and type 2 as the volume list, so these values
        // must match its checks.
        carLengthAdapter.setType(1);
        lvCarLength.setAdapter(carLengthAdapter);
        // The list is handed over after the adapter is attached; later setNewData calls with the
        // same list redraw the grid.
        carLengthAdapter.setNewData(carLenghtList);
        carLengthAdapter.setOtherListener(this);

        carWeightList = new ArrayList<>();
        carWeightList.add(new ConditionEntity(0, "不限", true));
        carWeightList.add(new ConditionEntity("20"));
        carWeightList.add(new ConditionEntity("21"));
        carWeightList.add(new ConditionEntity("22"));
        carWeightList.add(new ConditionEntity("23"));
        carWeightList.add(new ConditionEntity("24"));
        carWeightList.add(new ConditionEntity("25"));
        carWeightList.add(new ConditionEntity("26"));
        carWeightList.add(new ConditionEntity("27"));
        carWeightList.add(new ConditionEntity("28"));
        carWeightList.add(new ConditionEntity("其他"));
        carWeightAdapter = new CarConditionAdapter();
        carWeightAdapter.setType(2);
        lvCarWeight.setAdapter(carWeightAdapter);
        carWeightAdapter.setNewData(carWeightList);
        carWeightAdapter.setOtherListener(this);

        carTypeList = new ArrayList<>();
        carTypeList.add(new ConditionEntity(0, "不限", true));
        carTypeList.add(new ConditionEntity("二桥", false));
        carTypeList.add(new ConditionEntity("三桥", false));
        carTypeList.add(new ConditionEntity("四桥", false));
        carTypeList.add(new ConditionEntity("半挂六桥", false));
        carTypeAdapter = new CarConditionAdapter();
        lvCarType.setAdapter(carTypeAdapter);
        carTypeAdapter.setNewData(carTypeList);
        carTypeAdapter.setOtherListener(this);

        carConditionList = new ArrayList<>();
        carConditionList.add(new ConditionEntity(0, "不限", true));
        carConditionList.add(new ConditionEntity("行驶证", false));
        carConditionList.add(new ConditionEntity("运输证", false));
        carConditionList.add(new ConditionEntity("渣运证", false));
        carConditionList.add(new ConditionEntity("驾驶证", false));
        carConditionList.add(new ConditionEntity("职业资格证", false));
        carConditionAdapter = new CarConditionAdapter();
        lvCarCondition.setAdapter(carConditionAdapter);
        carConditionAdapter.setNewData(carConditionList);
        carLengthAdapter.setOtherListener(this);

        btnSureCondition.setOnClickListener(v -> {
            // The summary is built in four segments. For example, with '二桥' checked, length '不限',
            // volumes '20' and '21', and documents '不限', the result is 车型二桥/长度不限/方量20方、21方/证件不限.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("车型");
            for (ConditionEntity conditionEntity : carTypeAdapter.getData()) {
                if (conditionEntity.isCheck()){
                    stringBuffer.append(conditionEntity.getName()+"、");
                }
            }
            // Turns the segment's trailing '、' into the '/' separator.
            stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"/");
            stringBuffer.append("长度");
            for (ConditionEntity conditionEntity : carLengthAdapter.getData()) {
                if (conditionEntity.isCheck()){
                    // '不限' is written without the unit that other lengths get; for example, '6.0'
                    // becomes '6.0米'.
                    if (conditionEntity.getName().equals("不限")){
                        stringBuffer.append("不限、");
                    }else{
                        stringBuffer.append(conditionEntity.getName() + "米、");
                    }
                }
            }
            stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"/");
            stringBuffer.append("方量");
            for (ConditionEntity conditionEntity : carWeightAdapter.getData()) {
                if (conditionEntity.isCheck()){
                    if (conditionEntity.getName().equals("不限")){
                        stringBuffer.append("不限、");
                    }else{
                        // Volume values get the unit '方'; for example, '20' becomes '20方'.
                        stringBuffer.append(conditionEntity.getName() + "方、");
                    }
                }
            }
            stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"/");
            // Collects the checked document names only so they can be counted.
            List<String> strings = new ArrayList<>();
            for (ConditionEntity conditionEntity : carConditionAdapter.getData()) {
                if (conditionEntity.isCheck()){
                    strings.add(conditionEntity.getName());
                }
            }
            // Exactly five checked entries are summarised as '五证齐全' instead of being listed; the
            // count covers every checked entry, including '不限'.
            if (strings.size()==5){
                stringBuffer.append("五证齐全、");
            }else{
                for (ConditionEntity conditionEntity : carConditionAdapter.getData()) {
                    if (conditionEntity.isCheck()){
                        if (conditionEntity.getName().equals("不限")){
                            // '不限' is written as '证件不限' so the segment still names what is
                            // unrestricted.
                            stringBuffer.append("证件不限、");
                        }else{
                            stringBuffer.append(conditionEntity.getName()+"、");
                        }
                    }
                }

            }
            // Drops the final '、' without adding a separator, since this is the last segment.
            stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"");
            // Reuses the launching intent, so the result carries its original extras alongside the
            // summary.
            Intent intent = getIntent();
            intent.putExtra("extra",stringBuffer.toString());
            // The caller receives RESULT_OK and reads the summary from 'extra'.
            setResult(RESULT_OK,intent);
            finish();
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
        // Rejects a null message before showing it as a snackbar.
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
    public void addOther(int typein) {
        // The callback receives the text the user entered as name.
        ConfirmDialog.showDialog(CarConditionActivity.this, 0, "其它型号", "请输入其它型号", name -> {
            if (typein == 1) {
                // Inserts the value checked, just before '其他'. For example, the eight-entry length
                // list gets the value at index 7 and '其他' moves to 8. Then '不限' at index 0 is
                // unchecked, and setNewData redraws the grid.
                carLenghtList.add(carLenghtList.size()-1,new ConditionEntity(name, true));
                carLenghtList.get(0).setCheck(false);
                carLengthAdapter.setNewData(carLenghtList);
            } else if (typein == 2) {
                // Same insertion for volume: with eleven entries, the value lands at index 10 and
                // '其他' moves to 11.
                carWeightList.add(carWeightList.size()-1,new ConditionEntity(name, true));
                carWeightList.get(0).setCheck(false);
                carWeightAdapter.setNewData(carWeightList);
            }
        });

    }
}
