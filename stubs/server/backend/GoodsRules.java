package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Loads live in the table "app/goods" (state 1: 发布中, 0: 已下架); goods types and units are the platform's own
 * (platform.txt). A load's suppliers are the electronic manifests published with its id as appearance_id / present_id.
 */
final class GoodsRules {
    static final String GOODS = "app/goods";
    private static final String RECORDS = "app/goods/record";
    /** 联系过货源的人 (add_meeting 带着货源 id 的, 见 HomeRules) */
    private static final String CONTACTS = "app/goods/contacted";

    private GoodsRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/goods/publish", GoodsRules::publish);
        backend.handle("app/goods/task_list", GoodsRules::taskList);
        backend.handle("app/goods/goods_details", GoodsRules::details);
        backend.handle("app/goods/record", GoodsRules::record);
        backend.handle("app/goods/my_task_list", GoodsRules::myTasks);
        backend.handle("app/goods/user_task_list", (b, c) -> c.firstPage() ? b.find(GOODS, by(c, "user_id")) : null);
        backend.handle("app/goods/shelves", GoodsRules::shelves);
        backend.handle("app/goods/goods_type", (b, c) -> named("goods", "goods_name"));
        backend.handle("app/goods/goods_unit", (b, c) -> named("unit", "unit"));
        backend.handle("app/goods/agree_list", GoodsRules::agreeList);
        backend.handle("app/goods/supplier_list", (b, c) -> suppliers(b, c.get("task_id")));
        backend.handle("app/goods/supplier_agree", GoodsRules::agreeSupplier);
        // 当前成员的权限: 按用户身份算出 (货主 2, 车主 6, 消纳场主 9), 老板拥有全部权限
    }

    private static Map<String, String> by(Backend.Call call, String... names) {
        Map<String, String> by = new LinkedHashMap<>();
        for (String name : names) {
            by.put(name, call.get(name));
        }
        return by;
    }

    /**
     * 发布: 空着的字段不存 (数字字段的空串 App 读不了); 车辆数 (car_number, 列表读它) 即所要的车辆数 car_count;
     * 送货方式 (transport_type, 列表读它: 2 送货上门) 即发来的商品类型 goods_type (销售: 1 购物车, 2 送货上门)
     */
    private static Object publish(Backend backend, Backend.Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        call.params.forEach((name, value) -> {
            if (value != null && !value.isEmpty()) {
                fields.put(name, value);
            }
        });
        fields.putIfAbsent("car_number", fields.getOrDefault("car_count", "0"));
        fields.computeIfAbsent("transport_type", name -> fields.get("goods_type"));
        return backend.insert(GOODS, fields);
    }

    /**
     * 找货: 发布中的货源, 按地区、货物类型、任务类型筛选 (user_id 是找货的人, 不筛选); 类型 transport_type
     * 0 货运 1 渣运 2 消纳 是任务类型 0 1 2 的非货款单, 3 销售 4 采购 是任务类型 1 2 的货款单
     */
    private static Object taskList(Backend backend, Backend.Call call) {
        if (!call.firstPage()) {
            return null;
        }
        Map<String, String> by = by(call, "province", "city", "areas", "goods_id", "task_type");
        by.put("state", "1");
        String type = call.get("transport_type");
        boolean sale = "3".equals(type) || "4".equals(type);
        String task = "3".equals(type) ? "1" : "4".equals(type) ? "2" : type;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> goods : backend.find(GOODS, by)) {
            if (type == null || task.equals(String.valueOf(goods.get("task_type")))
                    && ("0".equals(type) || sale == "payment".equals(goods.get("money_type")))) {
                found.add(goods);
            }
        }
        return found;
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
        if (!call.firstPage()) {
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
        if (!call.firstPage()) {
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

    /** 平台的货物类型 (带分类 type) / 单位 */
    private static Object named(String kind, String nameField) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : Backend.platform(kind)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Integer.parseInt(row[0]));
            item.put(nameField, row[1]);
            if (row.length > 2) {
                item.put("type", Integer.parseInt(row[2]));
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 我发布的货源: 待处理 (car_count) 是待同意的接单申请数, 供应商 (supplier_count) 是供应商的数目,
     * 浏览人数 (view_account) 是找货记录里看过它的人数, 联系人数 (call_times) 是联系过它的人数
     */
    private static Object myTasks(Backend backend, Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : call.firstPage() ? backend.find(GOODS, by(call, "user_id", "state")) : list) {
            Map<String, String> pending = new LinkedHashMap<>();
            pending.put("goods_side_task_id", String.valueOf(goods.get("id")));
            pending.put("state", "0");
            Map<String, Object> item = new LinkedHashMap<>(goods);
            item.put("car_count", backend.find("app/order/apply", pending).size());
            item.put("supplier_count", suppliers(backend, goods.get("id")).size());
            item.put("view_account", backend.find(RECORDS, Map.of("goods_id", String.valueOf(goods.get("id")))).size());
            item.put("call_times", backend.find(CONTACTS, Map.of("task_id", String.valueOf(goods.get("id")))).size());
            list.add(item);
        }
        return list;
    }

    /** 记下这个人联系过这条货源 (每人一次) */
    static void contacted(Backend backend, String user, String task) {
        Map<String, String> contact = new LinkedHashMap<>();
        contact.put("user_id", user);
        contact.put("task_id", task);
        if (task != null && backend.find(CONTACTS, contact).isEmpty()) {
            backend.insert(CONTACTS, contact);
        }
    }

    /** 货源的供应商: 以它为出场或到场货源 (appearance_id / present_id) 发布的电子联单, 带上发布人 */
    private static List<Map<String, Object>> suppliers(Backend backend, Object taskId) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> task = backend.byId(GOODS, taskId);
        for (Map<String, Object> manifest : task == null ? list : backend.table(GOODS)) {
            String id = String.valueOf(task.get("id"));
            if (!id.equals(String.valueOf(manifest.get("appearance_id"))) && !id.equals(String.valueOf(manifest.get("present_id")))) {
                continue;
            }
            Map<String, Object> user = backend.byId(Rules.USERS, manifest.get("user_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", manifest.get("id"));
            item.put("task_id", task.get("id"));
            item.put("task_user_id", task.get("user_id"));
            item.put("supplier_task_id", manifest.get("id"));
            item.put("supplier_task_user_id", manifest.get("user_id"));
            item.put("name", user == null ? null : user.get("name"));
            item.put("phone", user == null ? null : user.get("phone"));
            item.put("img", user == null ? null : user.get("img"));
            item.put("status", manifest.getOrDefault("supplier_status", 0));
            item.put("publish_time", manifest.get("publish_time"));
            list.add(item);
        }
        return list;
    }

    /** 同意 (1) 或拒绝 (2) 供应商: 记在他的电子联单上 */
    private static Object agreeSupplier(Backend backend, Backend.Call call) {
        Map<String, Object> manifest = backend.byId(GOODS, call.get("id"));
        if (manifest == null) {
            throw new Backend.Failure("供应商不存在");
        }
        manifest.put("supplier_status", Integer.parseInt(call.get("status")));
        return null;
    }
}
