/*
 * Keeps one CarAuthDao as JSON text under the "car_auth_table" key of the default SPUtils store;
 * save overwrites the previous value, query parses it back and del blanks it.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.CarAuthDao;

public class CarAuthHelper {

    public static void save(CarAuthDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("car_auth_table", json);
    }

    public static CarAuthDao query() {
        String json = SPUtils.getInstance().getString("car_auth_table");
        // A missing key reads as an empty string, as does a value blanked by del, so both give
        // null instead of a parse.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, CarAuthDao.class);
    }

    public static void del() {
        SPUtils.getInstance().put("car_auth_table", "");
    }
}
