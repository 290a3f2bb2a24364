/*
 * Holds one location record: vno, coordinates and adr as strings, a utc value, spd and drc. Access
 * is through plain getters and setters with no validation.
 */
package com.drametor.mucktransportapp.bean;

/** 车辆定位点 */
public class LocationItemBean {

    private String vno;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any
     * arithmetic; a malformed value fails only at that point.
     */
    private String lat;
    private String lon;
    private String adr;
    /**
     * The only long field, so values beyond the int range fit; its unit isn't fixed here.
     */
    private long utc;
    private String spd;
    private float drc;

    public String getVno() {
        return vno;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public float getDrc() {
        return drc;
    }

    public void setDrc(float drc) {
        this.drc = drc;
    }
}
