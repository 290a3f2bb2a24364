/** Stand-in for XPopup's BasePopupView (com.lxj:xpopup), not served on Maven Central: only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup is a FrameLayout holding the layout its subclass names; show() puts it in a Dialog
 * window over the current activity, dismiss() takes it away.
 */
public class BasePopupView extends FrameLayout {

    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout the popup shows; subclasses that fill the whole popup override it. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Puts the popup's content into this view. */
    void inflateContent() {
        int layoutId = getPopupLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** Builds the content the first time; subclasses find their views after calling super.init(). */
    protected void init() {
        if (!created) {
            created = true;
            inflateContent();
            onCreate();
        }
    }

    /** Called once, right after the content has been inflated. */
    protected void onCreate() {
    }

    /**
     * Shows at once with no animation, where XPopup animates the popup in.
     */
    public BasePopupView show() {
        init();
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
