package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Dumping sites live in the table "app/consumtive/site" (add_site / edit_site), their tasks in
 * "app/consumtive/task" (publish_task, with consumptive_site_id); a task is answered with its site's name,
 * address and place joined in.
 */
final class SiteRules {
    static final String SITES = "app/consumtive/site";
    static final String TASKS = "app/consumtive/task";

    private SiteRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/consumtive/site_list", (b, c) -> b.find(SITES, by("user_id", c.get("userId"))));
        backend.handle("app/consumtive/all_site_list", SiteRules::allSites);
        backend.handle("app/consumtive/task_list", SiteRules::taskList);
        backend.handle("app/consumtive/site_task_list", (b, c) -> firstPage(c)
                ? tasks(b, by("consumptive_site_id", c.get("consumptive_site_id"))) : null);
        backend.handle("app/consumtive/my_task_list", (b, c) -> firstPage(c)
                ? tasks(b, by("user_id", c.get("userId"))) : null);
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

    private static boolean firstPage(Backend.Call call) {
        String page = call.get("pageNumber", "page");
        return page == null || "1".equals(page);
    }

    /** 找消纳场: 按地区, 可接受的货物含有所选货物 */
    private static Object allSites(Backend backend, Backend.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (!firstPage(call)) {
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
        if (!firstPage(call)) {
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
        return answer;
    }

    /** 申请接这个消纳任务的车辆 (car_apply_con 存下的申请, 车辆取自 "app/car/car") */
    private static Object appliedCars(Backend backend, Backend.Call call) {
        List<Map<String, Object>> cars = new ArrayList<>();
        if (!firstPage(call)) {
            return cars;
        }
        for (Map<String, Object> apply : backend.find("app/order/car_apply_con",
                by("consumptive_task_id", call.get("consumptive_task_id")))) {
            Map<String, Object> car = backend.byId("app/car/car", apply.get("car_id"));
            if (car != null) {
                Map<String, Object> answer = new LinkedHashMap<>(car);
                answer.put("applyId", apply.get("id"));
                cars.add(answer);
            }
        }
        return cars;
    }




}
