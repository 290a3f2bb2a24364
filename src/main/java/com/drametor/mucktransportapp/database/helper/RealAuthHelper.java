/*
 * Stores a single RealAuthDao serialized to JSON under "real_auth_table" in the default SPUtils
 * preferences; save overwrites the prior value, query rebuilds the object and del empties the
 * stored text.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.RealAuthDao;

public class RealAuthHelper {

    public static void save(RealAuthDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("real_auth_table", json);
    }

    public static RealAuthDao query() {
        String json = SPUtils.getInstance().getString("real_auth_table");
        // Empty text, whether the key was never set or was blanked by del, yields null, so callers
        // must check for it.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, RealAuthDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("real_auth_table", "");
    }
}
