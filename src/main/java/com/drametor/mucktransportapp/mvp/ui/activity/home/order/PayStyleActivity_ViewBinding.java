/*
 * Binds the views of a PayStyleActivity's payment screen to its fields and sends clicks on the
 * balance, Alipay and WeChat rows and on the pay button to its onViewClicked method. The
 * constructor looks up each view by resource id under a root view and casts it to the declared
 * type. It also keeps the four clickable views in its own fields so that unbind can later detach
 * their listeners. unbind works once: it nulls every bound field and listener, and a second call
 * throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

//支付页面
public class PayStyleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, which is how a repeated unbind is
     * detected.
     */
    private PayStyleActivity target;

    /**
     * Click views are held here as well as on the activity so unbind can still reach them after
     * nulling the activity's fields.
     */
    private View llBalanceClickView;
    private View llAlipayClickView;
    private View llWechatClickView;
    private View tvOrderPayClickView;

    public PayStyleActivity_ViewBinding(PayStyleActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PayStyleActivity_ViewBinding(final PayStyleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvPayAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_allMoney, "field 'tvPayAllMoney'", TextView.class);
        target.llPayAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_allMoney, "field 'llPayAllMoney'", LinearLayout.class);
        target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'rbBalance'", ImageView.class);
        // A clickable view is first fetched as a plain View so the same object can be cast into
        // the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        llBalanceClickView = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click before the earlier one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four click views share this one handler, so onViewClicked must tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        llAlipayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
        target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
        tvOrderPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PayStyleActivity target = this.target;
        // Fails fast on a second unbind instead of calling setOnClickListener on views already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayAllMoney = null;
        target.llPayAllMoney = null;
        target.rbBalance = null;
        target.llBalance = null;
        target.rbAlipay = null;
        target.llAlipay = null;
        target.rbWechat = null;
        target.llWechat = null;
        target.llPayStyle = null;
        target.tvOrderPay = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        llBalanceClickView.setOnClickListener(null);
        llBalanceClickView = null;
        llAlipayClickView.setOnClickListener(null);
        llAlipayClickView = null;
        llWechatClickView.setOnClickListener(null);
        llWechatClickView = null;
        tvOrderPayClickView.setOnClickListener(null);
        tvOrderPayClickView = null;
    }
}
