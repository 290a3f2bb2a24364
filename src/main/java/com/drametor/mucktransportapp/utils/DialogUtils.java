package com.drametor.mucktransportapp.utils;

import android.app.Activity;

import com.drametor.mucktransportapp.widget.Prompt;

/**
 * 加载框
 */
public class DialogUtils {

    public static void showWithStatus(Activity activity) {
        Prompt.getInstance().showLoading(activity);
    }

    public static void disMissDialog() {
        Prompt.getInstance().closeLoading();
    }
}
