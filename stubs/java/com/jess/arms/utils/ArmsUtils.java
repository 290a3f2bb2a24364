package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.jess.arms.integration.AppManager;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawablebyResource(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 在当前界面底部用 Snackbar 显示一段文字
     */
    public static void snackbarText(String text) {
        Activity activity = appManager().getTopActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        appManager().startActivity(intent);
    }

    private static AppManager appManager() {
        return AppManager.getAppManager();
    }
}
