package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Trucks live in the table "app/car/car" (add_car stores car.user_id as user_id, the owner).
 */
final class CarRules {
    static final String CARS = "app/car/car";
    /** 二手车: 发布 (add) 与列表 (car_list / my_car_list) 共用的表 */
    static final String USED = "app/used_car/car";

    private CarRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/car/car_list", (b, c) -> c.firstPage() ? carsOf(b, c.get("userId")) : null);
        backend.handle("app/car/free_car_list", CarRules::freeCars);
        backend.handle("app/car/add_car", (b, c) -> b.insert(CARS, fields(c)) == null ? null : null);
        backend.handle("app/car/add_edit", CarRules::edit);
        backend.handle("app/car/delete", CarRules::delete);
        backend.handle("app/car/car_details", CarRules::details);
        backend.handle("app/car/car_type_list", CarRules::types);
        backend.handle("app/car/car_owner_list", CarRules::owners);
        backend.handle("app/car/car_owner_message", CarRules::ownerMessage);
        backend.handle("app/used_car/add", (b, c) -> b.insert(USED, c.params));
        backend.handle("app/used_car/delete", (b, c) -> b.table(USED).remove(b.byId(USED, c.get("id"))) ? null : null);
        backend.handle("app/used_car/car_list", CarRules::usedCars);
        backend.handle("app/call/list", CarRules::contacts);
    }

    /** 联系记录 (HomeRules): 置顶的 (is_top 1) 在前, 其余按联系的先后 */
    private static Object contacts(Backend backend, Backend.Call call) {
        List<Map<String, Object>> contacts = call.firstPage() ? backend.find("app/call/meeting", byUser(call)) : new ArrayList<>();
        contacts.sort(Comparator.comparing(contact -> !"1".equals(String.valueOf(contact.get("is_top")))));
        return contacts;
    }

    private static Map<String, String> byUser(Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id") == null ? "-1" : call.get("user_id"));
        return by;
    }

    /** 只有第一页有数据 */
    private static List<Map<String, Object>> carsOf(Backend backend, String userId) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", userId == null ? "-1" : userId);
        return backend.find(CARS, by);
    }

    /** 空闲车辆: 不在工作中 (state 不为 1) */
    private static Object freeCars(Backend backend, Backend.Call call) {
        List<Map<String, Object>> free = new ArrayList<>();
        for (Map<String, Object> car : call.firstPage() ? carsOf(backend, call.get("userId")) : free) {
            if (!"1".equals(String.valueOf(car.get("state")))) {
                free.add(car);
            }
        }
        return free;
    }

    private static Map<String, Object> car(Backend backend, String id) {
        Map<String, Object> car = backend.byId(CARS, id);
        if (car == null) {
            throw new Backend.Failure("车辆不存在");
        }
        return car;
    }

    private static Object edit(Backend backend, Backend.Call call) {
        car(backend, call.get("id")).putAll(fields(call));
        return null;
    }

    /** 车辆的字段; 没选司机时 App 送来空的司机 id: 像数字列一样不存 (App 读作 0) */
    private static Map<String, String> fields(Backend.Call call) {
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        fields.remove("id");
        fields.remove("driver_user_staff_id", "");
        return fields;
    }

    private static Object delete(Backend backend, Backend.Call call) {
        Map<String, Object> car = car(backend, call.get("carId"));
        if (!String.valueOf(car.get("user_id")).equals(call.get("user_id"))) {
            throw new Backend.Failure("不能删除他人的车辆");
        }
        backend.table(CARS).remove(car);
        return null;
    }

    private static Map<String, Object> owner(Backend backend, Object id) {
        Map<String, Object> user = backend.byId(Rules.USERS, id);
        if (user == null) {
            return null;
        }
        Map<String, Object> owner = new LinkedHashMap<>(user);
        owner.remove("password");
        owner.remove("login_token");
        owner.put("car_amount", carsOf(backend, String.valueOf(id)).size());
        return owner;
    }

    /** 二手车列表: 按地区与标题, 带上发布者的名字、头像和电话 */
    private static Object usedCars(Backend backend, Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, String> by = new LinkedHashMap<>();
        by.put("areas", call.get("areas"));
        for (Map<String, Object> used : call.firstPage() ? backend.find(USED, by) : list) {
            String title = call.get("title");
            if (title != null && !String.valueOf(used.get("title")).contains(title)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(used);
            Map<String, Object> user = backend.byId(Rules.USERS, used.get("user_id"));
            if (user != null) {
                item.put("name", user.get("name"));
                item.put("userImg", user.get("img"));
                item.put("phone", user.get("phone"));
            }
            list.add(item);
        }
        return list;
    }

    /** 车辆详情: 车, 车主, 车主的车辆数 */
    private static Object details(Backend backend, Backend.Call call) {
        Map<String, Object> car = car(backend, call.get("carId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("car", car);
        Map<String, Object> owner = owner(backend, car.get("user_id"));
        info.put("userStaff", owner);
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", owner == null ? 0 : owner.get("car_amount"));
        info.put("count", count);
        return info;
    }

    /** 车辆类型: 平台的 (platform.txt) */
    private static Object types(Backend backend, Backend.Call call) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] row : Backend.platform("car")) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("id", Integer.parseInt(row[0]));
            type.put("type_name", row[1]);
            types.add(type);
        }
        return types;
    }

    /** 找车主: 在该地区、有该类型车辆的车主 */
    private static Object owners(Backend backend, Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("areas", call.get("areas"));
        by.put("type_id", call.get("type_id"));
        Map<Object, Map<String, Object>> owners = new LinkedHashMap<>();
        for (Map<String, Object> car : call.firstPage() ? backend.find(CARS, by) : new ArrayList<Map<String, Object>>()) {
            Map<String, Object> owner = owner(backend, car.get("user_id"));
            if (owner != null) {
                owners.putIfAbsent(owner.get("id"), owner);
            }
        }
        return new ArrayList<>(owners.values());
    }

    /** 车主信息, 他的车辆, 他的成交单数 */
    private static Object ownerMessage(Backend backend, Backend.Call call) {
        Map<String, Object> owner = owner(backend, call.get("car_owner_id"));
        if (owner == null) {
            throw new Backend.Failure("车主不存在");
        }
        List<Map<String, Object>> cars = carsOf(backend, call.get("car_owner_id"));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("totalRow", cars.size());
        list.put("list", call.firstPage() ? cars : new ArrayList<>());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("user_message", owner);
        message.put("car_list", list);
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("car_owner_id"));
        message.put("trade_message", backend.find("app/order", by).size());
        return message;
    }
}
