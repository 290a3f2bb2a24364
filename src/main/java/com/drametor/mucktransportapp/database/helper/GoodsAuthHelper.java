/*
 * Saves exactly one GoodsAuthDao as JSON in the default SPUtils store under "goods_auth_table"; a
 * later save overwrites it, query deserializes it and del resets the value to an empty string.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.GoodsAuthDao;

public class GoodsAuthHelper {

    public static void save(GoodsAuthDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("goods_auth_table", json);
    }

    public static GoodsAuthDao query() {
        String json = SPUtils.getInstance().getString("goods_auth_table");
        // An empty value, whether never saved or reset by del, returns null, so callers must
        // handle that case before using fields.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, GoodsAuthDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("goods_auth_table", "");
    }
}
