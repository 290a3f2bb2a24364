package backend;

import java.util.Map;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths of this area whose work is more than storing.
 * Recruitments live in "app/recruitment/recruitment", job searches in "app/recruitment/apply", used trucks in
 * "app/used_car/car".
 */
final class MarketRules {
    private static final String RECRUITMENTS = "app/recruitment/recruitment";
    private static final String APPLIES = "app/recruitment/apply";
    private static final String USED_CARS = "app/used_car/car";

    private MarketRules() {
    }

    static void install(Backend backend) {
        backend.handle("app/recruitment/delete", (b, c) -> delete(b, RECRUITMENTS, c));
        backend.handle("app/recruitment/publish_apply_job", (b, c) -> b.insert(APPLIES, c.params));
        backend.handle("app/used_car/add", (b, c) -> b.insert(USED_CARS, c.params));
        backend.handle("app/used_car/delete", (b, c) -> delete(b, USED_CARS, c));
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
