/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** 距离测量: 每个起点到终点的直线距离 (米, 即 TYPE_DISTANCE 所量的), 在主线程回调 */
public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Computed on the device rather than by AMap's servers.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.origins) {
            items.add(new DistanceItem(lineDistance(origin, query.destination)));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDistanceSearched(new DistanceResult(items), AMapException.CODE_AMAP_SUCCESS));
    }

    static float lineDistance(LatLonPoint from, LatLonPoint to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        /**
         * Ignored: distances are always straight-line, whereas AMap measures road distance for
         * TYPE_DRIVING_DISTANCE.
         */
        public void setType(int type) {
        }
    }
}
