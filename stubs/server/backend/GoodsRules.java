package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Loads live in the table "app/goods" (state 1: 发布中, 0: 已下架); goods types and units are the ones the
 * stored loads name.
 */
final class GoodsRules {
    static final String GOODS = "app/goods";
    private static final String RECORDS = "app/goods/record";

    private GoodsRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/goods/publish", GoodsRules::publish);
        backend.handle("app/goods/task_list", GoodsRules::taskList);
        backend.handle("app/goods/goods_details", GoodsRules::details);
        backend.handle("app/goods/record", GoodsRules::record);
        backend.handle("app/goods/my_task_list", (b, c) -> page(c) > 1 ? null : b.find(GOODS, by(c, "user_id", "state")));
        backend.handle("app/goods/user_task_list", (b, c) -> page(c) > 1 ? null : b.find(GOODS, by(c, "user_id")));
        backend.handle("app/goods/shelves", GoodsRules::shelves);
        backend.handle("app/goods/goods_type", (b, c) -> named(b, "goods_id", "goods_name"));
        backend.handle("app/goods/goods_unit", (b, c) -> named(b, "unit_id", "unit"));
        backend.handle("app/goods/agree_list", GoodsRules::agreeList);
        // 当前成员的权限: 按用户身份算出 (货主 2, 车主 6, 消纳场主 9), 老板拥有全部权限
    }

    private static int page(Backend.Call call) {
        String page = call.get("pageNumber", "page");
        return page == null ? 1 : Integer.parseInt(page);
    }

    private static Map<String, String> by(Backend.Call call, String... names) {
        Map<String, String> by = new LinkedHashMap<>();
        for (String name : names) {
            by.put(name, call.get(name));
        }
        return by;
    }

    /** 发布: 空着的字段不存 (数字字段的空串 App 读不了) */
    private static Object publish(Backend backend, Backend.Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        call.params.forEach((name, value) -> {
            if (value != null && !value.isEmpty()) {
                fields.put(name, value);
            }
        });
        return backend.insert(GOODS, fields);
    }

    /** 找货: 发布中的货源, 按地区、货物类型、任务类型筛选 (user_id 是找货的人, 不筛选) */
    private static Object taskList(Backend backend, Backend.Call call) {
        if (page(call) > 1) {
            return null;
        }
        Map<String, String> by = by(call, "province", "city", "areas", "goods_id", "task_type");
        by.put("state", "1");
        return backend.find(GOODS, by);
    }

    /** 详情: 登录的人看过的货源记进找货记录 ("app/goods/record") */
    private static Object details(Backend backend, Backend.Call call) {
        Map<String, Object> goods = backend.byId(GOODS, call.get("id"));
        String user = call.get("user_id");
        if (goods != null && user != null) {
            Map<String, String> seen = new LinkedHashMap<>();
            seen.put("user_id", user);
            seen.put("goods_id", String.valueOf(goods.get("id")));
            backend.table(RECORDS).removeAll(backend.find(RECORDS, seen));
            backend.insert(RECORDS, seen);
        }
        return goods;
    }

    /** 找货记录: 看过的货源, 最近看的在前 */
    private static Object record(Backend backend, Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (page(call) > 1) {
            return list;
        }
        for (Map<String, Object> seen : backend.find(RECORDS, by(call, "user_id"))) {
            Map<String, Object> goods = backend.byId(GOODS, seen.get("goods_id"));
            if (goods != null) {
                list.add(0, goods);
            }
        }
        return list;
    }

    private static Object shelves(Backend backend, Backend.Call call) {
        Map<String, Object> goods = backend.byId(GOODS, call.get("id"));
        if (goods == null || !String.valueOf(goods.get("user_id")).equals(call.get("user_id"))) {
            throw new Backend.Failure("货源不存在");
        }
        goods.put("state", "0");
        return null;
    }

    /** 待同意的接单申请 ("app/order/apply", 见 OrderRules): 我申请的或申请我的货源的, 各带它的货源 */
    private static Object agreeList(Backend backend, Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String user = call.get("user_id");
        if (page(call) > 1) {
            return list;
        }
        for (Map<String, Object> apply : backend.table("app/order/apply")) {
            Map<String, Object> goods = backend.byId(GOODS, apply.get("goods_side_task_id"));
            boolean mine = user.equals(String.valueOf(apply.get("user_id")))
                    || goods != null && user.equals(String.valueOf(goods.get("user_id")));
            if (goods == null || !mine || !"0".equals(String.valueOf(apply.get("state")))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(apply);
            item.put("goods_side_task", goods);
            item.put("task_type", goods.get("task_type"));
            item.put("publish_time", goods.get("create_time"));
            list.add(item);
        }
        return list;
    }

    /** 货源用到的货物类型 / 单位 (id 与名称), 不重复 */
    private static Object named(Backend backend, String idField, String nameField) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        String source = "unit".equals(nameField) ? "unit_name" : nameField;
        for (Map<String, Object> goods : backend.table(GOODS)) {
            String id = String.valueOf(goods.get(idField));
            if (goods.get(source) == null || seen.contains(id)) {
                continue;
            }
            seen.add(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", goods.get(idField));
            item.put(nameField, goods.get(source));
            list.add(item);
        }
        return list;
    }


}
