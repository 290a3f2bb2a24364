/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<TMC> getTMCs() {
        return new ArrayList<>();
    }

    public String getAction() {
        return "";
    }

    public String getRoad() {
        return "";
    }

    /**
     * Always empty in this stub; AMap gives the step's instruction text.
     */
    public String getInstruction() {
        return "";
    }
}
