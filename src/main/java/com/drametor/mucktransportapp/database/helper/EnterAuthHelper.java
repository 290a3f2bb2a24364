/*
 * Holds one EnterAuthDao serialized to JSON under the "enter_auth_table" preference key; save
 * replaces whatever was there, query rebuilds the object and del writes an empty string in its
 * place.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.EnterAuthDao;

public class EnterAuthHelper {

    public static void save(EnterAuthDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("enter_auth_table", json);
    }

    public static EnterAuthDao query() {
        String json = SPUtils.getInstance().getString("enter_auth_table");
        // Because del stores "" rather than removing the key, this emptiness check is what turns a
        // cleared slot into null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, EnterAuthDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("enter_auth_table", "");
    }
}
