package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths whose work is more than storing.
 * Accounts live in the table "app/user"; SMS codes are made here and answered as the data of
 * get_security_code (this stand-in sends no SMS).
 */
final class Rules {
    static final String USERS = "app/user";
    /** 身份 role_type → 用户的身份标记 */
    private static final String[] ROLE_FLAGS = {null, "is_goods", "is_car", "is_drive", "is_consigner",
            "is_supplier", "is_car_captain", "is_con"};

    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    private Rules() {
    }

    static Rules install(Backend backend) {
        Rules rules = new Rules();
        backend.handle("app/user/get_security_code", (b, c) -> rules.code(c.get("phone")));
        backend.handle("app/user/register", rules::register);
        backend.handle("app/user/login", rules::login);
        backend.handle("app/user/login_phone", rules::loginPhone);
        backend.handle("app/user/forget", rules::forget);
        backend.handle("app/user/third_login", rules::thirdLogin);
        backend.handle("app/user/bind_third", rules::bindThird);
        backend.handle("app/order/save_wx", rules::saveWx);
        backend.handle("app/user/choose_role", rules::chooseRole);
        backend.handle("app/user/user_approve", Rules::byId);
        backend.handle("app/user/get_by_id", Rules::byId);
        backend.handle("app/user/user_edit", Rules::edit);
        backend.handle("app/user/version", (b, c) -> b.table("app/version"));
        backend.handle("app/order/remind", Rules::remind);
        backend.handle("app/user/remind", Rules::remind);
        return rules;
    }

    /**
     * 订单提醒: 从该用户的订单 (表 "app/order", 字段 user_id 与 status, 状态值同 App 的 OrderStatus) 数出各状态的单数
     */
    private static Object remind(Backend backend, Backend.Call call) {
        Map<String, Object> count = new LinkedHashMap<>();
        int open = orders(backend, call, 11) + orders(backend, call, 1) + orders(backend, call, 2) + orders(backend, call, 5);
        count.put("goodsSide", open);
        count.put("car", open);
        count.put("consumptive", open);
        count.put("goodsPublish", backend.find("app/goods", byUser(call)).size());
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("waitingCount", counts(orders(backend, call, 11)));
        goods.put("shipCount", counts(orders(backend, call, 1)));
        goods.put("deliveredCount", counts(orders(backend, call, 2)));
        goods.put("dischargeCount", counts(orders(backend, call, 5)));
        goods.put("publishCount", counts((Integer) count.get("goodsPublish")));
        goods.put("waitingAgree", counts(0));
        count.put("goodsSideDetail", goods);
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("waitingCount", counts(orders(backend, call, 11)));
        car.put("loadedCount", counts(orders(backend, call, 1)));
        car.put("servedCount", counts(orders(backend, call, 2)));
        car.put("publishCount", counts(0));
        count.put("carDetail", car);
        Map<String, Object> consumptive = new LinkedHashMap<>();
        consumptive.put("waitingCount", counts(orders(backend, call, 11)));
        consumptive.put("dischargeCount", counts(orders(backend, call, 5)));
        consumptive.put("publishCount", counts(backend.find("app/consumtive", byUser(call)).size()));
        count.put("consumptiveDetail", consumptive);
        Map<String, Object> mall = new LinkedHashMap<>();
        mall.put("waitDelivery", counts(orders(backend, call, 11)));
        mall.put("waitTakeDelivery", counts(orders(backend, call, 2)));
        count.put("buyOrder", mall);
        count.put("deliveryManage", mall);
        return count;
    }

    private static Map<String, String> byUser(Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id"));
        return by;
    }

    private static int orders(Backend backend, Backend.Call call, int status) {
        Map<String, String> by = byUser(call);
        by.put("status", String.valueOf(status));
        return backend.find("app/order", by).size();
    }

    private static Map<String, Object> counts(int count) {
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("count", count);
        return counts;
    }

    private String code(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    private void checkCode(Backend.Call call) {
        String code = call.get("code");
        if (code == null || !code.equals(codes.get(call.get("phone")))) {
            throw new Backend.Failure("验证码错误");
        }
        codes.remove(call.get("phone"));
    }

    private static Map<String, Object> user(Backend backend, String phone) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("phone", phone);
        List<Map<String, Object>> found = phone == null ? new ArrayList<>() : backend.find(USERS, by);
        return found.isEmpty() ? null : found.get(0);
    }

    private Object register(Backend backend, Backend.Call call) {
        checkCode(call);
        String phone = call.get("phone");
        if (user(backend, phone) != null) {
            throw new Backend.Failure("该手机号已注册");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("phone", phone);
        fields.put("password", call.get("password"));
        fields.put("name", call.get("name") == null ? phone : call.get("name"));
        fields.put("img", call.get("img"));
        fields.put("recommend_phone", call.get("recommend_phone"));
        fields.put("role_type", 0);
        for (int i = 1; i < ROLE_FLAGS.length; i++) {
            fields.put(ROLE_FLAGS[i], 0);
        }
        fields.put("login_token", UUID.randomUUID().toString());
        return backend.insert(USERS, fields);
    }

    private Object login(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call.get("phone"));
        if (user == null || !String.valueOf(user.get("password")).equals(call.get("password"))) {
            throw new Backend.Failure("账号或密码错误");
        }
        return user;
    }

    private Object loginPhone(Backend backend, Backend.Call call) {
        checkCode(call);
        Map<String, Object> user = user(backend, call.get("phone"));
        if (user == null) {
            throw new Backend.Failure("该手机号未注册");
        }
        return user;
    }

    private Object forget(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call.get("phone"));
        if (user == null) {
            throw new Backend.Failure("该手机号未注册");
        }
        checkCode(call);
        user.put("password", call.get("password"));
        return user;
    }

    /** 第三方账户 (QQ / 微信) 以授权的 token 识别 */
    private Object thirdLogin(Backend backend, Backend.Call call) {
        for (Map<String, Object> user : backend.table(USERS)) {
            if (call.get("token") != null && call.get("token").equals(user.get("third_token"))) {
                return user;
            }
        }
        throw new Backend.Failure("该账户尚未绑定");
    }

    private Object bindThird(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call.get("phone"));
        if (user == null) {
            throw new Backend.Failure("该手机号未注册");
        }
        checkCode(call);
        user.put("third_token", call.get("token"));
        return user;
    }

    private Object saveWx(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(USERS, call.get("user_id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        // 注册时以 save_wx 绑定第三方账户; 已由 bind_third 绑定的不改
        user.putIfAbsent("third_token", call.get("openid"));
        return backend.insert("app/order/wx", call.params);
    }

    private static Object byId(Backend backend, Backend.Call call) {
        return backend.byId(USERS, call.get("id"));
    }

    private static Object edit(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(USERS, call.get("id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        fields.remove("id");
        user.putAll(fields);
        return user;
    }

    private Object chooseRole(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(USERS, call.get("user_id"));
        int role = Integer.parseInt(call.get("role_type"));
        if (user == null || role < 1 || role >= ROLE_FLAGS.length) {
            throw new Backend.Failure("身份选择失败");
        }
        user.put("role_type", role);
        user.put(ROLE_FLAGS[role], 1);
        return null;
    }
}
