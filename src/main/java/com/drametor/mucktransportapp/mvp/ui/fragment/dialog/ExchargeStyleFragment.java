/*
 * Dialog that lets the user pick a payment method, reports the choice on the default EventBus and
 * then closes. Cancel posts nothing and only dismisses.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择充值方式: 选中后发 {@link PayEvent}(1 对公转账, 2 微信, 3 支付宝)
 */
public class ExchargeStyleFragment extends DialogFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background (colour 0) shows the layout's own shape instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_excharge_style, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings once the view is gone; unbinder is set in onCreateView, so it
        // is non-null here.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_account, R.id.tv_wx, R.id.tv_alipay, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account:
                EventBus.getDefault().post(new PayEvent(1));
                break;
            case R.id.tv_wx:
                EventBus.getDefault().post(new PayEvent(2));
                break;
            case R.id.tv_alipay:
                EventBus.getDefault().post(new PayEvent(3));
                break;
        }
        // Runs for every button, including tv_cancel, which falls through the switch without
        // posting.
        dismiss();
    }
}
