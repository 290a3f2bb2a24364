/*
 * Connects the activity's list and refresh views to its fields. The one-argument constructor looks
 * the views up under the window's decor view, and the two-argument one looks under any given root.
 * Both IDs must be present in that root. unbind nulls both fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AbsorotiveTaskActivity_ViewBinding implements Unbinder {
    private AbsorotiveTaskActivity target;

    @UiThread
    public AbsorotiveTaskActivity_ViewBinding(AbsorotiveTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbsorotiveTaskActivity_ViewBinding(AbsorotiveTaskActivity target, View source) {
        this.target = target;

        target.lvFind = Utils.findRequiredViewAsType(source, R.id.lv_find, "field 'lvFind'", RecyclerView.class);
        target.swifeFind = Utils.findRequiredViewAsType(source, R.id.swife_find, "field 'swifeFind'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsorotiveTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvFind = null;
        target.swifeFind = null;
    }
}
