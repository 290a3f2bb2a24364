/*
 * Moves goods-task and dumping-task applications through their states, turns agreed applications
 * into orders, and then handles order status, lists, details and evaluations. In apply, agree,
 * agreeCar and applyCon, pay types 2 and 3 are refused before anything is written. Balance
 * payments go through pay(), which charges the team owner that TeamRules finds and returns the
 * bill so the caller can add car, amount and order fields to it. Amounts are unit price × expected
 * amount, so a price of 12.5 and an amount of 4 give 50.0 on both the bill and the order. Order
 * numbers are DD followed by the id padded to eight digits.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Applications for a goods task live in "app/order/apply" (state 0 待同意, 1 已同意, 2 已拒绝); agreeing makes an
 * order in "app/order" (user_id the goods owner who agreed, car_user_id the applicant, status as the App's
 * OrderStatus, order_type the load's task_type; a dumping task's order, consumtive/agree, is order_type 2 with the site as its
 * destination; mall orders, MarketRules, carry their delivery address); evaluations live in
 * "app/order/evaluate". Paying from the balance (pay_type 1) debits the team owner's balance and leaves a bill (WalletRules).
 */
final class OrderRules {
    private static final String APPLIES = "app/order/apply";
    private static final String ORDERS = "app/order";
    private static final String EVALUATES = "app/order/evaluate";
    private static final String CAR_APPLIES = "app/order/car_apply_con";

    private OrderRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/order/car_apply_goods", OrderRules::apply);
        backend.handle("app/order/car_apply_con", OrderRules::applyCon);
        backend.handle("app/order/car_change", OrderRules::carChange);
        backend.handle("app/goods/side_apply_list", OrderRules::applications);
        backend.handle("app/goods/agree", OrderRules::agree);
        backend.handle("app/goods/apply_detail", OrderRules::applyDetail);
        backend.handle("app/consumtive/agree", OrderRules::agreeCar);
        backend.handle("app/goods/order_list", OrderRules::orders);
        backend.handle("app/car/car_order_list", OrderRules::orders);
        backend.handle("app/consumtive/order_list", OrderRules::orders);
        backend.handle("app/goods/order_details", OrderRules::details);
        backend.handle("app/order/cancel", (b, c) -> status(b, c.get("id"), 4));
        backend.handle("app/order/is_call", OrderRules::isCall);
        backend.handle("app/goods/order_delivery", OrderRules::delivery);
        backend.handle("app/goods/order_confirm", (b, c) -> status(b, c.get("id"), 3));
        backend.handle("app/order/evalute", OrderRules::evaluate);
        backend.handle("app/order/check_evaluate", OrderRules::checkEvaluate);
        backend.handle("app/order/evaluate_list", OrderRules::evaluations);
    }

    /** 微信 (2) 与支付宝 (3) 支付: 这里没有第三方支付, 答未支付; 余额 (1) 照付 */
    private static void unpaid(String payType) {
        if ("2".equals(payType) || "3".equals(payType)) {
            throw new Backend.Failure("订单未支付");
        }
    }

    /** 余额支付 (pay_type 1): 从团队老板的余额扣这笔钱, 记一笔账 (带上货源的货物与单价); 返回这笔账, 不是余额支付时 null */
    private static Map<String, Object> pay(Backend backend, String payType, String userId, double money, Map<String, Object> task) {
        if (!"1".equals(payType)) {
            return null;
        }
        Map<String, Object> owner = backend.byId(Rules.USERS, TeamRules.owner(backend, userId));
        if (owner == null) {
            throw new Backend.Failure("用户不存在");
        }
        WalletRules.pay(owner, money);
        Map<String, Object> bill = WalletRules.bill(backend, owner.get("id"), 1, money, "订单支付",
                task == null ? null : (String) task.get("money_type"));
        for (String field : new String[]{"goods_name", "unit_price", "unit_name"}) {
            bill.put(field, task == null ? null : task.get(field));
        }
        return bill;
    }

    /** 申请记下付了的钱与支付时间 (申请详情照抄申请) */
    private static void paid(Map<String, Object> apply, double money, Map<String, Object> bill) {
        apply.put("money", money);
        apply.put("pay_status", 1);
        apply.put("pay_time", bill.get("create_time"));
    }

    /** 车辆申请接货源单 (余额支付的付货款) */
    private static Object apply(Backend backend, Backend.Call call) {
        unpaid(call.get("pay_type"));
        Map<String, Object> task = backend.byId(GoodsRules.GOODS, call.get("goods_side_task_id"));
        if (task == null) {
            throw new Backend.Failure("货源不存在");
        }
        double money = WalletRules.number(task.get("unit_price")) * WalletRules.number(call.get("expected_amount"));
        Map<String, Object> bill = pay(backend, call.get("pay_type"), call.get("user_id"), money, task);
        Map<String, Object> fields = new LinkedHashMap<>(call.params);
        fields.put("state", 0);
        if (bill != null) {
            Map<String, Object> car = backend.byId(CarRules.CARS, call.get("car_id"));
            bill.put("car_number", car == null ? null : car.get("car_number"));
            bill.put("expected_amount", call.get("expected_amount"));
            paid(fields, money, bill);
        }
        Map<String, Object> apply = backend.insert(APPLIES, fields);
        apply.put("applyId", apply.get("id"));
        return null;
    }

    /** 申请接单的车辆: 车辆的记录带上申请的字段, id 为车辆的 id, applyId 为申请的 id */
    private static Object applications(Backend backend, Backend.Call call) {
        Map<String, String> by = by("goods_side_task_id", call.get("goods_side_task_id"));
        by.put("state", call.params.get("state"));
        List<Map<String, Object>> cars = new ArrayList<>();
        for (Map<String, Object> apply : backend.find(APPLIES, by)) {
            Map<String, Object> car = backend.byId(CarRules.CARS, apply.get("car_id"));
            Map<String, Object> joined = new LinkedHashMap<>(car == null ? apply : car);
            joined.putAll(apply);
            joined.put("id", car == null ? apply.get("id") : car.get("id"));
            cars.add(joined);
        }
        return cars;
    }

    /** 同意 (state 0) 或拒绝 (state 1) 申请, 可以多个 id 以逗号隔开; 同意的生成待到达的订单, 余额支付的运费由同意的人付 */
    private static Object agree(Backend backend, Backend.Call call) {
        unpaid(call.get("pay_type"));
        boolean agree = "0".equals(call.get("state"));
        for (String id : String.valueOf(call.get("applyId")).split(",")) {
            Map<String, Object> apply = backend.byId(APPLIES, id.trim());
            if (apply == null || !"0".equals(String.valueOf(apply.get("state")))) {
                throw new Backend.Failure("该申请已处理");
            }
            Map<String, Object> task = backend.byId(GoodsRules.GOODS, apply.get("goods_side_task_id"));
            double money = WalletRules.number(task == null ? null : task.get("unit_price"))
                    * WalletRules.number(apply.get("expected_amount"));
            Map<String, Object> bill = pay(backend, agree ? call.get("pay_type") : null, call.get("user_id"), money, task);
            apply.put("state", agree ? 1 : 2);
            if (agree) {
                Map<String, Object> car = backend.byId("app/car/car", apply.get("car_id"));
                Map<String, Object> applicant = backend.byId(Rules.USERS, apply.get("user_id"));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("user_id", call.get("user_id"));
                order.put("car_user_id", apply.get("user_id"));
                order.put("task_apply_id", apply.get("id"));
                order.put("goods_side_task_id", apply.get("goods_side_task_id"));
                order.put("car_id", apply.get("car_id"));
                putCar(order, car);
                order.put("phone", applicant == null ? null : applicant.get("phone"));
                // 货源的货物、单位、费用类型与起点终点
                for (String field : new String[]{"goods_id", "goods_name", "unit_id", "unit_name", "unit_price", "money_type",
                        "outset_title", "outset_address", "outset_longitude", "outset_latitude", "purpose_title",
                        "purpose_address", "purpose_longitude", "purpose_latitude"}) {
                    order.put(field, task == null ? null : task.get(field));
                }
                order.put("amount", "0");
                order.put("expected_amount", apply.get("expected_amount"));
                // 单价 × 预计数量 (与账单相同)
                order.put("money", money);
                order.put("expected_money", money);
                order.put("pay_type", apply.get("pay_type"));
                order.put("order_type", task == null ? 0 : Integer.parseInt(String.valueOf(task.get("task_type"))));
                order.put("status", 1);
                order.put("apply_time", apply.get("create_time"));
                Map<String, Object> made = backend.insert(ORDERS, order);
                made.put("order_number", String.format("DD%08d", (Integer) made.get("id")));
                if (bill != null) {
                    bill.put("order_id", made.get("id"));
                    bill.put("order_number", made.get("order_number"));
                    bill.put("car_number", made.get("car_number"));
                    bill.put("expected_amount", made.get("expected_amount"));
                    paid(apply, money, bill);
                }
            }
        }
        return null;
    }

    /** 消纳场同意 (type 0) 或拒绝 (type 1) 车辆接消纳任务的申请; 同意的生成消纳场的待到达订单 */
    private static Object agreeCar(Backend backend, Backend.Call call) {
        unpaid(call.get("payType"));
        boolean agree = "0".equals(call.get("type"));
        for (String id : String.valueOf(call.get("applyId")).split(",")) {
            Map<String, Object> apply = backend.byId(CAR_APPLIES, id.trim());
            if (apply == null || apply.get("state") != null) {
                throw new Backend.Failure("该申请已处理");
            }
            Map<String, Object> task = backend.byId(SiteRules.TASKS, apply.get("consumptive_task_id"));
            Map<String, Object> goods = goods(task, apply.get("goods_id"));
            double unitPrice = WalletRules.number(goods.get("price"));
            double money = unitPrice * WalletRules.number(apply.get("expected_amount"));
            pay(backend, agree ? call.get("payType") : null, call.get("userId"), money, task);
            apply.put("state", agree ? 1 : 2);
            if (agree) {
                Map<String, Object> car = backend.byId("app/car/car", apply.get("car_id"));
                Map<String, Object> site = task == null ? null : backend.byId(SiteRules.SITES, task.get("consumptive_site_id"));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("user_id", call.get("userId"));
                order.put("car_user_id", car == null ? null : car.get("user_id"));
                order.put("task_apply_id", apply.get("id"));
                order.put("consumptive_task_id", apply.get("consumptive_task_id"));
                order.put("car_id", apply.get("car_id"));
                putCar(order, car);
                // 申请的货物与单位, 单价取自消纳任务的货物清单; 目的场地是消纳场
                order.put("goods_id", apply.get("goods_id"));
                order.put("goods_name", goods.get("goodsName"));
                order.put("unit_id", goods.get("unitId"));
                order.put("unit_name", goods.get("unit"));
                order.put("unit_price", unitPrice);
                order.put("purpose_title", site == null ? null : site.get("site_name"));
                order.put("purpose_address", site == null ? null : site.get("address"));
                order.put("purpose_longitude", site == null ? null : site.get("longitude"));
                order.put("purpose_latitude", site == null ? null : site.get("latitude"));
                order.put("expected_amount", apply.get("expected_amount"));
                // 单价 × 预计数量 (与账单相同)
                order.put("money", money);
                order.put("expected_money", money);
                order.put("order_type", 2);
                order.put("pay_type", call.get("payType"));
                order.put("money_type", task == null ? null : task.get("money_type"));
                order.put("order_stage", 1);
                order.put("status", 1);
                order.put("apply_time", apply.get("create_time"));
                Map<String, Object> made = backend.insert(ORDERS, order);
                made.put("order_number", String.format("DD%08d", (Integer) made.get("id")));
            }
        }
        return null;
    }

    /** 车辆申请接消纳任务 (余额支付的预付消纳费) */
    private static Object applyCon(Backend backend, Backend.Call call) {
        unpaid(call.get("pay_type"));
        Map<String, Object> task = backend.byId(SiteRules.TASKS, call.get("consumptive_task_id"));
        pay(backend, call.get("pay_type"), call.get("user_id"), price(task, call.get("goods_id"))
                * WalletRules.number(call.get("expected_amount")), task);
        backend.insert(CAR_APPLIES, call.params);
        return null;
    }

    /** 订单带上接单车辆的车牌与车型 */
    private static void putCar(Map<String, Object> order, Map<String, Object> car) {
        for (String field : new String[]{"car_number", "car_long", "car_width", "car_high", "volume", "load_capacity", "type_name"}) {
            order.put(field, car == null ? null : car.get(field));
        }
    }

    /** 消纳任务的货物清单 (goods_list: {"goodsList":[{"goodsId", "goodsName", "price", "unit", "unitId"}]}) 里这种货物 */
    private static Map<String, Object> goods(Map<String, Object> task, Object goodsId) {
        JsonObject list = task == null ? null : new Gson().fromJson(String.valueOf(task.get("goods_list")), JsonObject.class);
        for (JsonElement goods : list == null || !list.has("goodsList") ? new JsonArray() : list.getAsJsonArray("goodsList")) {
            if (String.valueOf(goodsId).equals(goods.getAsJsonObject().get("goodsId").getAsString())) {
                return new Gson().fromJson(goods, Map.class);
            }
        }
        return new LinkedHashMap<>();
    }

    /** 这种货物在消纳任务里的单价 */
    private static double price(Map<String, Object> task, Object goodsId) {
        return WalletRules.number(goods(task, goodsId).get("price"));
    }

    /**
     * 通知发货 (order/car_change): 车辆到了, 待到达 (1) 的订单待装货 (11); 商城订单是卖家发货, 待发货 (1) 变为待收货 (5)
     */
    private static Object carChange(Backend backend, Backend.Call call) {
        Map<String, Object> order = backend.byId(ORDERS, call.get("id"));
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        if ("1".equals(String.valueOf(order.get("status")))) {
            order.put("status", order.get("userReceiveAddress") != null ? 5 : 11);
        }
        return null;
    }

    /** 申请详情: 申请带上货源单的单位、单价与所申请车辆的车牌 */
    private static Object applyDetail(Backend backend, Backend.Call call) {
        Map<String, Object> apply = backend.byId(APPLIES, call.get("id"));
        if (apply == null) {
            throw new Backend.Failure("申请不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>(apply);
        Map<String, Object> task = backend.byId(GoodsRules.GOODS, apply.get("goods_side_task_id"));
        Map<String, Object> car = backend.byId("app/car/car", apply.get("car_id"));
        detail.put("unit_name", task == null ? null : task.get("unit_name"));
        detail.put("unit_price", task == null ? null : task.get("unit_price"));
        detail.put("car_number", car == null ? null : car.get("car_number"));
        detail.put("apply_time", apply.get("create_time"));
        return detail;
    }

    /** 某用户 (货主或车方) 的订单, status 0 为全部; 商城订单 (order_type 2) 按 type 分买家 (1) 与卖家 (2) */
    private static Object orders(Backend backend, Backend.Call call) {
        String user = call.get("user_id", "userId");
        String status = call.get("status");
        if (backend.byId(Rules.USERS, user) == null || !call.firstPage()) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : backend.table(ORDERS)) {
            boolean mine = "1".equals(call.get("type")) ? user.equals(String.valueOf(order.get("buyer_id")))
                    : user.equals(String.valueOf(order.get("user_id"))) || user.equals(String.valueOf(order.get("car_user_id")));
            mine &= call.get("order_type") == null || order.get("userReceiveAddress") != null
                    && call.get("order_type").equals(String.valueOf(order.get("order_type")));
            if (mine && (status == null || "0".equals(status) || status.equals(String.valueOf(order.get("status"))))) {
                found.add(withTask(backend, order));
            }
        }
        return found;
    }

    /** 订单带上它的货源单 (任务类型取自货源单), 或它的消纳任务 */
    private static Map<String, Object> withTask(Backend backend, Map<String, Object> order) {
        Map<String, Object> task = backend.byId(GoodsRules.GOODS, order.get("goods_side_task_id"));
        Map<String, Object> joined = new LinkedHashMap<>(order);
        if (task == null) {
            joined.put("consumptive_task", backend.byId(SiteRules.TASKS, order.get("consumptive_task_id")));
            return joined;
        }
        joined.put("goods_side_task", task);
        joined.put("task_type", task.get("task_type"));
        return joined;
    }

    /** 订单详情: 订单与它的车辆、货源单, 商城订单还有收货地址 */
    private static Object details(Backend backend, Backend.Call call) {
        Map<String, Object> order = backend.byId(ORDERS, call.get("id"));
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        Map<String, Object> car = backend.byId("app/car/car", order.get("car_id"));
        if (car == null) {
            car = new LinkedHashMap<>();
            car.put("id", order.get("car_id"));
            car.put("car_number", order.get("car_number"));
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("order", order);
        details.put("car", car);
        details.put("goodsSideTask", backend.byId(GoodsRules.GOODS, order.get("goods_side_task_id")));
        details.put("consumptiveTask", backend.byId(SiteRules.TASKS, order.get("consumptive_task_id")));
        details.put("userReceiveAddress", order.get("userReceiveAddress"));
        return details;
    }

    /** 发货: 记下发货数量, 订单待收货 */
    private static Object delivery(Backend backend, Backend.Call call) {
        status(backend, call.get("id"), 2);
        backend.byId(ORDERS, call.get("id")).put("amount", call.get("amount"));
        return null;
    }

    private static Object status(Backend backend, String id, int status) {
        Map<String, Object> order = backend.byId(ORDERS, id);
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        order.put("status", status);
        return null;
    }

    /** 撤单前已联系对方 */
    private static Object isCall(Backend backend, Backend.Call call) {
        Map<String, Object> order = backend.byId(ORDERS, call.get("id"));
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        order.put("is_call", 1);
        return null;
    }

    /** 评价订单: 评的是订单的另一方, 每人一次; 被评的人的 avg_score 是他收到的评分的平均 */
    private static Object evaluate(Backend backend, Backend.Call call) {
        Map<String, Object> order = backend.byId(ORDERS, call.get("order_id"));
        if (order == null) {
            throw new Backend.Failure("订单不存在");
        }
        checkEvaluate(backend, call);
        String user = call.get("user_id");
        Map<String, Object> evaluate = new LinkedHashMap<>(call.params);
        evaluate.put("to_user_id", user.equals(String.valueOf(order.get("user_id")))
                ? order.get("car_user_id") : order.get("user_id"));
        evaluate.put("order_number", order.get("order_number"));
        Map<String, Object> from = backend.byId(Rules.USERS, user);
        evaluate.put("name", from == null ? null : from.get("name"));
        Map<String, Object> stored = backend.insert(EVALUATES, evaluate);
        List<Map<String, Object>> received = backend.find(EVALUATES, by("to_user_id", String.valueOf(evaluate.get("to_user_id"))));
        double sum = 0;
        for (Map<String, Object> one : received) {
            sum += WalletRules.number(one.get("score"));
        }
        Map<String, Object> rated = backend.byId(Rules.USERS, evaluate.get("to_user_id"));
        if (rated != null) {
            rated.put("avg_score", sum / received.size());
        }
        return stored;
    }

    /** 可以评价 (成功) 或已评价过 (失败) */
    private static Object checkEvaluate(Backend backend, Backend.Call call) {
        Map<String, String> by = by("order_id", call.get("order_id"));
        by.put("user_id", call.get("user_id"));
        if (!backend.find(EVALUATES, by).isEmpty()) {
            throw new Backend.Failure("该订单已评价");
        }
        return null;
    }

    /** 我收到的评价 */
    private static Object evaluations(Backend backend, Backend.Call call) {
        return backend.find(EVALUATES, by("to_user_id", call.get("user_id")));
    }

    private static Map<String, String> by(String name, String value) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put(name, value);
        return by;
    }
}
