/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 驾车路线: 从起点到终点的一条路径, 只有一段, 折线就是这两点, 距离是两点的直线距离; 在主线程回调 */
public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a straight two-point route on the device, where AMap returns a road route.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        DriveStep step = new DriveStep(Arrays.asList(from, to));
        DrivePath path = new DrivePath(Collections.singletonList(step), DistanceSearch.lineDistance(from, to));
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(path), from, to);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            // Mode, waypoints, avoid areas and avoid road are dropped, though AMap uses them to
            // shape the route.
            this.fromAndTo = fromAndTo;
        }
    }
}
