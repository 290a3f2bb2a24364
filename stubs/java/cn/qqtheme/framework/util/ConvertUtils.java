/** Stand-in for AndroidPicker's ConvertUtils (cn.qqtheme.framework), not served on Maven Central: only the members this app calls. */
package cn.qqtheme.framework.util;

import android.content.Context;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels on this device. */
    public static int toPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
