package com.drametor.mucktransportapp.utils;

/**
 * 两点间距离计算（与高德 AMapUtils.calculateLineDistance 同算法）
 */
public class AMapUtils {

    /**
     * 两点间的直线距离，单位米
     */
    public static float calculateLineDistance(LngLat start, LngLat end) {
        double rad = Math.PI / 180;
        double lng1 = start.longitude * rad;
        double lat1 = start.latitude * rad;
        double lng2 = end.longitude * rad;
        double lat2 = end.latitude * rad;
        // 单位球上两点的空间直角坐标之差
        double x = Math.cos(lat1) * Math.cos(lng1) - Math.cos(lat2) * Math.cos(lng2);
        double y = Math.cos(lat1) * Math.sin(lng1) - Math.cos(lat2) * Math.sin(lng2);
        double z = Math.sin(lat1) - Math.sin(lat2);
        double chord = Math.sqrt(x * x + y * y + z * z);
        // 弦长换算为大圆弧长，12742001.5798544 为地球直径（米）
        return (float) (Math.asin(chord / 2) * 12742001.5798544);
    }
}
