/*
 * Stores a single DriverAuthDao as a JSON string under "driver_auth_table" in the default SPUtils
 * preferences; each save replaces the earlier value, query turns it back into an object and del
 * clears it.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.DriverAuthDao;

public class DriverAuthHelper {

    public static void save(DriverAuthDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("driver_auth_table", json);
    }

    public static DriverAuthDao query() {
        String json = SPUtils.getInstance().getString("driver_auth_table");
        // Covers both a key never written and one emptied by del; either way callers get null and
        // must check for it.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, DriverAuthDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("driver_auth_table", "");
    }
}
