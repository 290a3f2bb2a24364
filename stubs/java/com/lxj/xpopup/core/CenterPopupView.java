/** Stand-in for XPopup's CenterPopupView (com.lxj:xpopup), not served on Maven Central: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose layout (getImplLayoutId) sits in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The app's layout for the centred box. */
    protected abstract int getImplLayoutId();

    @Override
    void inflateContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ViewGroup.LayoutParams own = content.getLayoutParams();
        if (own != null) {
            params.width = own.width;
            params.height = own.height;
        }
        addView(content, params);
    }
}
