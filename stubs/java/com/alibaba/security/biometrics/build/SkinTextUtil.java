/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: puts a text skin on a TextView. */
package com.alibaba.security.biometrics.build;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.alibaba.security.biometrics.skin.model.TextSkinData;

public final class SkinTextUtil {
    private SkinTextUtil() {
    }

    public static void applyTextSkin(TextView view, TextSkinData skin) {
        if (view == null || skin == null) {
            return;
        }
        if (!TextUtils.isEmpty(skin.textColor)) {
            view.setTextColor(Color.parseColor(skin.textColor));
        }
        if (skin.textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, skin.textSize);
        }
    }
}
