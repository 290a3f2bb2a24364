/*
 * Binds the swipe container and list of KnowActivity from a root view in the constructor, and
 * nulls both again in unbind, which may run once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

/**
 * Returned as an Unbinder, so callers can release the views without knowing the activity type.
 */
public class KnowActivity_ViewBinding implements Unbinder {
    private KnowActivity target;

    @UiThread
    public KnowActivity_ViewBinding(KnowActivity target) {
        // Uses the window's decor view, so the activity's content layout must be set before this
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowActivity_ViewBinding(KnowActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or has the wrong view class.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.lvKnow = Utils.findRequiredViewAsType(source, R.id.lv_know, "field 'lvKnow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowActivity target = this.target;
        // A second unbind finds target already null and throws, instead of resetting an activity
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe = null;
        target.lvKnow = null;
    }
}
