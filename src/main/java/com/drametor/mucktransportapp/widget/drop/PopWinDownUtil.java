/*
 * Wraps a full-width PopupWindow that drops the given content view below the anchor view on show
 * and dismisses on hide or an outside touch; callers can observe every dismissal through the
 * listener.
 */
package com.drametor.mucktransportapp.widget.drop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drametor.mucktransportapp.R;

/**
 * 筛选下拉框：把 contentView 放在 relayView 正下方弹出，点外面收起
 */
public class PopWinDownUtil {

    private final View relayView;
    private final PopupWindow popupWindow;

    public PopWinDownUtil(Context context, View contentView, View relayView) {
        this.relayView = relayView;
        // The final true makes the popup focusable, so it takes key input such as Back while open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        popupWindow.showAsDropDown(relayView);
    }

    public void hide() {
        // The isShowing guard makes hide harmless when the popup is already dismissed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
