/*
 * Copies fields of an AMapLocation into SPUtils storage, one key each, and reads them back as
 * strings. When a value is missing or empty, each getter returns a fixed fallback: null for
 * getAreas and getAddress, "0" for the coordinates, and an empty string for area, city and
 * province. Nothing is cached; each getter reads storage on every call.
 */
package com.drametor.mucktransportapp.manage;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;

/**
 * @说明: 地址管理的类
 **/
public class LocationManeger {


    public static void save(AMapLocation aMapLocation) {
        // The district is written under both "position" and "area", so getAreas and getArea return
        // the same text. They differ only in their empty fallback, null versus an empty string.
        SPUtils.getInstance().put("position", aMapLocation.getDistrict());
        // Coordinates are stored as decimal text, so callers must parse them back to numbers.
        SPUtils.getInstance().put("lat", "" + aMapLocation.getLatitude());
        SPUtils.getInstance().put("lng", "" + aMapLocation.getLongitude());
        SPUtils.getInstance().put("address", aMapLocation.getAddress());
        SPUtils.getInstance().put("province", aMapLocation.getProvince()); //省
        SPUtils.getInstance().put("city", aMapLocation.getCity()); //市
        SPUtils.getInstance().put("poiname", aMapLocation.getPoiName());
        SPUtils.getInstance().put("area", aMapLocation.getDistrict()); //区

    }

    public static String getAreas() {
        String string = SPUtils.getInstance().getString("position");
        if (TextUtils.isEmpty(string)) {
            return null;
        } else {
            return string ;
        }
    }


    /**
     * Returns "0" before any location has been saved, which reads as coordinate 0 rather than as
     * missing.
     */
    public static String getLat() {
        String string = SPUtils.getInstance().getString("lat");
        if (TextUtils.isEmpty(string)) {
            return "0";
        } else {
            return string + "";
        }
    }

    public static String getLng() {
        String string = SPUtils.getInstance().getString("lng");
        if (TextUtils.isEmpty(string)) {
            return "0";
        } else {
            return string + "";
        }
    }

    public static String getAddress() {
        String string = SPUtils.getInstance().getString("address");
        if (TextUtils.isEmpty(string)) {
            return null;
        } else {
            return string;
        }
    }

    public static String getArea() {
        String string = SPUtils.getInstance().getString("area");
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            return string;
        }
    }

    public static String getCity() {
        String string = SPUtils.getInstance().getString("city");
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            return string;
        }
    }

    public static String getProvince() {
        String string = SPUtils.getInstance().getString("province");
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            return string;
        }
    }
}
