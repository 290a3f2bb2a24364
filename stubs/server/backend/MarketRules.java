/*
 * Handles recruitment deletion and search, delivery addresses and mall orders. Setting an address
 * as default first clears isDefault on all of that user's addresses and then writes the new
 * fields, so the address saved last as default is the one that stays default. createOrder reads
 * the JSON body from the parameter key that starts with "{" and inserts one order per store. Each
 * order's money is unit_price × expectedAmount, and its order_number is SC followed by the id
 * padded to eight digits, so id 7 gives SC00000007.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Recruitments live in "app/recruitment/recruitment", job searches in "app/recruitment/apply" (used trucks: CarRules).
 * Mall: delivery addresses live in "app/user/address"; an order placed from a store's goods (送货上门的货源) is a
 * mall order (order_type 2) in "app/order", user_id the seller (the goods owner), buyer_id the user whose login
 * token came with create_order (its json body names no buyer); addresses are kept under the token's user too. A
 * team member's own trucks (user_car) are the
 * trucks in CarRules' table under his user id.
 */
final class MarketRules {
    private static final String RECRUITMENTS = "app/recruitment/recruitment";
    private static final String APPLIES = "app/recruitment/apply";

    private MarketRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/recruitment/delete", (b, c) -> delete(b, RECRUITMENTS, c));
        backend.handle("app/recruitment/publish_apply_job", (b, c) -> b.insert(APPLIES, c.params));
        backend.handle("app/user/default_address", MarketRules::defaultAddress);
        backend.handle("app/user/address_edit", MarketRules::editAddress);
        backend.handle("app/user/address_add", (b, c) -> b.insert("app/user/address", oneDefault(b, c, c.get("user_id"))) == null ? null : null);
        backend.handle("app/order/create_order", MarketRules::createOrder);
        for (String path : new String[]{"app/user/address_add", "app/user/address_list", "app/user/default_address",
                "app/order/create_order"}) {
            backend.bySession(path);
        }
        backend.handle("app/recruitment/recruitment_search", (b, c) -> search(b, RECRUITMENTS, c, "position_name"));
        backend.handle("app/recruitment/apply_search", (b, c) -> search(b, APPLIES, c, "name"));
        backend.handle("app/staff/user_car", (b, c) -> b.find(CarRules.CARS, Map.of("user_id", String.valueOf(c.get("userId")))));
    }

    /** 用户最近设为默认的收货地址 */
    private static Object defaultAddress(Backend backend, Backend.Call call) {
        List<Map<String, Object>> addresses = backend.find("app/user/address",
                Map.of("isDefault", "1", "user_id", String.valueOf(call.get("user_id"))));
        return addresses.isEmpty() ? null : addresses.get(addresses.size() - 1);
    }

    /** 修改收货地址 (设为默认也走这里) */
    private static Object editAddress(Backend backend, Backend.Call call) {
        Map<String, Object> address = backend.byId("app/user/address", call.get("id"));
        if (address == null) {
            throw new Backend.Failure("地址不存在");
        }
        address.putAll(oneDefault(backend, call, address.get("user_id")));
        return null;
    }

    /** 新增或修改地址的字段; 设为默认时, 该用户的其他地址不再默认 */
    private static Map<String, String> oneDefault(Backend backend, Backend.Call call, Object userId) {
        if ("1".equals(call.get("isDefault"))) {
            for (Map<String, Object> other : backend.find("app/user/address", Map.of("user_id", String.valueOf(userId)))) {
                other.put("isDefault", "0");
            }
        }
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        fields.remove("id");
        return fields;
    }

    /** 下单: json 请求体 {stores:[{taskId, expectedAmount}], userReceiveAddressId}, 每个货源一张待发货 (status 1) 的订单 */
    private static Object createOrder(Backend backend, Backend.Call call) {
        // Backend 按表单读请求体: 整个 json (没有 '=', '&' 和 '.') 成了一个参数名
        JsonObject body = null;
        for (String key : call.params.keySet()) {
            if (key.startsWith("{")) {
                body = new Gson().fromJson(key, JsonObject.class);
            }
        }
        if (body == null || !body.has("stores")) {
            throw new Backend.Failure("请选择商品");
        }
        Map<String, Object> address = backend.byId("app/user/address", body.get("userReceiveAddressId").getAsString());
        if (address == null) {
            throw new Backend.Failure("请选择地址!");
        }
        // 付款人即下单的买家, 也是操作付款的人
        Map<String, Object> buyer = backend.byId(Rules.USERS, call.get("user_id"));
        for (JsonElement store : body.getAsJsonArray("stores")) {
            Map<String, Object> task = backend.byId(GoodsRules.GOODS, store.getAsJsonObject().get("taskId").getAsString());
            if (task == null) {
                throw new Backend.Failure("商品不存在");
            }
            String amount = store.getAsJsonObject().get("expectedAmount").getAsString();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("user_id", task.get("user_id"));
            order.put("buyer_id", call.get("user_id"));
            for (String staff : new String[]{"pay_staff_", "operation_pay_staff_"}) {
                for (String field : new String[]{"id", "name", "phone"}) {
                    order.put(staff + field, buyer == null ? null : buyer.get(field));
                }
            }
            order.put("goods_side_task_id", task.get("id"));
            order.put("user_receive_address_id", body.get("userReceiveAddressId").getAsInt());
            order.put("userReceiveAddress", address);
            order.put("expected_amount", amount);
            for (String field : new String[]{"unit_id", "unit_name", "unit_price"}) {
                order.put(field, task.get(field));
            }
            // 起点是货源的起点; 终点是收货地址: 名称为省市区, 地址为所选的地点加详细地址 (同发布货源时选点)
            for (String field : new String[]{"outset_title", "outset_address", "outset_longitude", "outset_latitude"}) {
                order.put(field, task.get(field));
            }
            order.put("purpose_title", join(address, "province", "city", "district"));
            order.put("purpose_address", join(address, "street", "detailedAddress"));
            order.put("purpose_longitude", address.get("longitude"));
            order.put("purpose_latitude", address.get("latitude"));
            double money = Double.parseDouble(String.valueOf(task.get("unit_price"))) * Double.parseDouble(amount);
            order.put("expected_money", money);
            order.put("money", money);
            order.put("order_type", 2);
            order.put("status", 1);
            order.put("is_call", 0);
            order.put("apply_time", Backend.now());
            Map<String, Object> made = backend.insert("app/order", order);
            made.put("order_number", String.format("SC%08d", (Integer) made.get("id")));
        }
        return null;
    }

    /** 记录里这几个字段依次连起来 (没有的略过) */
    private static String join(Map<String, Object> record, String... fields) {
        StringBuilder joined = new StringBuilder();
        for (String field : fields) {
            joined.append(record.get(field) == null ? "" : record.get(field));
        }
        return joined.toString();
    }

    /** 搜索招聘 / 求职: 名称含有所搜的字 */
    private static Object search(Backend backend, String table, Backend.Call call, String field) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : call.firstPage() ? backend.table(table) : found) {
            if (call.get(field) == null || String.valueOf(record.get(field)).contains(call.get(field))) {
                found.add(record);
            }
        }
        return found;
    }

    private static Object delete(Backend backend, String table, Backend.Call call) {
        Map<String, Object> record = backend.byId(table, call.get("id"));
        if (record == null) {
            throw new Backend.Failure("信息不存在");
        }
        backend.table(table).remove(record);
        return null;
    }
}
