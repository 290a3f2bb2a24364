/*
 * Answers vehicle location and track queries from the points users have reported, choosing the car
 * by car_number and its points by the driver's id, or by the owner's id when there is no driver.
 * location and track store the query and its Gson-encoded answer through log(), and the history
 * handlers read those entries back for the user, newest first and only for page one. Speed and
 * heading in each point are fixed values, and utc is the current time rather than a reported
 * value.
 */
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Positions are what users report through app/staff/set_distance (table "app/staff/distance": userId, latitude,
 * longitude, present_address); a truck (table "app/car/car") is where its driver (driver_user_staff_id, else
 * its owner user_id) last reported, and its track on a day is the points reported that day. Coordinates are
 * answered as the app reads them: degrees × 600000. Each search is kept in the searcher's history.
 */
final class MapRules {
    static final String POINTS = "app/staff/distance";
    static final String LOCATIONS = "app/used_car/location_history";
    static final String TRACKS = "app/used_car/track_history";
    private static final double UNIT = 600000;

    private MapRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/used_car/car_location", MapRules::location);
        backend.handle("app/used_car/car_track", MapRules::track);
        backend.handle("app/used_car/location_history", (b, c) -> history(b, c, LOCATIONS));
        backend.handle("app/used_car/track_history", (b, c) -> history(b, c, TRACKS));
        backend.handle("app/car_open_api/getCarOwnerCarLocations", MapRules::carsOfUser);
        backend.handle("app/car_open_api/getCarLocationsByUser", MapRules::carsOfUser);
    }

    private static Map<String, Object> car(Backend backend, String number) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("car_number", number == null ? "" : number);
        List<Map<String, Object>> cars = number == null ? new ArrayList<>() : backend.find(CarRules.CARS, by);
        if (cars.isEmpty()) {
            throw new Backend.Failure("未找到该车辆");
        }
        return cars.get(0);
    }

    /** 车辆司机 (没有则车主) 上报过的位置 */
    private static List<Map<String, Object>> points(Backend backend, Map<String, Object> car) {
        Object driver = car.get("driver_user_staff_id");
        Map<String, String> by = new LinkedHashMap<>();
        by.put("userId", String.valueOf(driver == null || "".equals(driver) ? car.get("user_id") : driver));
        return backend.find(POINTS, by);
    }

    private static Map<String, Object> item(Map<String, Object> car, Map<String, Object> point) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("vno", car.get("car_number"));
        item.put("lat", String.valueOf(Math.round(Double.parseDouble(String.valueOf(point.get("latitude"))) * UNIT)));
        item.put("lon", String.valueOf(Math.round(Double.parseDouble(String.valueOf(point.get("longitude"))) * UNIT)));
        item.put("adr", point.get("present_address"));
        item.put("utc", System.currentTimeMillis());
        item.put("spd", "0");
        item.put("drc", 0);
        item.put("gtm", point.get("create_time"));
        return item;
    }

    private static Map<String, Object> log(Backend backend, String table, Backend.Call call, Object result) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("user_id", call.get("user_id"));
        fields.put("car_number", call.get("car_number"));
        if (call.get("search_date") != null) {
            // 查询日期存成日期时间 (如数据库的 datetime 列): "2026-1-5" → "2026-01-05 00:00:00"
            String[] day = call.get("search_date").split(" ")[0].split("-");
            fields.put("search_date", String.format("%s-%02d-%02d 00:00:00", day[0], Integer.parseInt(day[1]),
                    Integer.parseInt(day[2])));
        }
        fields.put("result", new Gson().toJson(result));
        return backend.insert(table, fields);
    }

    /** 车辆当前位置: 最近上报的一点 */
    private static Object location(Backend backend, Backend.Call call) {
        Map<String, Object> car = car(backend, call.get("car_number"));
        List<Map<String, Object>> points = points(backend, car);
        if (points.isEmpty()) {
            throw new Backend.Failure("暂无该车辆的位置");
        }
        return log(backend, LOCATIONS, call, item(car, points.get(points.size() - 1)));
    }

    /** 车辆某天的轨迹: 当天上报的各点, 没有则无数据 */
    private static Object track(Backend backend, Backend.Call call) {
        Map<String, Object> car = car(backend, call.get("car_number"));
        List<Map<String, Object>> track = new ArrayList<>();
        for (Map<String, Object> point : points(backend, car)) {
            if (sameDay(String.valueOf(point.get("create_time")), call.get("search_date"))) {
                track.add(item(car, point));
            }
        }
        return track.isEmpty() ? null : log(backend, TRACKS, call, track);
    }

    /** "2026-12-1" 与 "2026-12-01 10:00:00" 是同一天 */
    private static boolean sameDay(String time, String date) {
        if (date == null) {
            return false;
        }
        String[] a = time.split(" ")[0].split("-");
        String[] b = date.split(" ")[0].split("-");
        for (int i = 0; i < 3; i++) {
            if (i >= a.length || i >= b.length || Integer.parseInt(a[i]) != Integer.parseInt(b[i])) {
                return false;
            }
        }
        return true;
    }

    private static Object history(Backend backend, Backend.Call call, String table) {
        String page = call.get("pageNumber");
        if (page != null && !"1".equals(page)) {
            return null;
        }
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id") == null ? "-1" : call.get("user_id"));
        List<Map<String, Object>> list = new ArrayList<>(backend.find(table, by));
        java.util.Collections.reverse(list);
        return list;
    }

    /** 用户的所有车辆的当前位置 (没有上报过位置的车不在其中) */
    private static Object carsOfUser(Backend backend, Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id") == null ? "-1" : call.get("user_id"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> car : backend.find(CarRules.CARS, by)) {
            List<Map<String, Object>> points = points(backend, car);
            if (!points.isEmpty()) {
                items.add(item(car, points.get(points.size() - 1)));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", new Gson().toJson(items));
        answer.put("create_time", Backend.now());
        return answer;
    }
}
