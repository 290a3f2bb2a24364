/** Stand-in for blankj AndroidUtilCode (com.blankj:utilcode), not served on Maven Central: only the members this app calls. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** The utility over the app's default preferences file. */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" if there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** The stored boolean, or false if there is none. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
