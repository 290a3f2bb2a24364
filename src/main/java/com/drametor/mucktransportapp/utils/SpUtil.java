/*
 * Writes one boolean under login_out in its own private preferences file, committed asynchronously
 * with apply.
 */
package com.drametor.mucktransportapp.utils;

import android.content.Context;

/**
 * 退出登录标记的本地存储（单独的文件，SPUtils 清空时不受影响）
 */
public class SpUtil {

    private static final String FILE_NAME = "sp_util";
    private static final String KEY_LOGIN_OUT = "login_out";

    /**
     * @param loginOut true 表示已退出登录
     */
    public static void saveSp(Context context, boolean loginOut) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_LOGIN_OUT, loginOut)
                .apply();
    }
}
