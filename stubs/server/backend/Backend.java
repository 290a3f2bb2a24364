package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 that answers every
 * path of the app's Retrofit services (mvp/model/api/service) with the BaseBean json the app reads
 * ({"code":"0","msg":…,"data":…}). It keeps in memory what the app sends and answers lists and details
 * from that; it starts with an empty store. Each service path is kept in a table named after its folder
 * (app/bank/bank_add → "app/bank"); what a path does follows its name and its return type, and the paths
 * whose work is more than storing (sign-in, codes, state changes) have their own handler in {@link Rules}.
 */
public final class Backend {
    /** 分页等参数不参与筛选 */
    private static final List<String> NOT_FILTERS = Arrays.asList("page", "limit", "rows", "size", "pageSize",
            "pageNum", "page_size", "page_num", "token", "lat", "lng", "latitude", "longitude");
    private static final List<String> VERBS = Arrays.asList("add", "publish", "save", "create", "insert", "edit",
            "update", "modify", "set", "change", "delete", "del", "remove", "list", "page", "info", "details", "detail",
            "get", "query", "my", "all", "search", "by");
    private static final String SERVICES = "com/drametor/mucktransportapp/mvp/model/api/service";
    /** 平台自己的目录: 与规则同在的数据文件 (从项目目录运行) */
    private static final String PLATFORM = "stubs/server/backend/platform.txt";

    /** 返回形状: 无数据, 对象, 列表, 单个值 (字符串/数字), 整个回答是字符串 */
    public enum Kind { NONE, OBJECT, LIST, VALUE, STRING }

    /** 一个接口: 路径 + 返回的数据形状 */
    public static final class Route {
        public final String path;
        public final Kind kind;

        Route(String path, Kind kind) {
            this.path = path;
            this.kind = kind;
        }
    }

    /** 一次请求 */
    public static final class Call {
        public final Route route;
        public final Map<String, String> params;

        Call(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }

        public String get(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return null;
        }

        /** 分页的列表只在第一页答出全部记录, 其后的页为空 */
        public boolean firstPage() {
            String page = get("pageNumber", "page", "pageNum", "page_num");
            return page == null || "1".equals(page);
        }

        public String action() {
            return route.path.substring(route.path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        }

        /**
         * 记录所在的表: 目录加上名字里除动词外的部分 (app/bank/bank_add 与 app/bank/bank_list 都是 app/bank/bank)
         */
        public String table() {
            StringBuilder subject = new StringBuilder();
            for (String word : action().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT).split("_")) {
                if (!VERBS.contains(word)) {
                    subject.append(subject.length() == 0 ? "" : "_").append(word);
                }
            }
            String dir = route.path.substring(0, route.path.lastIndexOf('/'));
            return dir + "/" + (subject.length() == 0 ? action() : subject);
        }
    }

    /** 某个路径自己的处理 */
    public interface Handler {
        Object handle(Backend backend, Call call);
    }

    /** 业务失败: 以 code "1" 和 msg 回答 */
    public static final class Failure extends RuntimeException {
        public Failure(String msg) {
            super(msg);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** 不带用户参数的路径: 用户由请求头 token (登录时给的 login_token) 认出, 作为 user_id 交给处理 */
    private final Set<String> bySession = new HashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    private final AtomicInteger inFlight = new AtomicInteger();
    private final HttpServer server;
    private final Rules rules;

    private Backend() throws IOException {
        loadRoutes();
        rules = Rules.install(this);
        HomeRules.install(this);
        GoodsRules.install(this);
        CarRules.install(this);
        OrderRules.install(this);
        SiteRules.install(this);
        TeamRules.install(this);
        MarketRules.install(this);
        WalletRules.install(this);
        CertRules.install(this);
        MapRules.install(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** 在本机的空闲端口上启动 */
    public static Backend start() throws IOException {
        return new Backend();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** 没有正在处理的请求 */
    public boolean idle() {
        return inFlight.get() == 0;
    }

    /** 发给这个手机号的最近一条短信验证码 (本替身不发短信) */
    public String codeSentTo(String phone) {
        return rules.codes.get(phone);
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void bySession(String path) {
        bySession.add(path);
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- 通用的存取

    /** 新增一条记录: 参数即字段, 另给 id 和创建时间 */
    public synchronized Map<String, Object> insert(String table, Map<String, ?> fields) {
        Map<String, Object> record = new LinkedHashMap<>(fields);
        record.put("id", ids.getAndIncrement());
        String now = now();
        record.putIfAbsent("create_time", now);
        record.putIfAbsent("publish_time", now);
        table(table).add(record);
        return record;
    }

    public synchronized Map<String, Object> byId(String table, Object id) {
        for (Map<String, Object> record : table(table)) {
            if (String.valueOf(record.get("id")).equals(String.valueOf(id))) {
                return record;
            }
        }
        return null;
    }

    /** 字段与参数相同的记录 (参数里没有的字段不限) */
    public synchronized List<Map<String, Object>> find(String table, Map<String, String> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : table(table)) {
            if (matches(record, params)) {
                found.add(record);
            }
        }
        return found;
    }

    /** 平台目录里这一类的行 (类别|id|名称|...), 去掉类别后按 | 分开 */
    public static List<String[]> platform(String kind) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(PLATFORM), StandardCharsets.UTF_8)) {
                if (line.startsWith(kind + "|")) {
                    rows.add(line.substring(kind.length() + 1).split("\\|"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static boolean matches(Map<String, Object> record, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty() || NOT_FILTERS.contains(e.getKey())
                    || !record.containsKey(e.getKey()) || record.get(e.getKey()) == null) {
                continue;
            }
            if (!String.valueOf(record.get(e.getKey())).equals(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** 没有专门处理的路径: 按名字与返回形状存取 */
    private Object generic(Call call) {
        String action = call.action();
        String table = call.table();
        String id = call.get("id");
        if (has(action, "del", "remove")) {
            if (id != null) {
                table(table).remove(byId(table, id));
            }
            return null;
        }
        if (call.route.kind == Kind.LIST) {
            return call.firstPage() ? find(table, call.params) : new ArrayList<>();
        }
        if (has(action, "add", "publish", "save", "create", "insert", "apply", "post", "register", "feedback", "edit",
                "update", "modify", "set", "change", "bind") || call.route.kind != Kind.OBJECT) {
            Map<String, Object> record = id == null ? null : byId(table, id);
            if (record == null) {
                record = insert(table, withoutId(call.params));
            } else {
                record.putAll(withoutId(call.params));
            }
            return call.route.kind == Kind.OBJECT ? record : null;
        }
        Map<String, Object> record = id == null ? null : byId(table, id);
        if (record != null) {
            return record;
        }
        List<Map<String, Object>> found = find(table, call.params);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static Map<String, String> withoutId(Map<String, String> params) {
        Map<String, String> fields = new LinkedHashMap<>(params);
        fields.remove("id");
        return fields;
    }

    private static boolean has(String action, String... words) {
        for (String word : words) {
            if (action.contains(word)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        if ("PUT".equals(exchange.getRequestMethod()) || files.containsKey(path)) {
            keepFile(exchange, path);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        Route route = routes.get(path);
        if (route == null && (path.startsWith("app/home/") || "app/info/details".equals(path))) {
            page(exchange, path, params);
            return;
        }
        int status = 200;
        String body;
        if (route == null) {
            status = 404;
            body = "{\"code\":\"404\",\"msg\":\"no such path: " + path + "\"}";
        } else {
            String token = exchange.getRequestHeaders().getFirst("token");
            if (bySession.contains(path) && token != null) {
                for (Map<String, Object> user : table(Rules.USERS)) {
                    if (token.equals(user.get("login_token"))) {
                        params.put("user_id", String.valueOf(user.get("id")));
                    }
                }
            }
            Call call = new Call(route, params);
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Handler handler = handlers.get(path);
                Object data;
                synchronized (this) {
                    data = handler != null ? handler.handle(this, call) : generic(call);
                }
                answer.put("code", "0");
                answer.put("msg", "操作成功");
                if (data == null && route.kind == Kind.LIST) {
                    data = new ArrayList<>();
                }
                if (data != null && route.kind != Kind.NONE) {
                    answer.put("data", data);
                }
            } catch (Failure f) {
                answer.put("code", "1");
                answer.put("msg", f.getMessage());
            }
            body = gson.toJson(answer);
            if (route.kind == Kind.STRING) {
                body = gson.toJson(body);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * 协议、合同、说明与资讯的网页 (App 以 H5Activity 打开): 一个朴素的 HTML 页, 有标题和正文;
     * 资讯 (details?id=) 取存下的那一条, 其余网页以它的名字为标题
     */
    private void page(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        Map<String, Object> info = params.get("id") == null ? null : byId("app/info/know", params.get("id"));
        String title = info == null ? path.substring(path.lastIndexOf('/') + 1) : String.valueOf(info.get("title"));
        String text = info == null ? "" : String.valueOf(info.get("content"));
        byte[] bytes = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(info == null && params.get("id") != null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** OSS 上传 (PUT 桶/对象) 存下字节, 之后 GET 同一地址取回 */
    private void keepFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        if ("PUT".equals(exchange.getRequestMethod())) {
            files.put(path, readAll(exchange.getRequestBody()));
            bytes = new byte[0];
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
        } else {
            bytes = files.get(path);
        }
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key.substring(key.lastIndexOf('.') + 1), value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- 接口表

    /** 读出 App 的各个 Retrofit 接口: 路径与返回形状 */
    private void loadRoutes() throws IOException {
        URL dir = Backend.class.getClassLoader().getResource(SERVICES);
        File[] files = dir == null ? null : new File(URLDecoder.decode(dir.getFile(), "UTF-8")).listFiles();
        if (files == null) {
            throw new IOException("service interfaces not found: " + SERVICES);
        }
        for (File file : files) {
            if (!file.getName().endsWith(".class") || file.getName().contains("$")) {
                continue;
            }
            String name = SERVICES.replace('/', '.') + "." + file.getName().replace(".class", "");
            try {
                for (Method method : Class.forName(name).getDeclaredMethods()) {
                    String path = pathOf(method);
                    if (path != null) {
                        routes.put(path, new Route(path, kindOf(method.getGenericReturnType())));
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
    }

    private static String pathOf(Method method) {
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof GET) {
                return ((GET) a).value();
            }
            if (a instanceof POST) {
                return ((POST) a).value();
            }
        }
        return null;
    }

    /** Observable<BaseBean<List<X>>> → LIST, Observable<BaseBean<X>> → OBJECT, Observable<BaseBean> → NONE */
    private static Kind kindOf(Type observable) {
        Type inner = ((ParameterizedType) observable).getActualTypeArguments()[0];
        if (inner == String.class) {
            return Kind.STRING;
        }
        if (!(inner instanceof ParameterizedType)) {
            return Kind.NONE;
        }
        Type data = ((ParameterizedType) inner).getActualTypeArguments()[0];
        if (data instanceof ParameterizedType && List.class.isAssignableFrom(
                (Class<?>) ((ParameterizedType) data).getRawType())) {
            return Kind.LIST;
        }
        if (data == String.class || data instanceof Class && Number.class.isAssignableFrom((Class<?>) data)
                || data == Boolean.class) {
            return Kind.VALUE;
        }
        return Kind.OBJECT;
    }
}
