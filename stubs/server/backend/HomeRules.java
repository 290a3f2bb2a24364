package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 */
final class HomeRules {
    private HomeRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/user/change_password", HomeRules::changePassword);
        backend.handle("app/user/written_off", HomeRules::writtenOff);
        backend.handle("app/staff/query_staff", HomeRules::jurisdiction);
    }

    private static Map<String, Object> user(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(Rules.USERS, call.get("user_id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        return user;
    }

    /** 员工权限: 有员工记录 (表 "app/staff/staff") 用它, 否则老板本人的职位由身份算出 (2 货主, 6 车主, 9 消纳场主) */
    private static Object jurisdiction(Backend backend, Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id"));
        List<Map<String, Object>> staff = backend.find("app/staff/staff", by);
        if (!staff.isEmpty()) {
            return staff.get(0);
        }
        Map<String, Object> user = user(backend, call);
        List<String> positions = new ArrayList<>();
        String[][] flags = {{"is_goods", "2"}, {"is_car", "6"}, {"is_consumptive", "9"}};
        for (String[] flag : flags) {
            if ("1".equals(String.valueOf(user.get(flag[0])))) {
                positions.add(flag[1]);
            }
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        permission.put("id", user.get("id"));
        permission.put("p_id", user.get("id"));
        permission.put("position_id", String.join(",", positions));
        permission.put("personnel_ids", "");
        permission.put("is_cash_pledge", user.get("is_cash_pledge") == null ? 0 : user.get("is_cash_pledge"));
        return permission;
    }

    /** 修改密码: 旧密码须相符 */
    private static Object changePassword(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call);
        if (!String.valueOf(user.get("password")).equals(call.get("old_password"))) {
            throw new Backend.Failure("旧密码错误");
        }
        user.put("password", call.get("password"));
        return null;
    }

    /** 注销账号: 验证码须是发给该用户手机的那一个, 然后删去该用户 */
    private static Object writtenOff(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call);
        String code = call.get("code");
        if (code == null || !code.equals(backend.codeSentTo(String.valueOf(user.get("phone"))))) {
            throw new Backend.Failure("验证码错误");
        }
        backend.table(Rules.USERS).remove(user);
        return null;
    }
}
