/*
 * Finds the geographic midpoint of a list of points by turning each into a 3D vector on the unit
 * sphere, averaging the vectors and turning the average back into latitude and longitude in
 * degrees, which avoids the wrap-around error of averaging longitudes directly.
 */
package com.drametor.mucktransportapp.utils;

import com.drametor.mucktransportapp.bean.GeoCoordinate;

import java.util.List;

/**
 * 求多个经纬度坐标的中心点
 */
public class GetCenterPointFromListOfCoordinates {

    /**
     * 各点转为单位球上的空间直角坐标取平均，再换回经纬度
     */
    public static GeoCoordinate getCenterPoint(List<GeoCoordinate> geoCoordinateList) {
        int total = geoCoordinateList.size();
        double x = 0;
        double y = 0;
        double z = 0;
        for (GeoCoordinate geoCoordinate : geoCoordinateList) {
            double lat = Math.toRadians(geoCoordinate.getLatitude());
            double lon = Math.toRadians(geoCoordinate.getLongitude());
            x += Math.cos(lat) * Math.cos(lon);
            y += Math.cos(lat) * Math.sin(lon);
            z += Math.sin(lat);
        }
        // An empty list makes total 0, so every axis becomes NaN and so does the result. Example:
        // (0,0) and (0,90) average to x=0.5, y=0.5, z=0, giving longitude 45 and latitude 0.
        x = x / total;
        y = y / total;
        z = z / total;
        double lon = Math.atan2(y, x);
        double hyp = Math.sqrt(x * x + y * y);
        // atan2 uses only the ratio of z to the horizontal length, so the averaged vector need not
        // be unit length.
        double lat = Math.atan2(z, hyp);
        return new GeoCoordinate(Math.toDegrees(lat), Math.toDegrees(lon));
    }
}
