/*
 * Dialog for an account with a bound WxAuthBean that holds that bean and the balance taken from
 * its arguments. Confirm opens WithdrawActivity with the balance, the bean and type 1; change
 * posts the same bean on the default EventBus; cancel only closes. Each of the three choices
 * dismisses the dialog.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.mvp.ui.activity.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 已绑定微信: 确认提现到该微信, 或更换微信(发 {@link WxAuthBean} 事件让提现方式页重新授权)
 */
public class WxBindFragment extends DialogFragment {

    Unbinder unbinder;
    /**
     * Both fields are read from the arguments in onViewCreated, so arguments must be set before
     * the dialog is shown; getArguments() is null otherwise.
     */
    WxAuthBean wxInfo;
    double balance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_wx_bind, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wxInfo = getArguments().getParcelable("contact");
        // The balance defaults to 0 when "extra" is missing.
        balance = getArguments().getDouble("extra", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sure, R.id.tv_change, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The values are passed on under the same keys they were read from, so the next
                // screen can use "extra" and "contact" the same way.
                Intent intent = new Intent(getActivity(), WithdrawActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("extra", balance);
                bundle.putParcelable("contact", wxInfo);
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();
                break;
            case R.id.tv_change:
                // Posts the bean itself as the event, so subscribers receive it by its WxAuthBean
                // type.
                EventBus.getDefault().post(wxInfo);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
