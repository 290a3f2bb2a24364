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
        backend.handle("app/user/version", (b, c) -> b.table("app/version"));
        return rules;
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
        user.put("third_token", call.get("openid"));
        return backend.insert("app/order/wx", call.params);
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
