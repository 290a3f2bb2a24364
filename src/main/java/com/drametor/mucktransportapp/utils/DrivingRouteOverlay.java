package com.drametor.mucktransportapp.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.drametor.mucktransportapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把路径规划结果（DrivePath）画到地图上，带起终点及途经点标记
 */
public class DrivingRouteOverlay {

    // 路线默认颜色
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");
    // 路线宽度
    private static final float ROUTE_WIDTH = 25;

    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPointList;

    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<Marker> throughPointMarkers = new ArrayList<>();
    private final List<Polyline> allPolyLines = new ArrayList<>();
    private Marker startMarker;
    private Marker endMarker;
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;

    /**
     * @param throughPointList 途经点，可为 null
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示每一段路的节点标记
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            if (marker != null) {
                marker.setVisible(visible);
            }
        }
    }

    /**
     * 是否按路况（畅通、缓行、拥堵）分色画线
     */
    public void setIsColorfulline(boolean colorfulline) {
        this.isColorfulline = colorfulline;
    }

    /**
     * 画出路线及标记
     */
    public void addToMap() {
        if (mAMap == null || drivePath == null) {
            return;
        }
        PolylineOptions lineOptions = new PolylineOptions().width(ROUTE_WIDTH).color(ROUTE_COLOR);
        List<TMC> tmcs = new ArrayList<>();
        lineOptions.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> points = step.getPolyline();
            if (step.getTMCs() != null) {
                tmcs.addAll(step.getTMCs());
            }
            if (points == null || points.isEmpty()) {
                continue;
            }
            stationMarkers.add(mAMap.addMarker(new MarkerOptions()
                    .position(toLatLng(points.get(0)))
                    .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                    .snippet(step.getInstruction())
                    .visible(nodeIconVisible)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car))));
            for (LatLonPoint point : points) {
                lineOptions.add(toLatLng(point));
            }
        }
        lineOptions.add(endPoint);

        startMarker = mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_start)));
        endMarker = mAMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_end)));
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                throughPointMarkers.add(mAMap.addMarker(new MarkerOptions()
                        .position(toLatLng(point))
                        .title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }

        if (isColorfulline && !tmcs.isEmpty()) {
            allPolyLines.add(mAMap.addPolyline(colorfulLine(tmcs)));
        } else {
            allPolyLines.add(mAMap.addPolyline(lineOptions));
        }
    }

    /**
     * 移除已画的路线及标记
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            if (marker != null) {
                marker.remove();
            }
        }
        stationMarkers.clear();
        for (Marker marker : throughPointMarkers) {
            if (marker != null) {
                marker.remove();
            }
        }
        throughPointMarkers.clear();
        for (Polyline line : allPolyLines) {
            if (line != null) {
                line.remove();
            }
        }
        allPolyLines.clear();
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        if (mAMap == null || startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                builder.include(toLatLng(point));
            }
        }
        if (drivePath != null) {
            for (DriveStep step : drivePath.getSteps()) {
                if (step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint point : step.getPolyline()) {
                    builder.include(toLatLng(point));
                }
            }
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 两点间的直线距离，单位米
     */
    public static int calculateDistance(LatLng start, LatLng end) {
        double rad = Math.PI / 180;
        double lng1 = start.longitude * rad;
        double lat1 = start.latitude * rad;
        double lng2 = end.longitude * rad;
        double lat2 = end.latitude * rad;
        double x = Math.cos(lat1) * Math.cos(lng1) - Math.cos(lat2) * Math.cos(lng2);
        double y = Math.cos(lat1) * Math.sin(lng1) - Math.cos(lat2) * Math.sin(lng2);
        double z = Math.sin(lat1) - Math.sin(lat2);
        double chord = Math.sqrt(x * x + y * y + z * z);
        return (int) (Math.asin(chord / 2) * 12742001.5798544);
    }

    /**
     * 按路况分段着色的路线
     */
    private PolylineOptions colorfulLine(List<TMC> tmcs) {
        PolylineOptions options = new PolylineOptions().width(ROUTE_WIDTH);
        List<Integer> colors = new ArrayList<>();
        options.add(startPoint);
        colors.add(ROUTE_COLOR);
        for (TMC tmc : tmcs) {
            int color = trafficColor(tmc.getStatus());
            List<LatLonPoint> points = tmc.getPolyline();
            if (points == null) {
                continue;
            }
            for (LatLonPoint point : points) {
                options.add(toLatLng(point));
                colors.add(color);
            }
        }
        options.add(endPoint);
        colors.add(ROUTE_COLOR);
        options.colorValues(colors);
        return options;
    }

    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return ROUTE_COLOR;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
