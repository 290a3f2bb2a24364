/*
 * Latitude and longitude pair set once through the constructor and never changed, since there are
 * no setters.
 */
package com.drametor.mucktransportapp.bean;

/** 经纬度坐标 */
public class GeoCoordinate {

    private double latitude;
    private double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
