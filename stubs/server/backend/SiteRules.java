package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Dumping sites live in the table "app/consumtive/site" (add_site / edit_site), their tasks in
 * "app/consumtive/task" (publish_task, with consumptive_site_id; status 2 once shelved); a task is answered with
 * its site's name, address and place joined in, and its pending truck applications (car_number) and the goods tasks
 * sent to it that are still published (goods_number) counted.
 */
final class SiteRules {
    static final String SITES = "app/consumtive/site";
    static final String TASKS = "app/consumtive/task";
    private static final String CAR_APPLIES = "app/order/car_apply_con";

    private SiteRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/consumtive/publish_task", SiteRules::publish);
        backend.handle("app/consumtive/site_list", (b, c) -> b.find(SITES, by("user_id", c.get("userId"))));
        backend.handle("app/consumtive/all_site_list", SiteRules::allSites);
        backend.handle("app/consumtive/task_list", SiteRules::taskList);
        backend.handle("app/consumtive/site_task_list", (b, c) -> c.firstPage()
                ? tasks(b, by("consumptive_site_id", c.get("consumptive_site_id"))) : null);
        backend.handle("app/consumtive/my_task_list", SiteRules::myTasks);
        backend.handle("app/consumtive/shelves", SiteRules::shelves);
        backend.handle("app/consumtive/task_details", (b, c) -> {
            Map<String, Object> task = b.byId(TASKS, c.get("taskId"));
            return task == null ? null : withSite(b, task);
        });
        backend.handle("app/consumtive/apply_car_list", SiteRules::appliedCars);
        // 派车时选的空闲车辆: 该用户不在工作中 (state 不为 1) 的车辆 (同 CarRules 的答法)
        // 当前成员的权限: 团队里的成员记录, 否则按用户身份算出 (货主 2, 车主 6, 消纳场主 9)
    }

    private static Map<String, String> by(String name, String value) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put(name, value == null ? "-1" : value);
        return by;
    }

    /** 发布消纳任务: 收货的起止时间如 datetime 列那样存到秒 (App 发来的是 yyyy-MM-dd HH:mm) */
    private static Object publish(Backend backend, Backend.Call call) {
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        for (String field : new String[]{"open_time", "end_time"}) {
            fields.computeIfPresent(field, (name, time) -> datetime(time));
        }
        backend.insert(TASKS, fields);
        return null;
    }

    private static String datetime(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
            } catch (ParseException e) {
                // 不是这种写法
            }
        }
        return time;
    }

    /** 找消纳场: 按地区, 可接受的货物含有所选货物 */
    private static Object allSites(Backend backend, Backend.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (!call.firstPage()) {
            return found;
        }
        Map<String, String> by = new LinkedHashMap<>();
        by.put("areas", call.get("areas"));
        String receive = call.get("receive");
        for (Map<String, Object> site : backend.find(SITES, by)) {
            if (receive == null || String.valueOf(site.get("receive")).contains(receive)) {
                found.add(site);
            }
        }
        return found;
    }

    /** 找消纳任务: 按地区、交易类型, 货物清单含有所选货物 */
    private static Object taskList(Backend backend, Backend.Call call) {
        if (!call.firstPage()) {
            return null;
        }
        Map<String, String> by = new LinkedHashMap<>();
        by.put("areas", call.get("areas"));
        by.put("money_type", call.get("money_type"));
        String goods = call.get("goodsName");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> task : tasks(backend, by)) {
            if (goods == null || String.valueOf(task.get("goods_list")).contains(goods)) {
                found.add(task);
            }
        }
        return found;
    }

    /** 我发布的消纳任务: type 1 发布中, 0 历史 (已下架, status 2) */
    private static Object myTasks(Backend backend, Backend.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        boolean history = "0".equals(call.get("type"));
        for (Map<String, Object> task : call.firstPage() ? tasks(backend, by("user_id", call.get("userId"))) : found) {
            if (history == "2".equals(String.valueOf(task.get("status")))) {
                found.add(task);
            }
        }
        return found;
    }

    /** 下架自己的消纳任务 */
    private static Object shelves(Backend backend, Backend.Call call) {
        Map<String, Object> task = backend.byId(TASKS, call.get("consumtive_task_id"));
        if (task == null || !String.valueOf(task.get("user_id")).equals(call.get("user_id"))) {
            throw new Backend.Failure("任务不存在");
        }
        task.put("status", 2);
        return null;
    }

    private static List<Map<String, Object>> tasks(Backend backend, Map<String, String> by) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> task : backend.find(TASKS, by)) {
            tasks.add(withSite(backend, task));
        }
        return tasks;
    }

    /** 任务加上所在消纳场的名称、地址与位置 */
    private static Map<String, Object> withSite(Backend backend, Map<String, Object> task) {
        Map<String, Object> answer = new LinkedHashMap<>(task);
        Map<String, Object> site = backend.byId(SITES, task.get("consumptive_site_id"));
        if (site != null) {
            answer.put("site_name", site.get("site_name"));
            answer.put("address", site.get("address"));
            answer.put("longitude", site.get("longitude"));
            answer.put("latitude", site.get("latitude"));
            answer.put("consumptiveSite", site);
        }
        int cars = 0;
        int goods = 0;
        for (Map<String, Object> apply : backend.find(CAR_APPLIES, by("consumptive_task_id", String.valueOf(task.get("id"))))) {
            cars += apply.get("state") == null ? 1 : 0;
        }
        for (Map<String, Object> sent : backend.find(GoodsRules.GOODS, by("state", "1"))) {
            goods += String.valueOf(task.get("id")).equals(String.valueOf(sent.get("consumptive_task_id"))) ? 1 : 0;
        }
        answer.put("car_number", cars);
        answer.put("goods_number", goods);
        return answer;
    }

    /** 待同意的接这个消纳任务的车辆 (car_apply_con 存下的申请, 车辆取自 "app/car/car"), 带上申请的货物与预计数量 */
    private static Object appliedCars(Backend backend, Backend.Call call) {
        List<Map<String, Object>> cars = new ArrayList<>();
        if (!call.firstPage()) {
            return cars;
        }
        for (Map<String, Object> apply : backend.find(CAR_APPLIES,
                by("consumptive_task_id", call.get("consumptive_task_id")))) {
            Map<String, Object> car = backend.byId("app/car/car", apply.get("car_id"));
            if (car != null && apply.get("state") == null) {
                Map<String, Object> answer = new LinkedHashMap<>(car);
                answer.put("applyId", apply.get("id"));
                answer.put("goods_id", apply.get("goods_id"));
                answer.put("expected_amount", apply.get("expected_amount"));
                cars.add(answer);
            }
        }
        return cars;
    }




}
