/*
 * Keeps search history as JSON arrays of strings in a private preferences file, one key per
 * history kind. Entries are stored oldest first; adding moves a duplicate to the end and trims the
 * oldest beyond MAX_COUNT, and readers can ask for newest first.
 */
package com.drametor.mucktransportapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索历史记录（地址搜索、关键字搜索）的本地存储
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "search_history";
    private static final String KEY_LOCATION = "location_data";
    private static final String KEY_HIS = "his_data";
    // 最多保存的条数
    private static final int MAX_COUNT = 10;

    /**
     * 保存一条地址搜索记录（重复的移到最新）
     */
    public static void addLocationData(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<String> list = read(context, KEY_LOCATION);
        // remove(Object) drops the earlier copy of the same text, so re-adding an entry moves it
        // to the newest end without growing the list.
        list.remove(data);
        list.add(data);
        // Trimming from index 0 discards the oldest: with 10 stored, adding an 11th removes the
        // first one.
        while (list.size() > MAX_COUNT) {
            list.remove(0);
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        getSp(context).edit().putString(KEY_LOCATION, JSONArray.toJSONString(list)).apply();
    }

    /**
     * 地址搜索记录
     *
     * @param isReverse true 时最新的在前
     */
    public static List<String> getLocationData(boolean isReverse, Context context) {
        List<String> list = read(context, KEY_LOCATION);
        if (isReverse) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * 清空地址搜索记录
     */
    public static void deleLocationData(Context context) {
        getSp(context).edit().remove(KEY_LOCATION).apply();
    }

    /**
     * 清空关键字搜索记录
     */
    public static void deleHisData(Context context) {
        getSp(context).edit().remove(KEY_HIS).apply();
    }

    private static List<String> read(Context context, String key) {
        // A missing key reads as an empty string and yields an empty list; each call returns a
        // fresh ArrayList, so callers and the reverse above can modify it without touching
        // storage.
        String json = getSp(context).getString(key, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list.addAll(JSONArray.parseArray(json, String.class));
        }
        return list;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
