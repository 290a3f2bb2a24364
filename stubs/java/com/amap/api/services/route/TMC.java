/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** 路况: 没有路况可答, 从不答出 */
public class TMC {
    public String getStatus() {
        return null;
    }

    public List<LatLonPoint> getPolyline() {
        return null;
    }
}
