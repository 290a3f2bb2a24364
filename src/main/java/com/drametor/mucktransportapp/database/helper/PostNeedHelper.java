/*
 * Keeps one PostNeedDao as JSON under the "post_need_table" key of the default SPUtils store;
 * every save overwrites the last one, query deserializes it and del replaces it with an empty
 * string.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.PostNeedDao;

public class PostNeedHelper {

    public static void save(PostNeedDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("post_need_table", json);
    }

    public static PostNeedDao query() {
        String json = SPUtils.getInstance().getString("post_need_table");
        // The empty check is what makes a cleared or never-saved slot come back as null instead of
        // being parsed.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, PostNeedDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("post_need_table", "");
    }
}
