package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * The balance is the user's field account_balance (table "app/user"); the deposit a user must keep is the user's
 * field cash_pledge_money (0 when not set), what was paid is kept as records of "app/user/pledge_log".
 * Each payment from the balance is also a bill in "app/bank/account" (the bills and particulars screens read them);
 * an invoice application marks its orders isinvoice 1.
 */
final class WalletRules {
    static final String PLEDGES = "app/user/pledge_log";
    static final String WITHDRAWS = "app/bank/withdraw";
    static final String RECHARGES = "app/user/recharge";
    /** 账单: 每笔进出余额的钱 (type 0 收入, 1 支出) */
    static final String BILLS = "app/bank/account";
    /** 申请过发票的订单 (order_ids) */
    static final String INVOICES = "app/order/invoice";

    private WalletRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/bank/check_cash_pledge", (b, c) -> pledge(b, c.get("userId")));
        backend.handle("app/bank/pay_cash_pledge", WalletRules::payCashPledge);
        backend.handle("app/user/return_money", WalletRules::returnMoney);
        backend.handle("app/bank/bank_list", (b, c) -> b.find("app/bank/bank", by("user_id", c.get("userId"))));
        backend.handle("app/oil/oil_card_list", WalletRules::oilCards);
        backend.handle("app/oil/recharge", WalletRules::rechargeOil);
        backend.handle("app/oil/add_oil_card", WalletRules::addOilCard);
        backend.handle("app/user/oil_card", WalletRules::oilService);
        backend.handle("app/order/withdraw_record", (b, c) -> record(b, c, WITHDRAWS, "user_id", "total_withdraw", "累计提现"));
        backend.handle("app/user/recharge_record", (b, c) -> record(b, c, RECHARGES, "user_id", "total_recharge", "累计充值"));
        backend.handle("app/bank/apply_withdraw", WalletRules::withdraw);
        backend.handle("app/user/rechargeByzfb", WalletRules::payOrder);
        backend.handle("app/user/rechargeByWX", WalletRules::payOrder);
        backend.handle("app/bank/statistical", WalletRules::statistical);
        backend.handle("app/bank/statistical_staff", WalletRules::statistical);
        backend.handle("app/bank/account_details", (b, c) -> "1".equals(c.get("pageNumber"))
                ? b.find(BILLS, by("user_id", c.get("userId"))) : new ArrayList<>());
        backend.handle("app/order/get_user_wx", WalletRules::boundWechat);
        backend.handle("app/order/invoice_list", WalletRules::invoiceOrders);
        backend.handle("app/order/open_invoice", WalletRules::openInvoice);
    }

    private static Map<String, Object> user(Backend backend, String id) {
        Map<String, Object> user = backend.byId(Rules.USERS, id);
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        return user;
    }

    static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> by(String field, String value) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put(field, value);
        return by;
    }

    /** 从余额扣款, 余额不足时失败 */
    static void pay(Map<String, Object> user, double money) {
        double balance = number(user.get("account_balance"));
        if (money <= 0 || balance < money) {
            throw new Backend.Failure("余额不足");
        }
        user.put("account_balance", balance - money);
    }

    /** 保证金: 已缴 = 未退还的缴纳记录之和; 状态 0 未缴足, 1 已缴足, 2 退还审核中 */
    static Map<String, Object> pledge(Backend backend, String userId) {
        Map<String, Object> user = user(backend, userId);
        double paid = 0;
        boolean returning = false;
        for (Map<String, Object> log : backend.find(PLEDGES, by("user_id", userId))) {
            int status = (int) number(log.get("status"));
            if (status == 1 || status == 2) {
                paid += number(log.get("money"));
            }
            returning |= status == 2;
        }
        double required = number(user.get("cash_pledge_money"));
        Map<String, Object> pledge = new LinkedHashMap<>();
        pledge.put("cash_pledge_money", required);
        pledge.put("user_pledge_money", paid);
        pledge.put("is_cash_pledge", returning ? 2 : paid < required ? 0 : 1);
        return pledge;
    }

    /** 用余额缴纳保证金 (payType 1), 记一条缴纳记录 */
    private static Object payCashPledge(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call.get("userId"));
        if (!"1".equals(call.get("payType"))) {
            throw new Backend.Failure("未支付");
        }
        double money = number(call.get("money"));
        pay(user, money);
        bill(backend, user.get("id"), 1, money, "缴纳履约保证金", "cash_pledge");
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("user_id", user.get("id"));
        log.put("out_trade_no", "BZJ" + System.nanoTime());
        log.put("money", money);
        log.put("status", 1);
        log.put("recharge_source", 3);
        backend.insert(PLEDGES, log);
        return null;
    }

    /** 申请退还保证金: 缴纳记录转为审核中 */
    private static Object returnMoney(Backend backend, Backend.Call call) {
        List<Map<String, Object>> logs = backend.find(PLEDGES, by("user_id", call.get("user_id")));
        for (Map<String, Object> log : logs) {
            if ((int) number(log.get("status")) == 1) {
                log.put("status", 2);
                log.put("back_publish_time", Backend.now());
            }
        }
        return null;
    }

    /** 我的油卡: 该用户申请的油卡 (表 "app/oil/oil_card"), 第二页起为空 */
    private static Object oilCards(Backend backend, Backend.Call call) {
        if (!"1".equals(call.get("pageNumber"))) {
            return new ArrayList<>();
        }
        return backend.find("app/oil/oil_card", by("user_id", call.get("user_id")));
    }

    /** 用余额给油卡充值: 扣余额, 加到油卡的余额上 */
    private static Object rechargeOil(Backend backend, Backend.Call call) {
        Map<String, Object> card = backend.byId("app/oil/oil_card", call.get("id"));
        if (card == null) {
            throw new Backend.Failure("油卡不存在");
        }
        double money = number(call.get("money"));
        pay(user(backend, call.get("user_id")), money);
        bill(backend, call.get("user_id"), 1, money, "油卡充值", "oil");
        card.put("balance", number(card.get("balance")) + money);
        return null;
    }

    /** 申请油卡: 按手机号归到用户名下, 发一个卡号 */
    private static Object addOilCard(Backend backend, Backend.Call call) {
        List<Map<String, Object>> users = backend.find(Rules.USERS, by("phone", call.get("phone")));
        Map<String, Object> card = new LinkedHashMap<>(call.params);
        card.put("user_id", users.isEmpty() ? null : users.get(0).get("id"));
        card.put("type", 0);
        card.put("balance", 0);
        Map<String, Object> stored = backend.insert("app/oil/oil_card", card);
        stored.put("account", String.format("9000%012d", (Integer) stored.get("id")));
        return null;
    }

    /** 充值/提现明细: 该用户的记录与合计 */
    private static Object record(Backend backend, Backend.Call call, String table, String user, String total, String desc) {
        List<Map<String, Object>> all = backend.find(table, by("user_id", call.get(user)));
        double money = 0;
        for (Map<String, Object> record : all) {
            money += number(record.get("money"));
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("totalRow", all.size());
        details.put("list", "1".equals(call.get("pageNumber")) ? all : new ArrayList<>());
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("money", money);
        sum.put("desc", desc);
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("details", details);
        entity.put(total, sum);
        return entity;
    }

    /** 申请提现: 验证码须是发到本人手机的, 从余额扣除, 记一条提现记录 (审核中) */
    private static Object withdraw(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call.get("user_id"));
        String code = call.get("pay_verify_code");
        if (code == null || !code.equals(backend.codeSentTo(String.valueOf(user.get("phone"))))) {
            throw new Backend.Failure("验证码错误");
        }
        pay(user, number(call.get("money")));
        bill(backend, user.get("id"), 1, number(call.get("money")), "提现", "withdraw");
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        record.remove("pay_verify_code");
        record.put("status", 0);
        backend.insert(WITHDRAWS, record);
        return null;
    }

    /** 三方支付下单: 记下未支付的订单, 回答调起支付所需的参数; 支付结果只由三方告知 (这里没有) */
    private static Object payOrder(Backend backend, Backend.Call call) {
        Map<String, Object> order = new LinkedHashMap<>(call.params);
        order.put("status", 0);
        Map<String, Object> stored = backend.insert("app/user/pay_order", order);
        String no = "CZ" + stored.get("id");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orderStr", "out_trade_no=" + no + "&total_amount=" + call.get("total_fee"));
        // The appId, partnerid, prepayid, nonceStr and paySign here are fixed strings or the order
        // number, not values issued and signed by WeChat Pay, so a real WeChat Pay SDK would
        // refuse to start a payment with them.
        answer.put("appId", "wx-stand-in");
        answer.put("partnerid", "stand-in");
        answer.put("prepayid", no);
        answer.put("package", "Sign=WXPay");
        answer.put("nonceStr", no);
        answer.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.put("paySign", no);
        return answer;
    }

    /** 记一笔账 (账单明细读的付款人与金额也记上; 订单的账由 OrderRules 再添上订单的字段) */
    static Map<String, Object> bill(Backend backend, Object user, int type, double money, String description, String moneyType) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("user_id", Integer.valueOf(String.valueOf(user)));
        bill.put("type", type);
        bill.put("money", money);
        bill.put("description", description);
        bill.put("money_type", moneyType);
        Map<String, Object> payer = user(backend, String.valueOf(user));
        bill.put("pay_user_name", payer.get("name"));
        bill.put("pay_user_phone", payer.get("phone"));
        bill.put("expected_money", money);
        bill.put("actual_money", money);
        bill.put("unit_name", "");
        Map<String, Object> stored = backend.insert(BILLS, bill);
        stored.put("pay_number", String.format("LS%08d", (Integer) stored.get("id")));
        return stored;
    }

    /** 交易账单: 该用户在时间段 [startTime, entTime) 内的账 (按日期), 收入与支出的合计; 分类合计按 money_type */
    private static Object statistical(Backend backend, Backend.Call call) {
        String from = call.get("startTime");
        String to = call.get("entTime");
        List<Map<String, Object>> bills = new ArrayList<>();
        for (Map<String, Object> bill : backend.find(BILLS, by("user_id", call.get("user_id")))) {
            String day = String.valueOf(bill.get("publish_time")).substring(0, 10);
            if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) < 0)) {
                bills.add(bill);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        String[][] sums = {{"income_statistics", "0", null}, {"spending_statistics", "1", null},
                {"income_payment", "0", "payment"}, {"income_freight", "0", "freight"},
                {"income_processingFee", "0", "processingFee"}, {"income_return", "0", "return"},
                {"spending_payment", "1", "payment"}, {"spending_freight", "1", "freight"},
                {"spending_processingFee", "1", "processingFee"}};
        for (String[] sum : sums) {
            double money = 0;
            for (Map<String, Object> bill : bills) {
                if (sum[1].equals(String.valueOf(bill.get("type")))
                        && (sum[2] == null || sum[2].equals(bill.get("money_type")))) {
                    money += number(bill.get("money"));
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("money", money);
            answer.put(sum[0], item);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("totalRow", bills.size());
        details.put("list", "1".equals(call.get("pageNumber")) ? bills : new ArrayList<>());
        answer.put("details", details);
        return answer;
    }

    /** 油卡服务: 这里没有第三方加油平台, 不给 H5 地址; existCard 为该用户是否已有油卡 */
    private static Object oilService(Backend backend, Backend.Call call) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("existCard", backend.find("app/oil/oil_card", by("user_id", call.get("user_id"))).isEmpty() ? "0" : "1");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("res", res);
        return answer;
    }

    /** 可开发票的订单: 该用户 (货主) 已完成 (status 3) 且未申请过发票的订单 */
    private static Object invoiceOrders(Backend backend, Backend.Call call) {
        List<Map<String, Object>> orders = new ArrayList<>();
        if (!"1".equals(call.get("pageNumber"))) {
            return orders;
        }
        for (Map<String, Object> order : backend.find("app/order", by("user_id", call.get("user_id")))) {
            if ("3".equals(String.valueOf(order.get("status"))) && !"1".equals(String.valueOf(order.get("isinvoice")))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** 申请开发票: 记下申请, 其中的订单标为已申请 */
    private static Object openInvoice(Backend backend, Backend.Call call) {
        String ids = call.get("order_ids");
        if (ids == null) {
            throw new Backend.Failure("请选择要开票的订单");
        }
        for (String id : ids.split(",")) {
            Map<String, Object> order = backend.byId("app/order", id.trim());
            if (order == null || !String.valueOf(order.get("user_id")).equals(call.get("user_id"))) {
                throw new Backend.Failure("订单不存在");
            }
            order.put("isinvoice", 1);
        }
        Map<String, Object> invoice = new LinkedHashMap<>(call.params);
        invoice.put("status", 0);
        backend.insert(INVOICES, invoice);
        return null;
    }

    /** 绑定的提现微信: save_wx 存下的 (表 "app/order/wx") 该用户最近一条 */
    private static Object boundWechat(Backend backend, Backend.Call call) {
        List<Map<String, Object>> bound = backend.find("app/order/wx", by("user_id", call.get("user_id")));
        return bound.isEmpty() ? null : bound.get(bound.size() - 1);
    }
}
