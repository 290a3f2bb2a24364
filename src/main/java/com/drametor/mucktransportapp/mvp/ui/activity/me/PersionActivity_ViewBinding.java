/*
 * Binds a PersionActivity to its profile layout. The constructor resolves each view by id, casts
 * it to the declared widget type and writes it into the activity's field. For six clickable views
 * (the save text, avatar, gender row, password row, logout button and licence image) it installs a
 * listener that forwards to onViewClicked. Those six views are also held here so that unbind can
 * remove their listeners. The constructor must run after the activity's content is set, and unbind
 * may run only once; a second call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class PersionActivity_ViewBinding implements Unbinder {
    private PersionActivity target;

    /**
     * One field per clickable view; unbind uses each one only to detach that view's listener.
     */
    private View view7f090503;
    private View view7f090161;
    private View view7f090524;
    private View view7f090562;
    private View view7f090067;
    private View view7f090152;

    @UiThread
    public PersionActivity_ViewBinding(PersionActivity target) {
        // Searches from the window's decor view, so every id below must already be present in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersionActivity_ViewBinding(final PersionActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of a different class makes the lookup throw with the quoted field
        // name. The layout and the activity's declared types must therefore agree; for example,
        // tv_company_name must be a MyItemEditText.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // tv_right is both stored in the activity and made clickable; its branch in onViewClicked
        // saves the profile.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090503 = view;
        // The debouncing listener drops clicks that arrive in quick succession. All six clickable
        // views share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ShapeImageView.class);
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_nickname is bound as an EditText, so the activity reads the nickname directly from
        // its text.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
        view7f090524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MyItemTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", MyItemTextView.class);
        view7f090562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
        target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
        view7f090067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The company, shop and address rows get no listeners; their values are read only when the
        // save text is clicked.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", MyItemEditText.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", MyItemEditText.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onViewClicked'");
        target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ShapeImageView.class);
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersionActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail fast instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds the views after unbinding; any
        // later access to them sees null.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.toolbar = null;
        target.ivImage = null;
        target.tvNickname = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.tvUpdate = null;
        target.btnLoginOut = null;
        target.tvCompanyName = null;
        target.tvShopName = null;
        target.tvCompanyAddress = null;
        target.ivDriverLicense = null;

        // Listeners are removed from the views themselves, because nulling the activity's fields
        // alone would leave the views holding handlers that reference the activity.
        view7f090503.setOnClickListener(null);
        view7f090503 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f090524.setOnClickListener(null);
        view7f090524 = null;
        view7f090562.setOnClickListener(null);
        view7f090562 = null;
        view7f090067.setOnClickListener(null);
        view7f090067 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
    }
}
