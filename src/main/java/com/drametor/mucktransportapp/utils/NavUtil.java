/*
 * Builds a driving-route deep link for Baidu Maps or Amap from two LatLng points and place names,
 * restricts the Intent to that app's package and starts it. When the app is missing, startActivity
 * throws ActivityNotFoundException and start shows the given toast instead. Names pass through
 * nonNull and Uri.encode, so null becomes an empty name and characters such as & or | cannot break
 * the query.
 */
package com.drametor.mucktransportapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.drametor.mucktransportapp.widget.MyToast;

/**
 * 调起第三方地图（百度、高德）驾车导航，坐标为 GCJ-02
 */
public class NavUtil {

    /**
     * 百度地图驾车路线
     */
    public static void startNative_Baidu(Activity activity, LatLng start, LatLng end, String startAddress, String endAddress) {
        // Baidu takes each point as name:...|latlng:latitude,longitude; coord_type=gcj02 marks the
        // coordinates as GCJ-02, and src carries this app's package name.
        String uri = "baidumap://map/direction?origin=name:" + Uri.encode(nonNull(startAddress))
                + "|latlng:" + start.latitude + "," + start.longitude
                + "&destination=name:" + Uri.encode(nonNull(endAddress))
                + "|latlng:" + end.latitude + "," + end.longitude
                + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage makes the Intent resolve only to that app, so no other handler of the URI can
        // be picked.
        intent.setPackage(UIUtils.APP_BAIDU_MAP);
        start(activity, intent, "请先安装百度地图");
    }

    /**
     * 高德地图驾车路线
     */
    public static void startGaodeNavi(Activity activity, LatLng start, LatLng end, String endAddress) {
        // Amap takes separate slat/slon and dlat/dlon parameters, and only the destination gets a
        // name.
        String uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                + "&slat=" + start.latitude + "&slon=" + start.longitude
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dname=" + Uri.encode(nonNull(endAddress))
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(UIUtils.APP_AMAP);
        start(activity, intent, "请先安装高德地图");
    }

    private static void start(Activity activity, Intent intent, String notInstalled) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyToast.show(notInstalled);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
