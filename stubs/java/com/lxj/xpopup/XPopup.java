/** Stand-in for XPopup (com.lxj:xpopup), not served on Maven Central: only the members this app calls. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    /** Entry point of the popup builder chain: {@code new XPopup.Builder(context).asCustom(popup).show()}. */
    public static class Builder {
        public Builder(Context context) {
        }

        /** Hands the app's own popup view back, ready to be shown (it already holds its context). */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
