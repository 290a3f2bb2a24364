/*
 * A form for creating a new address or editing an existing one. An AddressBean passed under
 * "extra" switches the form to edit mode and pre-fills it; without one, the form starts empty. The
 * area is picked in MapActivity (request 1001), whose PoiItem supplies province, city, district,
 * street and coordinates. Saving checks the fields in order and then calls the presenter's
 * addAddress or setEdit. onSuccess returns RESULT_OK with the caller's intent.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.di.component.DaggerAddressEditComponent;
import com.drametor.mucktransportapp.mvp.contract.AddressEditContract;
import com.drametor.mucktransportapp.mvp.presenter.AddressEditPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class AddressEditActivity extends BaseActivity<AddressEditPresenter> implements AddressEditContract.View {
    EditText etConsignee;
    EditText etPhone;
    EditText etAddress;
    SwitchCompat swAddressAlert;
    TextView etArea;
    TextView tvRight;
    /**
     * Non-null only in edit mode. Map picks write into this bean, so setEdit sends the newly
     * picked location.
     */
    AddressBean bean;
    /**
     * The last place picked on the map; create mode reads every location part from it.
     */
    PoiItem item;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("extra");
        // tvRight serves as the save control, which the tv_right case of onViewClicked handles.
        swAddressAlert.setTrackResource(R.drawable.switch_shape);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");

        if (bean == null) setTitle("新增收货地址");
        else {
            setTitle("编辑收货地址");
            etConsignee.setText(bean.getReceiveName());
            etPhone.setText(bean.getPhone());
            // The area line joins province, city, district and street with no separators, the same
            // form used after a map pick.
            etArea.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet());
            etAddress.setText(bean.getDetailedAddress());

            // Only the value 1 turns the switch on; any other value leaves it off.
            swAddressAlert.setChecked(bean.getIsDefault() == 1 ? true : false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles the save control and the area picker; any other id matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String consignee = etConsignee.getText().toString();
                String phone = etPhone.getText().toString();
                String area = etArea.getText().toString();
                String address = etAddress.getText().toString();
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast.
                if (TextUtils.isEmpty(consignee)) {
                    MyToast.show("收货人不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("收货人手机号码不能为空!");
                    return;
                }

                // Only the length is checked: any 11 characters pass, while for example 10 or 12
                // digits are rejected.
                if (phone.length() != 11) {
                    MyToast.show("请输入正确的手机号!");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    MyToast.show("所在地区不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("详细地址不能为空!");
                    return;
                }

                DialogUtils.showWithStatus(this);
                // Create mode takes location parts from the picked PoiItem, with a fixed country
                // string. Edit mode sends the bean's stored parts, which a map pick may have
                // updated. In both modes the switch becomes 1 when checked and 0 otherwise.
                if (bean == null)
                    mPresenter.addAddress(address, item.getTitle(),
                            item.getAdName(),
                            item.getCityName(),
                            "中国",
                            item.getLatLonPoint().getLatitude() + "",
                            item.getLatLonPoint().getLongitude() + "",
                            phone,
                            item.getProvinceName(),
                            consignee, swAddressAlert.isChecked() ? 1 : 0);
                else
                    mPresenter.setEdit(bean.getId(), address,
                            bean.getDetailedAddress(), bean.getStreet(),
                            bean.getDistrict(), bean.getCity(), bean.getCountry(), bean.getLatitude() + "", bean.getLongitude() + "", phone, bean.getProvince(), consignee, swAddressAlert.isChecked() ? 1 : 0);


                break;
            case R.id.tv_select_area:
                // The picked PoiItem comes back in onActivityResult under request 1001.
                startActivityForResult(new Intent(this, MapActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The result must carry a PoiItem under "extra". In edit mode its parts
                    // overwrite the bean's location so setEdit sends the new place, while create
                    // mode reads item directly when saving.
                    item = data.getParcelableExtra("extra");
                    if (bean != null) {
                        bean.setProvince(item.getProvinceName());
                        bean.setCity(item.getCityName());
                        bean.setDistrict(item.getAdName());
                        bean.setStreet(item.getTitle());
                        bean.setLatitude(item.getLatLonPoint().getLatitude() + "");
                        bean.setLongitude(item.getLatLonPoint().getLongitude() + "");
                    }
                    // This uses the same concatenation as initData: province, city, district name
                    // and POI title joined without spaces.
                    etArea.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getTitle());
                    break;
            }
        }

    }

    @Override
    public void onSuccess() {
        // Returning RESULT_OK with the caller's own intent is what makes AddressActivity reload
        // its list for request 1003.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
