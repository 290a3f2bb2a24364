/*
 * Registers handlers on the given Backend for account, staff-permission, contact-record, region
 * and referral paths, each reading and changing Backend tables through find, byId, insert and
 * table. Handlers that need the caller first resolve user_id through user(), which throws a
 * Failure when no such user exists, and by() puts "-1" in place of a null value. Province, city
 * and district lists are built on each call from the goods records, with ids taken from the order
 * in which names first appear, so the ids change when those records change.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 */
final class HomeRules {
    private HomeRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/user/change_password", HomeRules::changePassword);
        backend.handle("app/user/written_off", HomeRules::writtenOff);
        backend.handle("app/staff/query_staff", HomeRules::jurisdiction);
        backend.handle("app/transportationEnterprise/list", HomeRules::companies);
        backend.handle("app/transportationEnterprise/getCars", (b, c) -> b.find(CarRules.CARS, by("user_id", c.get("id"))));
        backend.handle("app/call/add_meeting", HomeRules::addMeeting);
        backend.handle("app/call/add", HomeRules::addCall);
        backend.handle("app/call/is_top", HomeRules::isTop);
        backend.handle("app/consumtive/consumtive_areas", HomeRules::areas);
        backend.handle("app/user/province_list", (b, c) -> regions(b, "province", null, null));
        backend.handle("app/user/city_list", (b, c) -> regions(b, "city", c.get("parent_id"), null));
        backend.handle("app/user/area_list", (b, c) -> regions(b, "district", null, c.get("parent_id")));
        backend.handle("app/user/recommend_list", HomeRules::recommends);
        backend.handle("app/user/rebate_list", HomeRules::rebates);
        backend.handle("app/user/get_link", (b, c) -> b.url() + "/app/user/register?recommend_phone=" + user(b, c).get("phone"));
    }

    private static Map<String, String> by(String field, String value) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put(field, value == null ? "-1" : value);
        return by;
    }

    /** 只有第一页有数据 */
    /** 运输企业: 填了公司名的车主认证 (表 "app/user/car_apply"), 法人是认证的用户, 车辆数是他名下的车 */
    private static Object companies(Backend backend, Backend.Call call) {
        List<Map<String, Object>> companies = new ArrayList<>();
        for (Map<String, Object> apply : call.firstPage() ? backend.table("app/user/car_apply") : companies) {
            Map<String, Object> owner = backend.byId(Rules.USERS, apply.get("user_id"));
            if (owner == null || apply.get("company_name") == null || "".equals(apply.get("company_name"))) {
                continue;
            }
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", owner.get("id"));
            company.put("company_name", apply.get("company_name"));
            company.put("legal_person", owner.get("name"));
            company.put("phone", owner.get("phone"));
            company.put("address", owner.get("address"));
            company.put("car_amount", backend.find(CarRules.CARS, by("user_id", String.valueOf(owner.get("id")))).size());
            companies.add(company);
        }
        return companies;
    }

    /** 联系记录 (表 "app/call/meeting"): 同一用户联系同一号码只记一条, 次数累加; 带着货源 id 的也记在货源上 */
    private static Object addMeeting(Backend backend, Backend.Call call) {
        user(backend, call);
        GoodsRules.contacted(backend, call.get("user_id"), call.get("task_id"));
        Map<String, String> by = by("user_id", call.get("user_id"));
        by.put("purpose_staff_phone", call.get("phone"));
        List<Map<String, Object>> found = backend.find("app/call/meeting", by);
        if (!found.isEmpty()) {
            return addCall(backend, found.get(0));
        }
        Map<String, String> fields = new LinkedHashMap<>(by);
        List<Map<String, Object>> called = backend.find(Rules.USERS, by("phone", call.get("phone")));
        fields.put("purpose_staff_name", called.isEmpty() ? call.get("phone") : String.valueOf(called.get(0).get("name")));
        fields.put("task_id", call.get("task_id"));
        Map<String, Object> meeting = backend.insert("app/call/meeting", fields);
        meeting.put("communicate_account", 1);
        meeting.put("is_top", 0);
        return null;
    }

    private static Object addCall(Backend backend, Backend.Call call) {
        return addCall(backend, meeting(backend, call));
    }

    private static Object addCall(Backend backend, Map<String, Object> meeting) {
        meeting.put("communicate_account", Integer.parseInt(String.valueOf(meeting.get("communicate_account"))) + 1);
        return null;
    }

    /** 置顶: 这一条 is_top 1, 该用户的其它记录 0 */
    private static Object isTop(Backend backend, Backend.Call call) {
        Map<String, Object> top = meeting(backend, call);
        for (Map<String, Object> meeting : backend.find("app/call/meeting", by("user_id", call.get("user_id")))) {
            meeting.put("is_top", meeting == top ? 1 : 0);
        }
        return null;
    }

    private static Map<String, Object> meeting(Backend backend, Backend.Call call) {
        Map<String, Object> meeting = backend.byId("app/call/meeting", call.get("meeting_id"));
        if (meeting == null || !String.valueOf(meeting.get("user_id")).equals(call.get("user_id"))) {
            throw new Backend.Failure("联系记录不存在");
        }
        return meeting;
    }

    /** 可选城市: 该列表所筛选的记录的地区 (type 1 找车: 车辆, 2 找活儿: 消纳场与消纳任务, 3 找货: 货源, 6 二手车), 去重 */
    private static Object areas(Backend backend, Backend.Call call) {
        List<Map<String, Object>> areas = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        String type = String.valueOf(call.get("type"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (String table : "1".equals(type) ? new String[]{CarRules.CARS} : "2".equals(type) ? new String[]{SiteRules.SITES,
                SiteRules.TASKS} : "3".equals(type) ? new String[]{GoodsRules.GOODS} : new String[]{CarRules.USED}) {
            records.addAll(backend.table(table));
        }
        for (Map<String, Object> car : records) {
            Object name = car.get("areas");
            if (name != null && !"".equals(name) && !seen.contains(String.valueOf(name))) {
                seen.add(String.valueOf(name));
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("areas", name);
                areas.add(area);
            }
        }
        return areas;
    }

    /**
     * 省市区 (找货、找车选地区): 由货源 (表 "app/goods") 的 province / city / areas 算出, 去重;
     * 省的 id 是序号, 市是 省id*100+序号, 区是 市id*100+序号
     */
    private static Object regions(Backend backend, String level, String provinceId, String cityId) {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        for (Map<String, Object> address : backend.table(GoodsRules.GOODS)) {
            int p = indexOf(provinces, address.get("province"));
            if (p < 0) {
                continue;
            }
            if (cities.size() <= p) {
                cities.add(new ArrayList<>());
                districts.add(new ArrayList<>());
            }
            int c = indexOf(cities.get(p), address.get("city"));
            if (c < 0) {
                continue;
            }
            if (districts.get(p).size() <= c) {
                districts.get(p).add(new ArrayList<>());
            }
            indexOf(districts.get(p).get(c), address.get("areas"));
        }
        List<String> names = new ArrayList<>();
        int base = 0;
        if ("province".equals(level)) {
            names = provinces;
        } else if ("city".equals(level)) {
            int p = parse(provinceId) - 1;
            names = p >= 0 && p < cities.size() ? cities.get(p) : names;
            base = parse(provinceId) * 100;
        } else {
            int p = parse(cityId) / 100 - 1;
            int c = parse(cityId) % 100 - 1;
            names = p >= 0 && p < districts.size() && c >= 0 && c < districts.get(p).size() ? districts.get(p).get(c) : names;
            base = parse(cityId) * 100;
        }
        List<Map<String, Object>> regions = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("id", base + i + 1);
            region.put("city".equals(level) ? "city_name" : "province".equals(level) ? "province_name" : "area_name", names.get(i));
            regions.add(region);
        }
        return regions;
    }

    /** 名字在表里的位置, 没有就加上; 名字为空返回 -1 */
    private static int indexOf(List<String> names, Object name) {
        if (name == null || "".equals(name)) {
            return -1;
        }
        if (!names.contains(String.valueOf(name))) {
            names.add(String.valueOf(name));
        }
        return names.indexOf(String.valueOf(name));
    }

    private static int parse(String number) {
        try {
            return number == null ? 0 : Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 我的推荐: 推荐人手机号 (recommend_phone) 是本人手机号的用户; 推荐码即本人手机号 */
    private static Object recommends(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call);
        List<Map<String, Object>> invited = new ArrayList<>();
        for (Map<String, Object> other : call.firstPage() ? backend.find(Rules.USERS, by("recommend_phone", String.valueOf(user.get("phone")))) : invited) {
            if (other.get("recommend_phone") != null) {
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("name", other.get("name"));
                entity.put("money", 0);
                invited.add(entity);
            }
        }
        return reward(String.valueOf(user.get("phone")), invited);
    }

    /** 我的返利: 本替身不计返利, 列表为空 */
    private static Object rebates(Backend backend, Backend.Call call) {
        return reward(String.valueOf(user(backend, call).get("phone")), new ArrayList<>());
    }

    private static Map<String, Object> reward(String code, List<Map<String, Object>> entities) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", entities);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("my_recommend_code", code);
        response.put("list", list);
        response.put("total_money", 0);
        response.put("usable_money", 0);
        return response;
    }

    private static Map<String, Object> user(Backend backend, Backend.Call call) {
        Map<String, Object> user = backend.byId(Rules.USERS, call.get("user_id"));
        if (user == null) {
            throw new Backend.Failure("用户不存在");
        }
        return user;
    }

    /**
     * 员工权限: 有员工记录 (表 "app/staff/staff") 用它, 否则老板本人的职位由身份算出 (2 货主, 6 车主, 9 消纳场主),
     * 他持有这些团队的权限 (TeamRules); 履约保证金是否缴足 (is_cash_pledge) 按老板的缴纳记录, 同 check_cash_pledge
     */
    private static Object jurisdiction(Backend backend, Backend.Call call) {
        Map<String, String> by = new LinkedHashMap<>();
        by.put("user_id", call.get("user_id"));
        List<Map<String, Object>> staff = backend.find("app/staff/staff", by);
        if (!staff.isEmpty()) {
            // 团队的履约保证金是老板缴的
            Map<String, Object> member = new LinkedHashMap<>(staff.get(0));
            member.put("is_cash_pledge", WalletRules.pledge(backend, String.valueOf(member.get("p_id"))).get("is_cash_pledge"));
            return member;
        }
        Map<String, Object> user = user(backend, call);
        List<String> positions = new ArrayList<>();
        String[][] flags = {{"is_goods", "2"}, {"is_car", "6"}, {"is_consumptive", "9"}, {"is_con", "9"}};
        for (String[] flag : flags) {
            if ("1".equals(String.valueOf(user.get(flag[0]))) && !positions.contains(flag[1])) {
                positions.add(flag[1]);
            }
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        permission.put("id", user.get("id"));
        permission.put("p_id", user.get("id"));
        permission.put("position_id", String.join(",", positions));
        permission.put("personnel_ids", TeamRules.ownerPermissions(positions));
        permission.put("is_cash_pledge", WalletRules.pledge(backend, String.valueOf(user.get("id"))).get("is_cash_pledge"));
        return permission;
    }

    /** 修改密码: 旧密码须相符 */
    private static Object changePassword(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call);
        if (!String.valueOf(user.get("password")).equals(call.get("old_password"))) {
            throw new Backend.Failure("旧密码错误");
        }
        user.put("password", call.get("password"));
        return null;
    }

    /** 注销账号: 验证码须是发给该用户手机的那一个, 然后删去该用户 */
    private static Object writtenOff(Backend backend, Backend.Call call) {
        Map<String, Object> user = user(backend, call);
        String code = call.get("code");
        if (code == null || !code.equals(backend.codeSentTo(String.valueOf(user.get("phone"))))) {
            throw new Backend.Failure("验证码错误");
        }
        backend.table(Rules.USERS).remove(user);
        return null;
    }
}
