/*
 * Lets the user create a vehicle record, or edit one passed in the launching intent under "extra",
 * by filling a form of plates, type, dimensions, weight, prices, company, driver and document
 * photos. initData fills the form from that CarBean. It also attaches text watchers that clamp
 * dimensions and prices and recompute the volume, and the volume in turn caps the load weight.
 * Taps open the presenter's address picker, an image picker or a sub-screen, and onActivityResult
 * stores their answers. Picked images go to OssUtils.upload, and the UploadEvent that comes back
 * is routed to the right image field by the saved requestCode. Submitting validates the form and
 * calls addCar or editSave on the presenter, whose success callback onSucess posts CarUpdateEvent
 * and closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.di.component.DaggerAddCarComponent;
import com.drametor.mucktransportapp.event.CarUpdateEvent;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AddCarContract;
import com.drametor.mucktransportapp.mvp.presenter.AddCarPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.OssUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * View side of AddCarContract; the injected presenter runs the address picker and the add and edit
 * requests and answers through loadAreas and onSucess.
 */
public class AddCarActivity extends BaseActivity<AddCarPresenter> implements AddCarContract.View {


    @BindView(R.id.tv_car_areas)
    MyItemTextView tvCarAreas;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_car_number)
    MyItemTextView tvCarNumber;
    @BindView(R.id.tv_car_number_g)
    MyItemTextView tvCarNumberG;
    @BindView(R.id.tv_car_type)
    MyItemTextView tvCarType;
    @BindView(R.id.et_car_length)
    EditText etCarLength;
    @BindView(R.id.et_car_width)
    EditText etCarWidth;
    @BindView(R.id.et_car_height)
    EditText etCarHeight;
    @BindView(R.id.tv_car_length)
    MyItemTextView tvCarLength;
    @BindView(R.id.tv_car_weight)
    EditText tvCarWeight;
    @BindView(R.id.tv_car_company)
    MyItemEditText tvCarCompany;
    @BindView(R.id.tv_car_driver)
    MyItemTextView tvCarDriver;
    @BindView(R.id.iv_transportation_license_way)
    ShapeImageView ivTransportationLicenseWay;
    @BindView(R.id.iv_transportation_license_goods)
    ShapeImageView ivTransportationLicenseGoods;
    @BindView(R.id.iv_transportation_license_muck)
    ShapeImageView ivTransportationLicenseMuck;
    @BindView(R.id.iv_driving_license_positive)
    ShapeImageView ivDrivingLicensePositive;
    @BindView(R.id.iv_driving_license_reverse)
    ShapeImageView ivDrivingLicenseReverse;
    @BindView(R.id.iv_car_photo)
    ShapeImageView ivCarPhoto;
    @BindView(R.id.tv_driver_positive)
    TextView tvDriverPositive;
    @BindView(R.id.tv_driver_assistant)
    TextView tvDriverAssistant;
    @BindView(R.id.tv_muck_positive)
    TextView tvMuckPositive;
    @BindView(R.id.tv_muck_assistant)
    TextView tvMuckAssistant;
    @BindView(R.id.et_low_price)
    EditText etLowPrice;
    @BindView(R.id.et_height_price)
    EditText etHeightPrice;
    @BindView(R.id.ll_muck_positive)
    LinearLayout llMuckPositive;
    @BindView(R.id.ll_muck_assistant)
    LinearLayout llMuckAssistant;
    /**
     * Region text, set from the loaded bean or by loadAreas, and sent unchanged on submit.
     */
    private String areas;
    /**
     * Selected vehicle type id; stays 0 until a type is loaded or picked, and 0 matches no branch
     * in showImage and counts as a non-3 type at submit.
     */
    private int type_id;
    /**
     * Holds the driver id and name as text; both start empty so a form without a chosen driver
     * still submits.
     */
    private String driver_id = "";
    /**
     * Each image field holds either the value loaded from the bean or the key from an UploadEvent;
     * empty strings are what the submit checks treat as "not chosen".
     */
    private String driver_license_positive = "";
    private String driver_license_reverse = "";
    private String road_transport = "";
    private String goods_transport_permit = "";
    private String muck_transport_permit = "";
    /**
     * For type 3 this pair holds the trailer licence front and back instead of the muck permit
     * images.
     */
    private String muck_transport_permit_reverse = "";
    private String driver_user_staff_name = "";
    private String cover_img = "";
    /**
     * Only filled from the bean in edit mode and sent back as it was.
     */
    private String policy = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view and injects mPresenter, which
        // every presenter call below relies on.
        DaggerAddCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of activity_add_car.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null selects add mode; a bean selects edit mode, which also decides between addCar and
        // editSave at submit.
        carBean = getIntent().getParcelableExtra("extra");
        tvRight.setVisibility(View.VISIBLE);
        // The title-bar text view on the right serves as the submit button handled under
        // R.id.tv_right.
        tvRight.setText("提交");

        if (carBean == null) {
            setTitle("添加车辆");
        } else {
            setTitle("修改车辆");
            areas = carBean.getAreas();
            tvCarAreas.setMsg(areas);
            tvCarNumber.setMsg(carBean.getCar_number());
            // A car with status 1 gets its plate fields and every image slot disabled, so taps
            // can't change them; any other status leaves them editable.
            tvCarNumber.setEnabled(carBean.getStatus()!=1);
            tvCarNumberG.setMsg(carBean.getVice_car_number());
            tvCarNumberG.setEnabled(carBean.getStatus()!=1);
            tvCarType.setMsg(carBean.getType_name());
            type_id = carBean.getType_id();
            type_name = carBean.getType_name();
            // These texts are set before the watchers are attached further down, so the prefilled
            // values are neither clamped nor do they trigger a volume recompute.
            etCarLength.setText(carBean.getCar_long() + "");
            etCarWidth.setText(carBean.getCar_width() + "");
            etCarHeight.setText(carBean.getCar_high() + "");
            // carLength actually holds the product of length, width and height, e.g. 6 x 2.5 x 2 =
            // 30; maxVolume takes the stored volume so the weight watcher has a cap before any
            // dimension is touched.
            carLength = (Double.valueOf(carBean.getCar_long()) * Double.valueOf(carBean.getCar_width()) * Double.valueOf(carBean.getCar_high()));
            maxVolume = Double.valueOf(carBean.getVolume());
            tvCarLength.setMsg(carBean.getVolume() + "");
            tvCarWeight.setText(carBean.getLoad_capacity() + "");
            tvCarCompany.setMsg(carBean.getCompany_name());
            etLowPrice.setText(carBean.getFreight_price());
            etHeightPrice.setText(carBean.getFreight_price_end());
            driver_user_staff_name = carBean.getDriver_user_staff_name();
            tvCarDriver.setMsg(carBean.getDriver_user_staff_name());
            driver_id = carBean.getDriver_user_staff_id()+"";
            driver_license_positive = carBean.getDriver_license_positive();
            ivDrivingLicensePositive.setEnabled(carBean.getStatus()!=1);
            GlideUtils.load(this, ivDrivingLicensePositive, carBean.getDriver_license_positive());
            driver_license_reverse = carBean.getDriver_license_reverse();
            ivDrivingLicenseReverse.setEnabled(carBean.getStatus()!=1);
            GlideUtils.load(this, ivDrivingLicenseReverse, carBean.getDriver_license_reverse());
            ivTransportationLicenseWay.setEnabled(carBean.getStatus()!=1);
            goods_transport_permit = carBean.getGoods_transport_permit();
            GlideUtils.load(this, ivTransportationLicenseWay, carBean.getGoods_transport_permit());
            // For type 3 the second and third image slots show the trailer licence front and back
            // from the vice_vehicle_license fields; every other type shows the muck permit front
            // and back there.
            if (carBean.getType_id()==3){
                muck_transport_permit = carBean.getVice_vehicle_license_positive();
                ivTransportationLicenseGoods.setEnabled(carBean.getStatus()!=1);
                GlideUtils.load(this, ivTransportationLicenseGoods, carBean.getVice_vehicle_license_positive());
                muck_transport_permit_reverse = carBean.getVice_vehicle_license_reverse();
                ivTransportationLicenseMuck.setEnabled(carBean.getStatus()!=1);
                GlideUtils.load(this, ivTransportationLicenseMuck, carBean.getVice_vehicle_license_reverse());
            }else {
                muck_transport_permit = carBean.getMuck_transport_permit();
                ivTransportationLicenseGoods.setEnabled(carBean.getStatus()!=1);
                GlideUtils.load(this, ivTransportationLicenseGoods, carBean.getMuck_transport_permit());
                muck_transport_permit_reverse = carBean.getMuck_transport_permit_reverse();
                ivTransportationLicenseMuck.setEnabled(carBean.getStatus()!=1);
                GlideUtils.load(this, ivTransportationLicenseMuck, carBean.getMuck_transport_permit_reverse());
            }

            // Called after type_id is set so slot labels and the trailer plate field match the
            // loaded type.
            showImage();
            cover_img = carBean.getCover_img();
            ivCarPhoto.setEnabled(carBean.getStatus()!=1);
            GlideUtils.load(this, ivCarPhoto, carBean.getCover_img());
            policy = carBean.getPolicy();
        }
        // Each dimension watcher clamps in onTextChanged and recomputes the volume in
        // afterTextChanged.
        etCarLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double parseDouble;
                try {
                    // A leading "." is prefixed with "0" so ".5" parses as 0.5; empty or
                    // half-typed text throws NumberFormatException, which is swallowed and the
                    // text left alone.
                    parseDouble = Double.parseDouble(s.toString().startsWith(".") ? "0" + s.toString() : s.toString());
                    // Above 20 the field is reset to "20" with a toast; that setText fires this
                    // watcher again, which then sees 20 and does nothing.
                    if (parseDouble > 20) {
                        MyToast.show("最大长度为20米");
                        etCarLength.setText("20");
                    }
                }catch (NumberFormatException e){

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clamped rewrite, so the shown volume
                // follows the final text.
                showTvCarLenth();
            }
        });
        etCarWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double v = Double.parseDouble(s.toString().startsWith(".") ? "0" + s.toString() : s.toString());
                    // Width uses the same pattern with a cap of 3 metres.
                    if (v > 3) {
                        MyToast.show("最大宽度为3米");
                        etCarWidth.setText("3");
                    }
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTvCarLenth();
            }
        });
        etCarHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double v = Double.parseDouble(s.toString().startsWith(".") ? "0" + s.toString() : s.toString());
                    // Height uses the same pattern with a cap of 4 metres.
                    if (v > 4) {
                        MyToast.show("最大高度为4米");
                        etCarHeight.setText("4");
                    }
                } catch (NumberFormatException e) {
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                showTvCarLenth();
            }
        });
        etLowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(s.toString());
                    // Prices above 5 are reset to "5"; the toast gives 5 yuan per cubic metre per
                    // kilometre as the maximum.
                    if (parseDouble > 5) {
                        MyToast.show("最高运价为5元/方公里");
                        etLowPrice.setText("5");
                    }
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price edits also rerun the volume computation even though prices are not part of
                // it.
                showTvCarLenth();

            }
        });
        etHeightPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double parseDouble;
                try {
                    // The upper price gets the same cap of 5 as the lower one; nothing here
                    // compares the two prices.
                    parseDouble = Double.parseDouble(s.toString());
                    if (parseDouble > 5) {
                        MyToast.show("最高运价为5元/方公里");
                        etHeightPrice.setText("5");
                    }
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTvCarLenth();
            }
        });
        // Weight watcher: caps the weight at 2.5 times the rounded volume, limits input to two
        // decimals and restores the previous text when a second dot appears.
        tvCarWeight.addTextChangedListener(new TextWatcher() {
            // Snapshot of the text before each change, used to undo an edit that adds a second
            // decimal point.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Read from the field itself rather than from s, trimmed, just before the change
                // is applied.
                beforeString = tvCarWeight.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is accepted so the field can be cleared, including by the clearing
                // setText further down.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                double weight;
                try {
                    weight = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    // Text that doesn't parse as a number leaves the field unchanged.
                    return;
                }
                // A volume of 0 or less means the dimensions are incomplete, so the weight is
                // cleared and the user asked to fill in length, width and height first.
                if (Double.valueOf(maxVolume) <= 0) {
                    MyToast.show("请先补全车辆长宽高");
                    tvCarWeight.setText("");
                } else {
                    // Example: volume 30 gives a cap of 75; volume 13 gives 32.5, which Math.round
                    // makes 33. Being a double, the cap is shown and written back as "75.0".
                    double maxWeight = Math.round(Double.valueOf(maxVolume) * 2.5);
                    if (weight > maxWeight) {
                        MyToast.show("当前最大载重为" + maxWeight + "吨");
                        // Writing "75.0" re-enters the watcher; 75.0 is not above 75, so it passes
                        // on to the decimal check, which accepts one digit after the dot.
                        tvCarWeight.setText(maxWeight + "");
                    } else {
                        int posDot = s.toString().length();
                        int indexOf = s.toString().indexOf(".");
                        if (indexOf != -1) {
                            int i = s.toString().substring(indexOf + 1, posDot).indexOf(".");
                            if (i != -1) {//重复输入点均被过滤
                                tvCarWeight.setText(beforeString);
                            } else if (posDot - indexOf > 3) {
                                tvCarWeight.setText(s.toString().substring(0, indexOf + 3));
                                tvCarWeight.setSelection(indexOf + 3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Multiplies the three dimension texts only when all are non-empty and parse; otherwise
     * carLength keeps its last product. The rounded result becomes both maxVolume and the shown
     * volume, e.g. 6 x 2.5 x 2.2 = 33.0 shows "33".
     */
    private void showTvCarLenth() {
        String carLength1 = etCarLength.getText().toString();
        String carWidth1 = etCarWidth.getText().toString();
        String carHeight1 = etCarHeight.getText().toString();
        if (!TextUtils.isEmpty(carLength1) && !TextUtils.isEmpty(carWidth1) && !TextUtils.isEmpty(carHeight1)) {
            try {
                carLength = (Double.valueOf(carLength1) * Double.valueOf(carWidth1) * Double.valueOf(carHeight1));
            } catch (NumberFormatException e) {
            }
        }
        // Runs even with incomplete input, so the display keeps the last computed volume, or 0
        // before any. A product under 0.5 rounds to 0, and the weight watcher then refuses any
        // weight.
        maxVolume = (Math.round(carLength));
        tvCarLength.setMsg(Math.round(carLength)+"");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that supplies all the @BindView ids above.
        return R.layout.activity_add_car;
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
    public void showMessage(String message) {
        // A null message is rejected by checkNotNull before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is likewise rejected before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean useEventBus() {
        // Returning true asks the MVPArms base activity to register this screen on EventBus, which
        // is how onEvent receives UploadEvent.
        return true;
    }

    /**
     * Single handler for every tappable view; each image slot, plate, driver and type view starts
     * a flow whose answer comes back in onActivityResult.
     */
    @OnClick({R.id.iv_car_photo, R.id.iv_driving_license_positive, R.id.iv_driving_license_reverse, R.id.iv_transportation_license_goods, R.id.iv_transportation_license_muck, R.id.iv_transportation_license_way, R.id.tv_right, R.id.tv_car_areas, R.id.tv_car_driver, R.id.tv_car_type, R.id.tv_car_number, R.id.tv_car_number_g})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_car_areas:
                mPresenter.onAddressPicker(this);
                break;
            case R.id.iv_car_photo:
                // Opens the picker for one image; the request codes 1004 to 1009 match the image
                // slots named in onEvent and are later saved to route the upload.
                UIUtils.startPicker(this, 1, 1009);
                break;
            case R.id.iv_driving_license_positive:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.iv_driving_license_reverse:
                UIUtils.startPicker(this, 1, 1005);
                break;
            case R.id.iv_transportation_license_goods:
                UIUtils.startPicker(this, 1, 1007);
                break;
            case R.id.iv_transportation_license_muck:
                UIUtils.startPicker(this, 1, 1008);
                break;
            case R.id.iv_transportation_license_way:
                UIUtils.startPicker(this, 1, 1006);
                break;
            case R.id.tv_car_number_g:
            case R.id.tv_car_number:
                // Both plate fields open BindingActivity with their current text; 10011 marks the
                // main plate and 10012 the trailer plate in the result.
                intent = new Intent(this, BindingActivity.class);
                intent.putExtra("extra", view.getId() == R.id.tv_car_number ? tvCarNumber.getMsg() : tvCarNumberG.getMsg());
                startActivityForResult(intent, view.getId() == R.id.tv_car_number ? 10011 : 10012);
                break;
            case R.id.tv_car_driver:
                // 1003 returns the chosen driver and 1001 the chosen vehicle type.
                startActivityForResult(new Intent(this, DriverActivity.class), 1003);
                break;
            case R.id.tv_car_type:
                startActivityForResult(new Intent(this, CarTypeActivity.class), 1001);
                break;
            case R.id.tv_right:
                // This local carLength holds the typed length text and hides the volume field of
                // the same name inside this case.
                String carLength = etCarLength.getText().toString();
                String carWidth = etCarWidth.getText().toString();
                String carHeight = etCarHeight.getText().toString();
                String volume = tvCarLength.getMsg();
                String loadCapacity = (tvCarWeight.getText().toString());
                String freightPrice = etLowPrice.getText().toString();
                String freightPriceEnd = etHeightPrice.getText().toString();
                String companyName = tvCarCompany.getMsg();
                String number = tvCarNumber.getMsg();
                // Stays empty unless the type is 3, where the trailer plate is required.
                String numberG = "";
                // Checks run in order and the first one that fails shows its toast and returns, so
                // each tap reports one problem.
                if (TextUtils.isEmpty(number)) {
                    MyToast.show("请输入车牌号");
                    return;
                }
                if (type_id == 3) {
                    numberG = tvCarNumberG.getMsg();
                    if (TextUtils.isEmpty(numberG)) {
                        MyToast.show("请输入挂车车牌号");
                        return;
                    }
                }
                if (TextUtils.isEmpty(type_name)) {
                    MyToast.show("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(carLength)) {
                    MyToast.show("请输入车辆长度");
                    return;
                }
                if (Double.valueOf(carLength) <= 0) {
                    MyToast.show("车辆长度不能为0");
                    return;
                }
                if (TextUtils.isEmpty(carWidth)) {
                    MyToast.show("请输入车辆宽度");
                    return;
                }
                if (Double.valueOf(carWidth) <= 0) {
                    MyToast.show("宽度长度不能为0");
                    return;
                }
                if (TextUtils.isEmpty(carHeight)) {
                    MyToast.show("请输入车辆高度");
                    return;
                }
                if (Double.valueOf(carHeight) <= 0) {
                    MyToast.show("宽度高度不能为0");
                    return;
                }
                if (TextUtils.isEmpty(loadCapacity)) {
                    MyToast.show("请输入车辆载重");
                    return;
                }
                if (Double.valueOf(loadCapacity) <= 0) {
                    MyToast.show("车辆载重不能为0");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    MyToast.show("请输入公司名称");
                    return;
                }
                if (UIUtils.containsEmoji(companyName)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                // Type 3 needs head and trailer licence images, front and back; other types need
                // only the two driving licence images, and their muck permit slots are labelled
                // optional.
                if (type_id == 3) {
                    if (TextUtils.isEmpty(driver_license_positive)) {
                        MyToast.show("请选择车头行驶证正页");
                        return;
                    }
                    if (TextUtils.isEmpty(driver_license_reverse)) {
                        MyToast.show("请选择车头行驶证副页");
                        return;
                    }
                    if (TextUtils.isEmpty(muck_transport_permit)) {
                        MyToast.show("请选择挂车行驶证正页");
                        return;
                    }
                    if (TextUtils.isEmpty(muck_transport_permit_reverse)) {
                        MyToast.show("请选择挂车行驶证副页");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(driver_license_positive)) {
                        MyToast.show("请选择行驶证正页");
                        return;
                    }
                    if (TextUtils.isEmpty(driver_license_reverse)) {
                        MyToast.show("请选择行驶证副页");
                        return;
                    }
                }
                // The transport permit and the cover photo are required for every type.
                if (TextUtils.isEmpty(goods_transport_permit)) {
                    MyToast.show("请选择运输证");
                    return;
                }
                if (TextUtils.isEmpty(cover_img)) {
                    MyToast.show("请选择车头照片");
                    return;
                }
                // Only the main plate's format is checked, and only after every other field has
                // passed.
                if (!UIUtils.isTruckNumber(tvCarNumber.getMsg())){
                    MyToast.show("车牌号不合法");
                    return;
                }
                // Type 3 sends its trailer licence images in the later pair of arguments and "" in
                // the muck permit positions; other types do the reverse. Example: type 1 sends
                // muck_transport_permit in the muck slot and "" for the trailer pair.
                String muck_transport_permit_ = "";
                String muck_transport_permit_reverse_ = "";
                if (type_id == 3) {
                    muck_transport_permit_ = muck_transport_permit;
                    muck_transport_permit_reverse_ = muck_transport_permit_reverse;
                }

                // Add mode calls addCar; edit mode calls editSave with the bean's id. The plate
                // goes upper-cased, the argument after loadCapacity is always "", and success
                // comes back through onSucess.
                if (carBean == null) {
                    mPresenter.addCar(cover_img,
                            AuthManager.getAuth().getId(),
                            areas,
                            driver_id,
                            driver_user_staff_name,
                            tvCarNumber.getMsg().toUpperCase(),
                            type_id,
                            type_name,
                            carLength,
                            carWidth,
                            carHeight,
                            volume,
                            loadCapacity,
                            "",
                            driver_license_positive,
                            driver_license_reverse,
                            type_id == 3 ? "" : muck_transport_permit,
                            goods_transport_permit,
                            road_transport,
                            policy,
                            companyName,
                            freightPrice,
                            freightPriceEnd,
                            type_id == 3 ? "" : muck_transport_permit_reverse,
                            muck_transport_permit_,
                            muck_transport_permit_reverse_,
                            numberG);
                } else {
                    mPresenter.editSave(carBean.getId(),
                            cover_img,
                            AuthManager.getAuth().getId(),
                            areas,
                            driver_id,
                            driver_user_staff_name,
                            tvCarNumber.getMsg().toUpperCase(),
                            type_id,
                            type_name,
                            carLength,
                            carWidth,
                            carHeight,
                            volume,
                            loadCapacity,
                            "",
                            driver_license_positive,
                            driver_license_reverse,
                            type_id == 3 ? "" : muck_transport_permit,
                            goods_transport_permit,
                            road_transport,
                            policy,
                            companyName,
                            freightPrice,
                            freightPriceEnd,
                            type_id == 3 ? "" : muck_transport_permit_reverse,
                            muck_transport_permit_,
                            muck_transport_permit_reverse_,
                            numberG);
                }
                break;
        }
    }

    /**
     * Car being edited; null in add mode.
     */
    CarBean carBean;
    /**
     * Latest type and driver picks, kept only to read their fields in onActivityResult.
     */
    CarTypeBean carTypeBean;
    EmployeeBean employeeBean;
    private String type_name;

    /**
     * carLength is the last computed length x width x height, not a length; maxVolume is that
     * product rounded and is the base for the weight cap, 0 until dimensions or a bean supply it.
     */
    double carLength = 0;
    double maxVolume = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved for every result, before resultCode is checked, so onEvent can tell which slot a
        // finished upload belongs to.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004:
                case 1005:
                case 1006:
                case 1007:
                case 1008:
                case 1009:
                case 10010:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked image is uploaded; its key arrives later as an
                    // UploadEvent rather than being returned here.
                    OssUtils.upload(this, selectList.get(0).getPath());
                    break;
                case 1003:
                    employeeBean = data.getParcelableExtra("extra");
                    // The driver's id is kept as text to match how driver_id is sent on submit.
                    driver_id = employeeBean.getId() + "";
                    driver_user_staff_name = employeeBean.getName();
                    tvCarDriver.setMsg(employeeBean.getName());
                    break;
                case 1001:
                    carTypeBean = data.getParcelableExtra("extra");
                    type_id = carTypeBean.getId();
                    type_name = carTypeBean.getType_name();
                    tvCarType.setMsg(carTypeBean.getType_name());
                    // Relabels the image slots and toggles the trailer plate for the new type;
                    // images already chosen stay in their fields.
                    showImage();
                    break;
                case 10011:
                    tvCarNumber.setMsg(data.getStringExtra("extra"));
                    break;
                case 10012:
                    // The trailer plate is stored with the 挂 (trailer) suffix, which is appended
                    // only when the returned text doesn't already end with it.
                    if (data.getStringExtra("extra").endsWith("挂")){
                        tvCarNumberG.setMsg(data.getStringExtra("extra"));
                    }else {
                        tvCarNumberG.setMsg(data.getStringExtra("extra") + "挂");
                    }
                    break;
            }
        }

    }

    /**
     * Types 1 and 2 get the same labels with optional muck permits; type 3 switches to head and
     * trailer licences and shows the trailer plate; type 4 hides the two muck slots; any other id
     * leaves the views as they are.
     */
    private void showImage() {
        if (type_id == 1) {//一类车辆
            llMuckPositive.setVisibility(View.VISIBLE);
            llMuckAssistant.setVisibility(View.VISIBLE);
            tvDriverPositive.setText("行驶证正页");
            tvDriverAssistant.setText("行驶证副页");
            tvMuckPositive.setText("渣运证正面（选填）");
            tvMuckAssistant.setText("渣运证背面（选填）");
            tvCarNumberG.setVisibility(View.GONE);
        } else if (type_id == 2) {//二类车辆
            llMuckPositive.setVisibility(View.VISIBLE);
            llMuckAssistant.setVisibility(View.VISIBLE);
            tvDriverPositive.setText("行驶证正页");
            tvDriverAssistant.setText("行驶证副页");
            tvMuckPositive.setText("渣运证正面（选填）");
            tvMuckAssistant.setText("渣运证背面（选填）");
            tvCarNumberG.setVisibility(View.GONE);
        } else if (type_id == 3) {//三类车辆
            llMuckPositive.setVisibility(View.VISIBLE);
            llMuckAssistant.setVisibility(View.VISIBLE);
            tvDriverPositive.setText("车头行驶证正页");
            tvDriverAssistant.setText("车头行驶证副页");
            tvMuckPositive.setText("挂车行驶证正页");
            tvMuckAssistant.setText("挂车行驶证副页");
            tvCarNumberG.setVisibility(View.VISIBLE);
        } else if (type_id == 4) {//四类车辆
            llMuckPositive.setVisibility(View.GONE);
            llMuckAssistant.setVisibility(View.GONE);
            tvDriverPositive.setText("行驶证正页");
            tvDriverAssistant.setText("行驶证副页");
            tvCarNumberG.setVisibility(View.GONE);
        }
    }

    /**
     * Request code of the latest activity result; onEvent reads it to pick the target image field.
     */
    private int requestCode;

    /**
     * Stores the uploaded key in the field for the last image request and shows it; when the last
     * result came from a code outside 1004 to 1009, the event changes nothing.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {


        if (requestCode == 1004) {//行驶证正
            driver_license_positive = uploadEvent.getKey();
            GlideUtils.load(this, ivDrivingLicensePositive, driver_license_positive);
        } else if (requestCode == 1005) {//行驶证副
            driver_license_reverse = uploadEvent.getKey();
            GlideUtils.load(this, ivDrivingLicenseReverse, driver_license_reverse);
        } else if (requestCode == 1006) {//运输证
            goods_transport_permit = uploadEvent.getKey();
            GlideUtils.load(this, ivTransportationLicenseWay, goods_transport_permit);
        } else if (requestCode == 1007) {//渣运证正面
            muck_transport_permit = uploadEvent.getKey();
            GlideUtils.load(this, ivTransportationLicenseGoods, muck_transport_permit);
        } else if (requestCode == 1008) {//渣运证背面
            muck_transport_permit_reverse = uploadEvent.getKey();
            GlideUtils.load(this, ivTransportationLicenseMuck, muck_transport_permit_reverse);
        } else if (requestCode == 1009) {//车头照片
            cover_img = uploadEvent.getKey();
            GlideUtils.load(this, ivCarPhoto, cover_img);
        }
    }

    @Override
    public void loadAreas(String areas) {
        this.areas = areas;
        tvCarAreas.setMsg(areas);
    }

    @Override
    public void onSucess() {
        EventBus.getDefault().post(new CarUpdateEvent());
        finish();
    }
}
