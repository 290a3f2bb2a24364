package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Each certification is kept in the table of its apply path (app/user/user_real_apply, …) with status 0 审核中;
 * submitting one marks the user's flag (is_real, …) 3 审核中, and user_check answers the user's latest one.
 * Order receipts (receipt_img) are written onto the order in "app/order".
 */
final class CertRules {
    /** 认证类型 → 提交的路径 (也是它的表) */
    private static final Map<String, String> APPLIES = new LinkedHashMap<>();

    static {
        APPLIES.put("is_real", "app/user/user_real_apply");
        APPLIES.put("is_driver", "app/user/car_driver_apply");
        APPLIES.put("is_goods", "app/user/goods_apply");
        APPLIES.put("is_car", "app/user/car_apply");
        APPLIES.put("is_consumptive", "app/user/consumptive_apply");
    }

    private CertRules() {
    }

    static void install(Backend backend) {
        for (Map.Entry<String, String> apply : APPLIES.entrySet()) {
            backend.handle(apply.getValue(), (b, c) -> apply(b, c, apply.getKey(), apply.getValue()));
        }
        backend.handle("app/user/user_check", CertRules::check);
        backend.handle("app/order/receipt_img", CertRules::receipt);
        backend.handle("app/user/check_verify", CertRules::verified);
    }

    private static Object apply(Backend backend, Backend.Call call, String flag, String table) {
        Map<String, Object> user = backend.byId(Rules.USERS, call.get("user_id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        fields.remove("id");
        Map<String, Object> record = call.get("id") == null ? null : backend.byId(table, call.get("id"));
        if (record == null) {
            record = backend.insert(table, fields);
        } else {
            record.putAll(fields);
        }
        record.put("status", 0);
        user.put(flag, 3);
        if ("is_driver".equals(flag)) {
            user.put("is_drive", 3);   // Auth 的两个驾驶认证字段: 身份认证页读 is_drive
        }
        return null;
    }

    private static Object check(Backend backend, Backend.Call call) {
        // 身份认证页的 is_drive 与选择身份页的 is_driver 都是驾驶认证
        String table = APPLIES.get("is_drive".equals(call.get("type")) ? "is_driver" : call.get("type"));
        if (table == null) {
            return null;
        }
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id"));
        List<Map<String, Object>> found = backend.find(table, by);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** 刷脸实名的结果: type 1 通过 (is_real 1), 2 未通过 (is_real 2) */
    private static Object verified(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(Rules.USERS, call.get("user_id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        if ("1".equals(call.get("type")) || "2".equals(call.get("type"))) {
            user.put("is_real", Integer.parseInt(call.get("type")));
        }
        return null;
    }

    private static Object receipt(Backend backend, Backend.Call call) {
        Map<String, Object> order = backend.byId("app/order", call.get("id"));
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        order.put("receipt_img", call.get("receipt_img"));
        return null;
    }
}
