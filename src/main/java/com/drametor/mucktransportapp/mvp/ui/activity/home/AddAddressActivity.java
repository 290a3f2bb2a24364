/*
 * Lets the user name a loading point and pick its position on a map, then returns both to the
 * caller as an activity result. initData fills the name, the hint and the stored location from the
 * starting intent. Tapping the position text opens MapActivity with request code 1001, and the
 * picked POI replaces the coordinates, address and area. Tapping the right-hand toolbar text
 * checks the name and address, writes lat, lng, address, city and type onto the same intent, and
 * finishes with RESULT_OK.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AddAddressActivity extends BaseActivity {

    /**
     * These view fields are filled in by AddAddressActivity_ViewBinding, not by this class.
     */
    TextView tvRight;
    EditText etLoadingSpot;
    TextView tvPositionAddress;
    /**
     * These fields hold the location state that is returned. It starts from the intent extras and
     * is overwritten by a map pick, so it can differ from what the user typed.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String areas;
    private PoiItem userSelectPoiItem;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_address; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Nothing is injected, because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("填写地址");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确认");
        String type = getIntent().getStringExtra("type");
        // A missing or empty type leaves the field blank, so the hint set below shows instead.
        if (!TextUtils.isEmpty(type)) {
            etLoadingSpot.setText(type);
        }
        String hint = getIntent().getStringExtra("hint");
        etLoadingSpot.setHint(hint);
        userSelectPoiItem = getIntent().getParcelableExtra("extra");
        // Missing coordinates default to 0. A caller that sends none gets 0,0 back unless the user
        // picks a point on the map.
        longitude = getIntent().getDoubleExtra("lng", 0);
        latitude = getIntent().getDoubleExtra("lat", 0);
        address = getIntent().getStringExtra("address");
        areas = getIntent().getStringExtra("city");
        tvPositionAddress.setText(address);
    }


    /**
     * Click handler wired by the view binding. It dispatches on the id of the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String loadingAddress = etLoadingSpot.getText().toString();
                if (TextUtils.isEmpty(loadingAddress)) {
                    MyToast.show("请输入装货地点名称");
                    return;
                }
                if (UIUtils.containsEmoji(loadingAddress)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                // The check uses the stored address, not the text view, so a position must come
                // either from the intent or from the map.
                if (TextUtils.isEmpty(address)) {
                    MyToast.show("请选择具体位置");
                    return;
                }
                // Reuses the starting intent, so any extras the caller sent, such as hint and
                // extra, are returned along with the updated values.
                Intent intent = getIntent();
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("address", address);
                intent.putExtra("city", areas);
                intent.putExtra("type", loadingAddress);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_position_address:
                startActivityForResult(new Intent(this, MapActivity.class), 1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data leaves the previous location untouched. Only request 1001 is handled.
        if (null != data) {
            if (1001 == requestCode) {
                userSelectPoiItem = data.getParcelableExtra("extra");
                // Coordinates come from the POI's LatLonPoint. The address becomes the POI title
                // and the area becomes its ad name.
                longitude = userSelectPoiItem.getLatLonPoint().getLongitude();
                latitude = userSelectPoiItem.getLatLonPoint().getLatitude();
                address = userSelectPoiItem.getTitle();
                areas = userSelectPoiItem.getAdName();
                tvPositionAddress.setText(userSelectPoiItem.getTitle());
            }
        }
    }
}
