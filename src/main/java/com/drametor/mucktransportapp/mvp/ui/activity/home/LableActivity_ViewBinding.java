/*
 * Binds LableActivity's tag grid and wires the apply button to onViewClicked in the constructor;
 * unbind removes the listener and clears both references.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

/**
 * Returned as an Unbinder, so its holder can release the grid and button without knowing the
 * activity type.
 */
public class LableActivity_ViewBinding implements Unbinder {
    private LableActivity target;

    /**
     * Kept only so unbind can detach the click listener from this button.
     */
    private View view2131296348;

    @UiThread
    public LableActivity_ViewBinding(LableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listener below calls it.
     */
    @UiThread
    public LableActivity_ViewBinding(final LableActivity target, View source) {
        this.target = target;

        View view;
        target.lvPublishLable = Utils.findRequiredViewAsType(source, R.id.lv_publish_lable, "field 'lvPublishLable'", RecyclerView.class);
        // The quoted text names the method in the error thrown if the button is missing.
        view = Utils.findRequiredView(source, R.id.btn_apply_auth, "method 'onViewClicked'");
        view2131296348 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LableActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPublishLable = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
    }
}
