package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Team members live in "app/staff/staff" (p_id the owner's user id, type the team: 0 货方 1 车方 2 消纳方, user_id the
 * member's account found by phone, position_id as read by query_staff). The owner is no record: the list puts the
 * owner first with p_id 0. Positions and permissions are the ones the team's members hold; the position list starts
 * with the owner's own position (the one the App does not offer). Job searches live in "app/recruitment/apply".
 */
final class TeamRules {
    static final String STAFF = "app/staff/staff";
    private static final String APPLIES = "app/recruitment/apply";
    /** 团队类型 → 老板的职位 (与 query_staff 的 2 货主, 6 车主, 9 消纳场主 相同) */
    private static final int[] OWNER_POSITIONS = {2, 6, 9};
    private static final String[] OWNER_NAMES = {"货主", "车队长", "消纳场主"};

    private TeamRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/staff/add", TeamRules::add);
        backend.handle("app/staff/edit", TeamRules::edit);
        backend.handle("app/staff/list", TeamRules::list);
        backend.handle("app/staff/delete", TeamRules::delete);
        backend.handle("app/staff/position_list", TeamRules::positions);
        backend.handle("app/staff/personnel_list", TeamRules::permissions);
        backend.handle("app/recruitment/my_apply_list", (b, c) -> c.firstPage() ? b.find(APPLIES, by("user_id", c.get("user_id"))) : null);
    }

    private static Map<String, String> by(String name, Object value) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put(name, value == null ? null : String.valueOf(value));
        return by;
    }

    /** 成员的账户 (按手机号) 与职位 */
    private static Map<String, Object> fields(Backend backend, Backend.Call call) {
        Map<String, Object> fields = new LinkedHashMap<>(call.params);
        fields.remove("id");
        fields.remove("user_id");
        if (call.get("check_position_id") != null) {
            fields.put("position_id", call.get("check_position_id"));
        }
        if (call.get("phone") != null) {
            // 还没有账户的成员记 0 (没有这个字段的记录会被任何 user_id 的查找选中)
            List<Map<String, Object>> users = backend.find(Rules.USERS, by("phone", call.get("phone")));
            fields.put("user_id", users.isEmpty() ? 0 : users.get(0).get("id"));
        }
        return fields;
    }

    private static Object add(Backend backend, Backend.Call call) {
        Map<String, String> by = by("p_id", call.get("p_id"));
        by.put("phone", call.get("phone"));
        if (call.get("phone") == null || !backend.find(STAFF, by).isEmpty()) {
            throw new Backend.Failure("该成员已在团队中");
        }
        return backend.insert(STAFF, fields(backend, call));
    }

    private static Object edit(Backend backend, Backend.Call call) {
        Map<String, Object> staff = backend.byId(STAFF, call.get("id"));
        if (staff == null) {
            throw new Backend.Failure("成员不存在");
        }
        staff.putAll(fields(backend, call));
        return null;
    }

    /** 这个用户所在团队的老板: 是成员时为他的 p_id, 否则他自己 */
    private static String owner(Backend backend, String userId) {
        List<Map<String, Object>> staff = backend.find(STAFF, by("user_id", userId));
        return staff.isEmpty() ? userId : String.valueOf(staff.get(0).get("p_id"));
    }

    private static List<Map<String, Object>> members(Backend backend, String owner, String type) {
        Map<String, String> by = by("p_id", owner);
        by.put("type", type);
        return backend.find(STAFF, by);
    }

    private static Object list(Backend backend, Backend.Call call) {
        String owner = owner(backend, call.get("user_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> user = backend.byId(Rules.USERS, owner);
        if (user != null) {
            Map<String, Object> boss = new LinkedHashMap<>();
            boss.put("id", user.get("id"));
            boss.put("name", user.get("name"));
            boss.put("phone", user.get("phone"));
            boss.put("photo", user.get("img"));
            boss.put("p_id", 0);
            list.add(boss);
        }
        list.addAll(members(backend, owner, call.get("type")));
        return list;
    }

    private static Object delete(Backend backend, Backend.Call call) {
        Map<String, Object> staff = backend.byId(STAFF, call.get("staffId"));
        if (staff == null || !String.valueOf(staff.get("p_id")).equals(owner(backend, call.get("user_id")))) {
            throw new Backend.Failure("成员不存在");
        }
        backend.table(STAFF).remove(staff);
        return null;
    }

    private static int team(Backend.Call call) {
        String type = call.get("type");
        return type == null ? 0 : Math.max(0, Math.min(2, Integer.parseInt(type)));
    }

    /** 职位: 老板的职位在前, 然后是这类团队的成员担任过的职位 */
    private static Object positions(Backend backend, Backend.Call call) {
        Map<String, Map<String, Object>> positions = new LinkedHashMap<>();
        Map<String, Object> boss = new LinkedHashMap<>();
        boss.put("id", OWNER_POSITIONS[team(call)]);
        boss.put("role_name", OWNER_NAMES[team(call)]);
        boss.put("type", team(call));
        positions.put(String.valueOf(boss.get("id")), boss);
        for (Map<String, Object> staff : backend.find(STAFF, by("type", call.get("type")))) {
            String id = String.valueOf(staff.get("check_position_id"));
            if (staff.get("position_name") != null && !positions.containsKey(id)) {
                Map<String, Object> position = new LinkedHashMap<>();
                position.put("id", staff.get("check_position_id"));
                position.put("role_name", staff.get("position_name"));
                position.put("personnel_ids", staff.get("personnel_ids"));
                position.put("type", team(call));
                positions.put(id, position);
            }
        }
        return new ArrayList<>(positions.values());
    }

    /** 权限: 这类团队的成员拥有过的权限 (以编号为名) */
    private static Object permissions(Backend backend, Backend.Call call) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Map<String, Object> staff : backend.find(STAFF, by("type", call.get("type")))) {
            for (String id : String.valueOf(staff.get("personnel_ids")).split(",")) {
                if (id.trim().matches("\\d+")) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
        }
        List<Map<String, Object>> permissions = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> permission = new LinkedHashMap<>();
            permission.put("id", id);
            permission.put("description", String.valueOf(id));
            permissions.add(permission);
        }
        return permissions;
    }
}
