/*
 * Confirms a single-goods mall purchase: initData reads the goods and starting quantity from the
 * launching intent, fills in price and totals, and wires the quantity, address and pay controls.
 * The text of tvCount holds the live quantity; the add and reduce handlers keep it between 1 and
 * the goods' stock and recompute both totals from it, and pay reads it back. The address reaches
 * addressBean either through the presenter's setAddress callback after getDefault or from
 * AddressActivity via onActivityResult, and pay refuses to build an order until one is set.
 * onSuccess moves on to the order list.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.CreateOrderBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerMallSureOrderComponent;
import com.drametor.mucktransportapp.mvp.contract.MallSureOrdeContract;
import com.drametor.mucktransportapp.mvp.presenter.MallSureOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MeOrderActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城确认订单的页面
 */
public class MallSureOrderActivity extends BaseActivity<MallSureOrderPresenter> implements MallSureOrdeContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_cart_reduce)
    ImageView ivCartReduce;
    @BindView(R.id.iv_cart_add)
    ImageView ivCartAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    /**
     * Starting quantity as a string from the intent; it is read only in initData, after which the
     * quantity lives in tvCount's text.
     */
    private String count;
    /**
     * Goods being bought, taken from the intent's "extra" parcelable; its id, unit price and stock
     * drive the order and the totals.
     */
    FindGoodsBean bean;
    /**
     * Chosen delivery address; it stays null until setAddress or onActivityResult supplies one,
     * and the pay handler checks it.
     */
    AddressBean addressBean;
    /**
     * Injection fills mPresenter, which initData uses for getDefault, so it has to run before
     * initData.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMallSureOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_sure_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("确认购买");
        count = getIntent().getStringExtra("count");
        bean = getIntent().getParcelableExtra("extra");
        // Only the first image of the split delivery_img value is shown; an empty list leaves the
        // logo as it is.
        List<String> list = UIUtils.getListStringSplitValue(bean.getDelivery_img());
        if (list.size() > 0) {
            GlideUtils.load(this, ivLogo, list.get(0));
        }
        tvGoodsName.setText(bean.getGoods_name());
        tvSinglePrice.setText(UIUtils.getMoney(bean.getUnit_price()) + "/" + bean.getUnit_name());
        // Subtotal and total are both unit price times quantity, e.g. a unit price of 10 and a
        // count of "3" pass 30 to UIUtils.getMoney; a count that is not an integer string makes
        // Integer.valueOf throw.
        tvPrice.setText("小计:" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(count)));
        tvTotalPrice.setText("合计：" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(count)));
        tvCount.setText(count + "");
        // The default address comes back through setAddress.
        mPresenter.getDefault();
        // Request code 1003 is matched in onActivityResult to pick up the chosen address.
        llAddress.setOnClickListener(v -> startActivityForResult(new Intent(this, AddressActivity.class), 1003));
        ivCartAdd.setOnClickListener(v -> {
            String cuont = tvCount.getText().toString();
            // Stock limit: with getCar_number() of 5 and a shown count of 5, the toast appears and
            // the count stays 5.
            if (Integer.valueOf(cuont) >= bean.getCar_number()) {
                MyToast.show("库存不足");
                return;
            }
            cuont = (Integer.valueOf(cuont) + 1) + "";
            tvCount.setText(cuont);
            tvPrice.setText("小计:" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(cuont)));
            tvTotalPrice.setText("合计：" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(cuont)));
        });
        ivCartReduce.setOnClickListener(v -> {
            String cuont = tvCount.getText().toString();
            // Quantity never goes below 1; at 1 the click does nothing.
            if (Integer.valueOf(cuont) <= 1) return;
            cuont = (Integer.valueOf(cuont) - 1) + "";
            tvCount.setText(cuont);
            tvPrice.setText("小计:" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(cuont)));
            tvTotalPrice.setText("合计：" + UIUtils.getMoney(bean.getUnit_price() * Integer.valueOf(cuont)));

        });
        tvPay.setOnClickListener(v -> {
            if(addressBean==null){
                MyToast.show("请选择地址!");
                return;
            }
            // This local bean shadows the field, hence this.bean for the goods id below.
            CreateOrderBean bean=new CreateOrderBean();
            List<CreateOrderBean.StoresDTO> datas = new ArrayList<>();
            // One store entry holding the goods id and the quantity text exactly as shown.
            CreateOrderBean.StoresDTO dto = new CreateOrderBean.StoresDTO(this.bean.getId(), tvCount.getText().toString());
            datas.add(dto);

            bean.setStores(datas);
            bean.setUserReceiveAddressId(addressBean.getId());
            mPresenter.createOrder(bean);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker or another request code leaves the current
        // address unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            addressBean = data.getParcelableExtra("extra");
            tvName.setText("收货人:" + addressBean.getReceiveName() + "  " + addressBean.getPhone());
            tvAddress.setText("收货地址:" + addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getStreet() + addressBean.getDetailedAddress());
        }
    }

    @Override
    public void setAddress(AddressBean bean) {
        // Assigned before the null check, so a null default clears addressBean and pay keeps
        // refusing until an address is picked.
        addressBean=bean;
        if (bean == null) {
            tvName.setText("收货人:点击选择地址");
            tvAddress.setText("收货地址:请先选择收货地址");
        } else {
            tvName.setText("收货人:" + bean.getReceiveName() + "  " + bean.getPhone());
            tvAddress.setText("收货地址:" + bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet() + bean.getDetailedAddress());
        }
    }

    @Override
    public void onSuccess() {
        MyToast.show("提交成功！");
        // Closes the goods detail screen before opening the order list, then finishes this screen
        // so it is not returned to.
        ActivityUtils.finishActivity(GoodsDetActivity.class);
        UIUtils.jumpToPage(MeOrderActivity.class);
        finish();
    }
}
