/*
 * Connects AddAddressActivity to its layout. tv_right and tv_position_address are found, stored in
 * the activity, and both send their clicks to onViewClicked, while et_loading_spot is only stored.
 * The two clickable views are kept so that unbind can detach their listeners. unbind clears
 * everything once and throws on a second call.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null here means the bindings are already cleared.
     */
    private AddAddressActivity target;

    private View view7f090395;
    private View view7f090327;

    /**
     * Uses the window decor view, so the activity's content view must be set before this runs.
     */
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090395 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous tap's
        // handling resets, so one quick double tap starts MapActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLoadingSpot = Utils.findRequiredViewAsType(source, R.id.et_loading_spot, "field 'etLoadingSpot'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_position_address, "field 'tvPositionAddress' and method 'onViewClicked'");
        target.tvPositionAddress = Utils.castView(view, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
        view7f090327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.etLoadingSpot = null;
        target.tvPositionAddress = null;

        // Listeners are cleared because they hold a reference to the activity.
        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f090327.setOnClickListener(null);
        view7f090327 = null;
    }
}
