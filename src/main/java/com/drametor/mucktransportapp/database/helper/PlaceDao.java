/*
 * Persists one ConsumtiveSiteBean as a JSON string under "place_table" in the default SPUtils
 * preferences; save replaces the earlier value, query parses it back and del stores an empty
 * string.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;

public class PlaceDao {

    public static void save(ConsumtiveSiteBean user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("place_table", json);
    }

    public static ConsumtiveSiteBean query() {
        String json = SPUtils.getInstance().getString("place_table");
        // A never-written key and a value blanked by del both read as empty here, so query returns
        // null for either.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, ConsumtiveSiteBean.class);
    }

    public static void del() {
        SPUtils.getInstance().put("place_table", "");
    }
}
