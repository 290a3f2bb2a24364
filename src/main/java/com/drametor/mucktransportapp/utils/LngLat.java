/*
 * Immutable pair of final doubles, longitude first in both the fields and the constructor
 * arguments.
 */
package com.drametor.mucktransportapp.utils;

/**
 * 经纬度（经度在前）
 */
public class LngLat {

    public final double longitude;
    public final double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
