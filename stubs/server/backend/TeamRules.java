package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Team members live in "app/staff/staff" (p_id the owner's user id, type the team: 0 货方 1 车方 2 消纳方, user_id the
 * member's account found by phone, position_id as read by query_staff). The owner is no record: the list puts the
 * owner first with p_id 0. Positions and permissions are the platform's own (platform.txt); the position list starts
 * with the owner's own position (the one the App does not offer). Job searches live in "app/recruitment/apply".
 */
final class TeamRules {
    static final String STAFF = "app/staff/staff";
    private static final String APPLIES = "app/recruitment/apply";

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
    static String owner(Backend backend, String userId) {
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

    /** 平台目录里属于这类团队 (附加的团队类型含有它) 的职位或权限 */
    private static List<String[]> ofTeam(String kind, String type) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : Backend.platform(kind)) {
            if (Arrays.asList(row[2].split(",")).contains(type)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 职位: 老板的职位在前, 然后是这类团队的其它职位 */
    private static Object positions(Backend backend, Backend.Call call) {
        List<Map<String, Object>> positions = new ArrayList<>();
        for (String[] row : ofTeam("position", String.valueOf(team(call)))) {
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("id", Integer.parseInt(row[0]));
            position.put("role_name", row[1]);
            position.put("type", team(call));
            positions.add(position);
        }
        return positions;
    }

    /** 权限: 这类团队的 */
    private static Object permissions(Backend backend, Backend.Call call) {
        List<Map<String, Object>> permissions = new ArrayList<>();
        for (String[] row : ofTeam("permission", String.valueOf(team(call)))) {
            Map<String, Object> permission = new LinkedHashMap<>();
            permission.put("id", Integer.parseInt(row[0]));
            permission.put("description", row[1]);
            permissions.add(permission);
        }
        return permissions;
    }

    /** 老板本人的权限: 他的职位 (2 货主, 6 车主, 9 消纳场主) 所在团队的全部权限, 职位已代表的除外 */
    static String ownerPermissions(List<String> positions) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (String[] team : Backend.platform("position")) {
            for (String[] row : positions.contains(team[0]) ? ofTeam("permission", team[2]) : new ArrayList<String[]>()) {
                if (row.length < 4) {
                    ids.add(Integer.parseInt(row[0]));
                }
            }
        }
        StringBuilder joined = new StringBuilder();
        for (int id : ids) {
            joined.append(joined.length() == 0 ? "" : ",").append(id);
        }
        return joined.toString();
    }
}
