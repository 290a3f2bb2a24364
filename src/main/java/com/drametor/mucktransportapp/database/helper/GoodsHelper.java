/*
 * Keeps three independent GoodsDao slots in the default SPUtils store, under the keys
 * "json_table", "come_table" and "arrive_table". Each slot has its own save, query and del method,
 * and none of them touches the other two keys. Saving into one slot overwrites only that slot's
 * earlier object, so each slot holds at most one GoodsDao at a time.
 */
package com.drametor.mucktransportapp.database.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.database.dao.GoodsDao;

public class GoodsHelper {

    /**
     * Writes to "json_table" only; queryCome and queryArrive see nothing from this call.
     */
    public static void saveJson(GoodsDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("json_table", json);
    }
    public static void saveCome(GoodsDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("come_table", json);
    }
    public static void saveArrive(GoodsDao user) {
        String json = JSONObject.toJSONString(user);
        SPUtils.getInstance().put("arrive_table", json);
    }

    public static GoodsDao queryJson() {
        String json = SPUtils.getInstance().getString("json_table");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, GoodsDao.class);
    }

    /**
     * Returns null when "come_table" is empty, including after delCome, because the key is blanked
     * rather than removed.
     */
    public static GoodsDao queryCome() {
        String json = SPUtils.getInstance().getString("come_table");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, GoodsDao.class);
    }
    public static GoodsDao queryArrive() {
        String json = SPUtils.getInstance().getString("arrive_table");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONObject.parseObject(json, GoodsDao.class);
    }

    /**
     * Writing "" instead of removing the key still makes queryJson return null through its isEmpty
     * check.
     */
    public static void delJson() {
        SPUtils.getInstance().put("json_table", "");
    }

    public static void delCome() {
        SPUtils.getInstance().put("come_table", "");
    }
    public static void delArrive() {
        SPUtils.getInstance().put("arrive_table", "");
    }

}
