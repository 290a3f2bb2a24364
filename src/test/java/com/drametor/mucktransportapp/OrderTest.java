/*
 * Drives the app's order screens end to end under Robolectric, against one backend started before
 * the first test and stopped after the last. Each test first seeds data through Robo.call paths:
 * register and choose a role, publish a goods or site task, apply, agree, deliver or confirm. It
 * then saves a login Auth through AuthManager and walks the UI from MainActivity. waitForStart
 * catches each started Intent, and Robo.open opens the target screen with it. View helpers find a
 * visible TextView by its exact text, climb to the RecyclerView row holding it, or force lists to
 * lay out so rows beyond the screen exist. Every test registers its own phone numbers, because the
 * backend instance is shared across the class.
 */
package com.drametor.mucktransportapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.CommentActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MyEvaluteActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.DeliveringInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeStateActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.ConAgreeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.ConHistoryActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.PayResultActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.PayStyleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureAgreeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrdersActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 订单: 按状态的订单列表、订单详情与取消、评价
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * One instance serves every test in the class, from startBackend to stopBackend; all seeding
     * calls and Robo helpers receive it.
     */
    private static Backend backend;
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so every helper below can assume backend is set.
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // Runs after each test, so the next test opens MainActivity with no screens left over from
        // the previous one.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests and closes the instance shared through the static field.
        backend.stop();
    }

    /**
     * Gson's getAsJsonObject throws IllegalStateException when the body is not a JSON object, and
     * that fails the calling test.
     */
    private static JsonObject json(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject();
    }

    /** 注册一个选了身份 (1 货主, 2 车主) 的用户, 返回它的 id */
    private static int user(String phone, int role) throws Exception {
        // The password "pw" is fixed here and reused by every later login call for this phone.
        Robo.register(backend, phone, "pw");
        // Logs in straight away only to learn the new user's id, which every later seeding call
        // takes as user_id or id.
        int id = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").get("id").getAsInt();
        // The choose_role response is not read; role 1 makes an owner and role 2 a driver, as the
        // doc comment says.
        Robo.call(backend, "app/user/choose_role?user_id=" + id + "&role_type=" + role);
        return id;
    }

    /** 以该用户登录: 保存替身登录接口回答的 Auth */
    private static void signIn(String phone) throws Exception {
        // The data object is turned back into a string so that Gson can bind it to Auth in one
        // step.
        String data = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").toString();
        // Must run before a screen opens, because the screens read the saved Auth to decide whose
        // data and which home layout to show.
        AuthManager.save(new com.google.gson.Gson().fromJson(data, Auth.class));
    }

    /** 车主申请货源单, 货主同意: 返回订单号 */
    private static String order(int owner, int car, String task) throws Exception {
        // The driver applies with car_id=1, an empty pay_type and expected_amount=20, so later
        // amounts work out as 20 × the unit price of 30.
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        // Takes the first pending (state=0) application. It is the one just made, because each
        // caller passes a task that is freshly published.
        String applyId = json(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("applyId").getAsString();
        // Agreeing turns the application into an order for the owner.
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + applyId + "&user_id=" + owner);
        // Reads the order number from the first status-0 order. This holds because each caller's
        // owner was registered in the same test and has only this one order.
        return json(Robo.call(backend, "app/goods/order_list?status=0&user_id=" + owner))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("order_number").getAsString();
    }

    /**
     * Robo.nextStarted yields started intents one at a time, and any that target another screen
     * are consumed and dropped. The one-element array carries the match out of the lambda, since a
     * lambda can only capture effectively final locals.
     */
    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Skips intents for other screens. When nextStarted gives null, this pass fails and
            // the wait tries again.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /**
     * This is an exact match against the list of visible texts: "待处理(1)" does not match "待处理(10)",
     * and hidden views never count.
     */
    private static boolean shows(Activity activity, String text) {
        return Robo.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    /** 货主从首页 "我的订单" 打开订单列表 */
    private static OrdersActivity ownerOrders() {
        // A plain Intent opens the home screen as the user saved by signIn.
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // Waiting for the "我的订单" label means the home screen has loaded before its entry is
        // clicked.
        Robo.waitUntil(() -> shows(main, "我的订单"));
        View myOrders = main.findViewById(R.id.ll_home_two);
        Robo.click(myOrders);
        Intent intent = waitForStart(OrdersActivity.class);
        // The owner's list arrives with type 0, while siteOrders expects 2 for a site owner. A
        // missing extra reads as -1 and fails here.
        assertEquals(0, intent.getIntExtra("type", -1));
        return Robo.open(OrdersActivity.class, intent);
    }

    /**
     * Seeds one agreed order, then checks that its row in the owner's list shows its status, its
     * type and the place it starts from.
     */
    @Test
    public void theOwnersOrdersAreListedByStatus() throws Exception {
        int owner = user("13910000001", 1);
        int car = user("13910000002", 2);
        // goods uses the name "渣土庚" both as goods_name and as outset_title, which is why the row
        // shows "出发场地：渣土庚".
        String number = order(owner, car, goods(owner, "渣土庚"));
        signIn("13910000001");

        // 新订单待到达, 带着它的货源的类型与起点
        OrdersActivity orders = ownerOrders();
        // Finds the row by its order number line; item waits until the list has drawn it.
        View row = item(orders, "订单号 " + number);
        // containsAll accepts these three texts in any order among the row's visible texts.
        Robo.waitUntil(() -> Robo.visibleTexts(row).containsAll(java.util.Arrays.asList("待到达", "连场货款", "出发场地：渣土庚")));
    }

    /**
     * Waits until a visible TextView whose text equals text exactly is on screen, then returns it.
     * The array again carries the result out of the lambda.
     */
    private static android.widget.TextView button(Activity activity, String text) {
        android.widget.TextView[] found = new android.widget.TextView[1];
        Robo.waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * Searches depth first in child order and returns the first match. Any view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static android.widget.TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A non-TextView view can still hold the match among its children, which the ViewGroup
        // branch below searches.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 列表里含有这段文字的那一项 */
    private static View item(Activity activity, String text) {
        View item = button(activity, text);
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** 列表排开全部各项后, 含有这段文字的那一项 (长列表在屏外的项也排出来) */
    private static View laidOut(Activity activity, String text) {
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            for (View list : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                // measure(0, 0) passes MeasureSpec 0, which is UNSPECIFIED with size 0, so each
                // list measures itself freely before the forced layout.
                list.measure(0, 0);
                // A box 1000 wide and 20000 high makes the list bind rows down to 20000 px. This
                // is redone on each pass of the wait, so rows whose data arrives later also get
                // views.
                list.layout(0, 0, 1000, 20000);
            }
            found[0] = find(activity.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        View item = found[0];
        // The same climb as in item: it stops at the direct child of the RecyclerView.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /**
     * Adds every RecyclerView in the tree, nested ones included, to found in pre-order, and
     * returns the same list for the caller to loop over.
     */
    private static java.util.List<View> lists(View view, java.util.List<View> found) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                lists(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** 替身里该用户某状态的订单 */
    private static String orders(int user, int status) {
        try {
            return Robo.call(backend, "app/goods/order_list?status=" + status + "&user_id=" + user);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Cancels an order twice: the first confirmed cancel records that the owner contacted the
     * driver (is_call), and the second, after the dial dialog appears, moves the order to the
     * status-4 list.
     */
    @Test
    public void theOwnerOpensAnOrderAndCancelsItAfterCallingTheDriver() throws Exception {
        int owner = user("13910000011", 1);
        int car = user("13910000012", 2);
        String number = order(owner, car, goods(owner, "渣土辛"));
        signIn("13910000011");
        // Granting CALL_PHONE up front lets the screen's dialing path run without asking for the
        // permission.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CALL_PHONE);

        OrdersActivity orders = ownerOrders();
        Robo.click(item(orders, "订单号 " + number));
        Intent intent = waitForStart(OrderInfoActivity.class);
        OrderInfoActivity info = Robo.open(OrderInfoActivity.class, intent);
        Robo.click(button(info, "撤单"));
        // Counts the dialogs shown so far, so the later wait can spot the new dial dialog by a
        // larger count.
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        Robo.click(Robo.inDialog(R.id.tv_right));
        // Checks the backend record, not the UI: the status-1 list must carry "is_call":1 before
        // the next step.
        Robo.waitUntil(() -> orders(owner, 1).contains("\"is_call\":1"));
        // 联系过对方后出现拨号的对话框, 再撤单
        Robo.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().size() > shown);
        // The second cancel is the one that takes effect once the order is marked as contacted.
        Robo.click(button(info, "撤单"));
        Robo.click(Robo.inDialog(R.id.tv_right));
        // Done when the order number appears in the owner's status-4 list.
        Robo.waitUntil(() -> orders(owner, 4).contains(number));
    }

    /**
     * Rates a finished order with 4 stars and a text, then signs in as the driver and checks the
     * review's author, score, text and today's date.
     */
    @Test
    public void theOwnerRatesADoneOrderAndTheDriverReadsIt() throws Exception {
        int owner = user("13910000021", 1);
        // The name is URL-encoded, since the path goes into a query string; the driver's review
        // list later shows it as the author.
        Robo.call(backend, "app/user/user_edit?id=" + owner + "&name=" + java.net.URLEncoder.encode("王老板", "UTF-8"));
        int car = user("13910000022", 2);
        String number = order(owner, car, goods(owner, "渣土壬"));
        // The detail calls below need the order's id field, not the order_number that order
        // returns.
        String id = json(orders(owner, 0)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Delivery and then confirmation finish the order, which makes the detail screen offer
        // "去评价".
        Robo.call(backend, "app/goods/order_delivery?amount=20&unit_id=1&id=" + id + "&user_id=" + owner);
        Robo.call(backend, "app/goods/order_confirm?amount=20&unit_id=1&id=" + id + "&user_id=" + owner);
        signIn("13910000021");

        OrdersActivity orders = ownerOrders();
        Robo.click(item(orders, "订单号 " + number));
        OrderInfoActivity info = Robo.open(OrderInfoActivity.class, waitForStart(OrderInfoActivity.class));
        Robo.click(button(info, "去评价"));
        CommentActivity comment = Robo.open(CommentActivity.class, waitForStart(CommentActivity.class));
        ((com.drametor.mucktransportapp.widget.MyStarView) comment.findViewById(R.id.star)).setGrade(4);
        Robo.click(comment.findViewById(R.id.btn_commit));
        // Submitting with empty content is refused with this toast, and the screen stays open.
        assertEquals("请输入评价内容", Robo.toast());
        ((android.widget.EditText) comment.findViewById(R.id.et_content)).setText("准时送达");
        Robo.click(comment.findViewById(R.id.btn_commit));
        // The review was accepted once the comment screen starts finishing.
        Robo.waitUntil(comment::isFinishing);

        // 评过的订单不再有 "去评价"
        OrderInfoActivity rated = Robo.open(OrderInfoActivity.class, info.getIntent());
        Robo.waitUntil(() -> shows(rated, "订单已完成"));
        // Lets pending backend calls finish before the absence check; otherwise "去评价" could be
        // missing only because it had not loaded yet.
        Robo.settle(backend);
        assertEquals(false, shows(rated, "去评价"));

        signIn("13910000022");
        MyEvaluteActivity mine = Robo.open(MyEvaluteActivity.class, new Intent());
        // The count line and the review text together mean the driver's list has loaded this
        // review.
        Robo.waitUntil(() -> shows(mine, "收到的评价 1 条") && shows(mine, "准时送达"));
        // 列出谁评的、几分、评价的话和时间
        java.util.List<String> shown = Robo.visibleTexts(mine.getWindow().getDecorView());
        // The review time is expected to start with today's date in yyyy-MM-dd form, for example
        // "2024-05-06 …" starts with "2024-05-06".
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        // On failure, the message lists every visible text, to show what the screen held.
        assertTrue(shown.toString(), shown.contains("王老板") && shown.contains("4分")
                && shown.stream().anyMatch(text -> text.startsWith(today)));
    }

    /** 经由替身的发布接口发一条货源 (连场, 货款), 返回它的 id */
    private static String goods(int owner, String name) throws Exception {
        // Publishes goods paid by "payment" per "方", the defaults most tests use; the freight test
        // passes "freight" and "车" instead.
        return goods(owner, name, "payment", "方");
    }

    private static String goods(int owner, String name, String moneyType, String unit) throws Exception {
        // The encoded name is reused as outset_title, and purpose_title is "消纳场", which gives rows
        // such as "渣土甲→消纳场".
        String enc = java.net.URLEncoder.encode(name, "UTF-8");
        // The task takes unit_price=30 and car_count=1 with task_type=0. Every amount derived
        // later starts from the price of 30.
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=0&state=1&money_type=" + moneyType
                + "&goods_id=1&goods_name=" + enc + "&unit_id=1&unit_name=" + java.net.URLEncoder.encode(unit, "UTF-8")
                + "&unit_price=30&car_count=1&supplier_count=0&car_claim=" + java.net.URLEncoder.encode("车型不限", "UTF-8")
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59&outset_title=" + enc
                + "&purpose_title=" + java.net.URLEncoder.encode("消纳场", "UTF-8"));
        com.google.gson.JsonArray mine = json(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner))
                .getAsJsonArray("data");
        // The last entry of the owner's task list is taken as the task just published.
        return mine.get(mine.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** 货主从首页 "发货" 打开发货管理 (发布中的货源) */
    private static Activity shipments() {
        // Same home-screen wait as ownerOrders; the "发货" entry is the ll_home_six view.
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.waitUntil(() -> shows(main, "我的订单"));
        Robo.click(main.findViewById(R.id.ll_home_six));
        return Robo.open(com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity.class,
                waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity.class));
    }

    /**
     * Opens a publishing goods task from the shipments screen and checks that the phone icon
     * refuses to call while nobody has been contacted.
     */
    @Test
    public void theOwnerSeesAGoodsTaskInDeliveryWithItsSenders() throws Exception {
        int owner = user("13910000031", 1);
        goods(owner, "渣土甲");
        signIn("13910000031");

        Activity shipments = shipments();
        // The row text joins the outset and purpose titles that goods set.
        Robo.click(item(shipments, "渣土甲→消纳场"));
        DeliveringInfoActivity info = Robo.open(DeliveringInfoActivity.class, waitForStart(DeliveringInfoActivity.class));
        // "已联系（0）" uses full-width parentheses, and the exact text must match.
        Robo.waitUntil(() -> shows(info, "渣土甲") && shows(info, "已联系（0）"));
        // 没有发货人时联系不了
        Robo.click(info.findViewById(R.id.iv_come_phone));
        Robo.waitUntil(() -> "暂无发货人".equals(Robo.toast()));
    }

    /**
     * A shelved task shows on the history tab, and "再发一单" starts the publish screen prefilled with
     * that task.
     */
    @Test
    public void theOwnerPublishesAgainFromHisShipmentHistory() throws Exception {
        int owner = user("13910000131", 1);
        String task = goods(owner, "渣土己");
        // Shelving the task moves it from the publishing list to the history tab.
        Robo.call(backend, "app/goods/shelves?id=" + task + "&user_id=" + owner);
        signIn("13910000131");

        Activity shipments = shipments();
        Robo.click(shipments.findViewById(R.id.rb_history));
        Robo.click(button(shipments, "再发一单"));
        Intent again = waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.home.PostGoodsActivityActivity.class);
        // The publish screen receives the old task as a FindGoodsBean under "contact", and its
        // goods name must be carried over.
        assertEquals("渣土己", again.<com.drametor.mucktransportapp.bean.FindGoodsBean>getParcelableExtra("contact").getGoods_name());
    }

    /**
     * Leaves one application pending, then agrees to it from the list. Clicking agree with nothing
     * selected shows a toast, and a confirmed agree creates a status-1 order for that driver.
     */
    @Test
    public void theOwnerAgreesToADriversApplication() throws Exception {
        int owner = user("13910000041", 1);
        int car = user("13910000042", 2);
        String task = goods(owner, "渣土乙");
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        signIn("13910000041");

        // agreeList(1) opens the list through the "待处理(1)" button, which exists only while exactly
        // one application is pending.
        AgreeActivity agree = agreeList(1);
        // 打开 100 毫秒后切到 "待处理"
        assertEquals(1, ((android.support.design.widget.TabLayout) agree.findViewById(R.id.tab_agree)).getSelectedTabPosition());
        android.support.v7.widget.RecyclerView list = agree.findViewById(R.id.lv_agreee);
        // The row and its checkbox may come later than the list itself, so all three conditions
        // are waited on.
        Robo.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.cb_agree) != null
                && list.getChildAt(0).findViewById(R.id.cb_agree).getVisibility() == View.VISIBLE);
        View apply = list.getChildAt(0);
        Robo.click(agree.findViewById(R.id.tv_agree_employ));
        // Agreeing with no driver checked is refused with this toast, and nothing is sent.
        assertEquals("请选择司机", Robo.toast());
        Robo.click(apply.findViewById(R.id.cb_agree));
        Robo.click(agree.findViewById(R.id.tv_agree_employ));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(agree::isFinishing);
        // car_user_id is matched as a quoted string inside the raw response body.
        Robo.waitUntil(() -> orders(owner, 1).contains("\"car_user_id\":\"" + car + "\""));
    }

    /** 货主从发货管理的 "待处理" (待同意的申请数) 打开处理列表 */
    private static AgreeActivity agreeList(int pending) {
        Activity shipments = shipments();
        Robo.click(button(shipments, "待处理(" + pending + ")"));
        AgreeActivity agree = Robo.open(AgreeActivity.class, waitForStart(AgreeActivity.class));
        // Moves the main looper 200 ms ahead, past the 100 ms delayed tab switch, so both list
        // requests are posted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // 打开时与切到 "待同意" 时各取一次列表: 等两次都答完再往下
        try {
            // A real-time pause before the backend idle check, so requests started by the tab
            // switch have time to reach the backend.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of going on with lists that may not be loaded.
            throw new AssertionError(e);
        }
        // Returns only when the backend reports idle, with both list responses answered.
        Robo.waitUntil(backend::idle);
        return agree;
    }

    /**
     * A freight application: agreeing leads to a confirm-and-pay screen, the owner's balance pays,
     * and both the order and the agreed application then show the amount paid.
     */
    @Test
    public void theOwnerAgreesToAFreightApplicationAndComesToPay() throws Exception {
        int owner = user("13910000071", 1);
        int car = user("13910000072", 2);
        // Freight per "车", with the same unit price of 30.
        String task = goods(owner, "渣土丁", "freight", "车");
        // expected_amount=1 here, so the freight is 1 × 30 = 30.
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=1&staff_id=0&user_id=" + car);
        // A balance of 100 covers the 30 of freight.
        Robo.call(backend, "app/user/user_edit?id=" + owner + "&account_balance=100");
        signIn("13910000071");

        AgreeActivity agree = agreeList(1);
        android.support.v7.widget.RecyclerView list = agree.findViewById(R.id.lv_agreee);
        Robo.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.cb_agree).getVisibility() == View.VISIBLE);
        Robo.click(list.getChildAt(0).findViewById(R.id.cb_agree));
        // 运费单同意时先去确认支付
        Robo.click(agree.findViewById(R.id.tv_agree_employ));
        SureAgreeActivity sure = Robo.open(SureAgreeActivity.class, waitForStart(SureAgreeActivity.class));
        // ¥30.00 is 30 per unit × 1 expected unit.
        assertEquals("¥30.00", ((android.widget.TextView) sure.findViewById(R.id.tv_all_money)).getText().toString());
        assertEquals("预付运费：", ((android.widget.TextView) sure.findViewById(R.id.tv_sub_name)).getText().toString());
        // 老板本人持有货方支付权限: 从余额付运费
        Robo.click(sure.findViewById(R.id.btn_sure_agree));
        Robo.waitUntil(sure::isFinishing);
        Robo.waitUntil(() -> orders(owner, 1).contains("\"car_user_id\":\"" + car + "\""));
        // 100 − 30 leaves 70; the check matches the raw JSON text "70.0", so it also depends on
        // how the number is written.
        assertEquals(true, call("app/user/user_approve?id=" + owner).contains("\"account_balance\":70.0"));
        // 订单带着付了的运费; 同意的申请也是, 已支付
        OrdersActivity orders = ownerOrders();
        // The list shows the full-width "￥" sign, while the confirm screen above uses "¥"; each
        // assertion uses its screen's character.
        Robo.waitUntil(() -> shows(orders, "￥30.00"));
        // Row 0 under "已同意" is this test's single agreed application, and with nothing pending
        // agreedApplication opens the list through "待处理(0)".
        AgreeStateActivity state = agreedApplication(0);
        Robo.waitUntil(() -> shows(state, "已支付"));
        assertEquals("￥30.00", ((android.widget.TextView) state.findViewById(R.id.tv_sell_money)).getText().toString());
    }

    /**
     * The application is agreed on the backend with no payment, so the detail shows "未支付" and the
     * price formula.
     */
    @Test
    public void theOwnerReadsAnAgreedApplication() throws Exception {
        int owner = user("13910000081", 1);
        int car = user("13910000082", 2);
        String task = goods(owner, "渣土戊");
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        // This reads the row's id field, where order reads applyId from the same list.
        String applyId = json(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + applyId + "&user_id=" + owner);
        signIn("13910000081");

        AgreeStateActivity state = agreedApplication(0);
        Robo.waitUntil(() -> shows(state, "未支付"));
        // The formula takes the expected amount 20, the unit price 30 and the unit "方" that goods
        // set.
        assertEquals("20方 x ¥30/方 = ", ((android.widget.TextView) state.findViewById(R.id.tv_money_sub)).getText().toString());
    }

    /** 货主在处理列表的 "已同意" 打开这一个申请的详情 */
    private static AgreeStateActivity agreedApplication(int row) {
        AgreeActivity agree = agreeList(0);
        ((android.support.design.widget.TabLayout) agree.findViewById(R.id.tab_agree)).getTabAt(2).select();
        android.support.v7.widget.RecyclerView list = agree.findViewById(R.id.lv_agreee);
        // Waits until that row exists and its details button is visible.
        Robo.waitUntil(() -> list.getChildCount() > row && list.getChildAt(row).findViewById(R.id.tv_see_info) != null
                && list.getChildAt(row).findViewById(R.id.tv_see_info).getVisibility() == View.VISIBLE);
        Robo.click(list.getChildAt(row).findViewById(R.id.tv_see_info));
        return Robo.open(AgreeStateActivity.class, waitForStart(AgreeStateActivity.class));
    }

    /**
     * Encodes text as UTF-8 form data for query strings; it throws only if UTF-8 were unsupported.
     */
    private static String enc(String text) throws Exception {
        return java.net.URLEncoder.encode(text, "UTF-8");
    }

    /** 注册一个已缴履约保证金的消纳场主, 经由替身的接口加一个消纳场与它的一条消纳任务; 返回任务 id */
    private static String siteTask(String phone, String site, String moneyType) throws Exception {
        // Registers the site owner directly instead of through user, so no role is chosen; the
        // flags below are set on the record instead.
        Robo.register(backend, phone, "pw");
        int owner = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").get("id").getAsInt();
        // Sets is_real=1 and is_consumptive=1 on the user record before any sign-in.
        Robo.call(backend, "app/user/user_edit?id=" + owner + "&is_real=1&is_consumptive=1");
        // consumptive_id=0 with the owner, a name, the accepted goods and the area; the site's id
        // is read back from site_list below.
        Robo.call(backend, "app/consumtive/add_site?site.consumptive_id=0&site.user_id=" + owner + "&site.site_name="
                + enc(site) + "&site.receive=" + enc("渣土") + "&site.areas=" + enc("南山区"));
        // The last site in the owner's list is taken as the one just added.
        com.google.gson.JsonArray sites = json(call("app/consumtive/site_list?userId=" + owner)).getAsJsonArray("data");
        // The goods list prices "渣土" at 20 per "方"; with the 12 units truckApplies asks for, that
        // gives the 240 the later tests expect.
        Robo.call(backend, "app/consumtive/publish_task?task.user_id=" + owner + "&task.areas=" + enc("南山区")
                + "&task.consumptive_site_id=" + sites.get(sites.size() - 1).getAsJsonObject().get("id").getAsString()
                + "&task.money_type=" + moneyType + "&task.goods_list=" + enc("{\"goodsList\":[{\"goodsId\":\"1\","
                + "\"goodsName\":\"渣土\",\"price\":\"20\",\"unit\":\"方\",\"unitId\":\"1\"}]}")
                + "&task.receiving_contact=" + enc("{\"contactList\":[]}") + "&task.open_time=" + enc("2030-01-01 08:00:00")
                + "&task.end_time=" + enc("2030-01-02 18:00:00"));
        // The last entry of type 1 on page 1 is taken as the task just published.
        com.google.gson.JsonArray tasks = json(call("app/consumtive/my_task_list?pageNumber=1&type=1&userId=" + owner)).getAsJsonArray("data");
        return tasks.get(tasks.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** 消纳场主从首页 "订单管理" 打开订单列表 */
    private static OrdersActivity siteOrders() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // Also waits for AuthManager.isAbsorptive(), so the home screen is not clicked before it
        // knows the user is a site owner.
        Robo.waitUntil(() -> shows(main, "场地管理") && AuthManager.isAbsorptive());
        Robo.click(main.findViewById(R.id.ll_home_two));
        Intent intent = waitForStart(OrdersActivity.class);
        // Type 2 is the site owner's list, where ownerOrders expects 0.
        assertEquals(2, intent.getIntExtra("type", -1));
        return Robo.open(OrdersActivity.class, intent);
    }

    /** 车主的车申请接这个消纳任务 (12 方渣土); 返回车主的 id */
    private static int truckApplies(String task, String phone) throws Exception {
        // The driver goes through user with role 2, unlike the site owner in siteTask.
        int car = user(phone, 2);
        // Plate, type, length 8 and volume 20 are what the site's order row later shows as
        // "粤B54321 8米20方三桥".
        Robo.call(backend, "app/car/add_car?car.user_id=" + car + "&car.car_number=" + enc("粤B54321")
                + "&car.type_name=" + enc("三桥") + "&car.car_long=8&car.volume=20");
        // The driver's only car is the first in the list.
        String carId = json(call("app/car/car_list?userId=" + car)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // expected_amount=12 for goods_id 1; at the task's price of 20, that is 12 × 20 = 240.
        Robo.call(backend, "app/order/car_apply_con?consumptive_task_id=" + task + "&car_id=" + carId
                + "&staff_id=0&goods_id=1&pay_type=&isinvoice=0&expected_amount=12");
        return car;
    }

    /** 消纳场主在 "发布中" 按任务的待处理车辆数打开待同意列表, 点第一个申请的 "同意" */
    private static ConAgreeActivity agreeFirstTruck() {
        OrdersActivity orders = siteOrders();
        ((android.support.design.widget.TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        Robo.click(button(orders, "待处理(1)"));
        ConAgreeActivity agree = Robo.open(ConAgreeActivity.class, waitForStart(ConAgreeActivity.class));
        android.support.v7.widget.RecyclerView list = agree.findViewById(R.id.lv_agreee);
        // Clicking agree too early would act before the pledge flag has loaded, so the wait also
        // checks cashPledgePaid.
        Robo.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_agree_employ) != null
                && cashPledgePaid(agree));
        // Only clicks agree; each caller handles what follows, either a confirm dialog or a
        // payment screen.
        Robo.click(list.getChildAt(0).findViewById(R.id.tv_agree_employ));
        return agree;
    }

    /** 待同意列表已读到团队的履约保证金 (getJurisdiction 与列表各自返回) */
    private static boolean cashPledgePaid(ConAgreeActivity agree) {
        try {
            java.lang.reflect.Field paid = ConAgreeActivity.class.getDeclaredField("is_cash_pledge");
            paid.setAccessible(true);
            return paid.getBoolean(agree);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSiteAgreesToATrucksApplication() throws Exception {
        // "processingFee" pricing: agreeing needs only the confirm dialog, with no payment step.
        String task = siteTask("13910000091", "南环消纳场", "processingFee");
        int car = truckApplies(task, "13910000092");
        signIn("13910000091");

        ConAgreeActivity agree = agreeFirstTruck();
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(agree::isFinishing);
        // Logs in again only to get the site owner's id, which siteTask does not return; that
        // owner's status-1 orders must then name the driver.
        assertEquals(true, orders(json(Robo.call(backend, "app/user/login?phone=13910000091&password=pw"))
                .getAsJsonObject("data").get("id").getAsInt(), 1).contains("\"car_user_id\":\"" + car + "\""));
    }

    @Test
    public void theSiteAgreesToAFreightApplicationAndPaysFromItsBalance() throws Exception {
        String task = siteTask("13910000141", "西环消纳场", "freight");
        truckApplies(task, "13910000142");
        signIn("13910000141");
        // Reads the id from the Auth that signIn just saved; a balance of 1000 covers the 240.
        Robo.call(backend, "app/user/user_edit?id=" + AuthManager.getAuth().getId() + "&account_balance=1000");

        agreeFirstTruck();
        // 运费任务同意时先去确认支付: 申请的货物与预计数量
        SureOrdersActivity sure = Robo.open(SureOrdersActivity.class, waitForStart(SureOrdersActivity.class));
        // ¥240.00 is 12 expected units × the task price of 20.
        assertEquals("¥240.00", ((android.widget.TextView) sure.findViewById(R.id.tv_all_money)).getText().toString());
        // Freight tasks label the total "预付运费：", whereas the processing-fee task in a later test
        // reads "预付消纳费：".
        assertEquals("预付运费：", ((android.widget.TextView) sure.findViewById(R.id.tv_all_money_title)).getText().toString());
        // 消纳场主本人持有消纳方支付权限
        Robo.click(sure.findViewById(R.id.btn_sure_agree));
        PayStyleActivity pay = Robo.open(PayStyleActivity.class, waitForStart(PayStyleActivity.class));
        // Pays with the option already selected, without choosing one, which the test name gives
        // as balance payment.
        Robo.click(pay.findViewById(R.id.tv_order_pay));
        Robo.waitUntil(pay::isFinishing);

        // 两方的订单都带着运费、车辆与货物, 目的场地是消纳场; 详情读到它的消纳任务
        Robo.closeAll(backend);
        OrdersActivity orders = siteOrders();
        // The row is found by the car line built from the plate, length, volume and type that
        // truckApplies set.
        View row = item(orders, "粤B54321 8米20方三桥");
        assertTrue(Robo.visibleTexts(row).containsAll(java.util.Arrays.asList("￥240.00", "到场运费")));
        Robo.click(row);
        OrderInfoActivity info = Robo.open(OrderInfoActivity.class, waitForStart(OrderInfoActivity.class));
        Robo.waitUntil(() -> shows(info, "货物名称：渣土"));
        // The detail reads the site task's goods at its price of 20 per "方", and the order number
        // starts with "DD".
        assertTrue(shows(info, "单价：20.00元/方") && shows(info, "￥240.00")
                && ((android.widget.TextView) info.findViewById(R.id.tv_order_no)).getText().toString().startsWith("订单编号：DD"));
        Robo.closeAll(backend);
        // The driver's side of the same order must show the same amount and type.
        signIn("13910000142");
        OrdersActivity mine = truckOrders();
        assertTrue(Robo.visibleTexts(item(mine, "目的场地：西环消纳场")).containsAll(java.util.Arrays.asList("￥240.00", "到场运费")));
    }

    /**
     * With no pending trucks or goods, a task can be shelved; from the history screen, "再发一单"
     * starts the publish screen prefilled with the site.
     */
    @Test
    public void theSiteShelvesATaskAndPublishesItAgainFromItsHistory() throws Exception {
        siteTask("13910000101", "东环消纳场", "freight");
        signIn("13910000101");

        OrdersActivity orders = siteOrders();
        ((android.support.design.widget.TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        // 没有待处理的车辆与货源单时可以下架
        Robo.click(button(orders, "下架"));
        Robo.click(Robo.inDialog(R.id.tv_right));
        // Waiting for the site name to leave the list confirms the shelve took effect.
        Robo.waitUntil(() -> !shows(orders, "东环消纳场"));
        // The tv_right view on the order list leads to the history screen.
        Robo.click(orders.findViewById(R.id.tv_right));
        ConHistoryActivity history = Robo.open(ConHistoryActivity.class, waitForStart(ConHistoryActivity.class));
        Robo.waitUntil(() -> shows(history, "东环消纳场"));
        Robo.click(button(history, "再发一单"));
        Intent again = waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.home.PostNeedActivity.class);
        // The old task travels as an AbsorptiveTaskBean under "extra", and the site name must be
        // carried over.
        assertEquals("东环消纳场", again.<com.drametor.mucktransportapp.bean.AbsorptiveTaskBean>getParcelableExtra("extra")
                .getConsumptiveSite().getSite_name());
    }

    /**
     * A driver finds the site task on the home screen, picks a car, enters 12, and gets a
     * confirmation priced as a processing fee.
     */
    @Test
    public void theDriverTakesADumpingFeeTaskAndComesToItsConfirmation() throws Exception {
        siteTask("13910000111", "北环消纳场", "processingFee");
        int car = user("13910000112", 2);
        // is_real=1 is set on the driver, and the car has only a plate.
        Robo.call(backend, "app/user/user_edit?id=" + car + "&is_real=1");
        Robo.call(backend, "app/car/add_car?car.user_id=" + car + "&car.car_number=" + enc("粤B11111"));
        signIn("13910000112");

        // 主页面的 "找活儿" (消纳任务)
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // Lets the home screen's backend calls finish before its tab is clicked.
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_find_absorptive));
        // laidOut is needed because the task's row may lie below the visible part of the list.
        Robo.click(laidOut(main, "北环消纳场"));
        Activity task = Robo.open(com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity.class,
                waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity.class));
        // Lets this screen load its own role and permission data before the button is pressed.
        Robo.settle(backend);   // 这个界面自己的身份与权限
        Robo.click(task.findViewById(R.id.tv_order_reminder));
        Activity cars = Robo.open(com.drametor.mucktransportapp.mvp.ui.activity.CarListActivity.class,
                waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.CarListActivity.class));
        android.support.v7.widget.RecyclerView list = cars.findViewById(R.id.lv_car);
        // Lays out the car list on each pass until the holder for adapter position 0 exists.
        Robo.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        Robo.click(list.findViewHolderForAdapterPosition(0).itemView);
        // After the row is selected, its rl_item view opens a dialog that asks for the count.
        Robo.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        ((android.widget.EditText) Robo.inDialog(R.id.et_count)).setText("12");
        Robo.click(Robo.inDialog(R.id.tv_right));
        // 消纳费的任务先确认订单
        SureOrdersActivity sure = Robo.open(SureOrdersActivity.class, waitForStart(SureOrdersActivity.class));
        // 12 entered × the task price of 20 gives ¥240.00.
        assertEquals("¥240.00", ((android.widget.TextView) sure.findViewById(R.id.tv_all_money)).getText().toString());
        assertEquals("预付消纳费：", ((android.widget.TextView) sure.findViewById(R.id.tv_all_money_title)).getText().toString());
        // 车主本人持有车方支付权限
        Robo.click(sure.findViewById(R.id.btn_sure_agree));
        // The test ends once the payment screen is started; nothing is paid.
        waitForStart(PayStyleActivity.class);
    }

    /** 车主的车接了货主的出场货款单并已完成: 返回该货源单的 id */
    private static String doneOrder(int owner, int car) throws Exception {
        Robo.call(backend, "app/car/add_car?car.user_id=" + car + "&car.car_number=" + java.net.URLEncoder.encode("粤B12345", "UTF-8")
                + "&car.type_id=2&car.type_name=" + java.net.URLEncoder.encode("三桥", "UTF-8")
                + "&car.car_long=8&car.car_width=2.5&car.car_high=3&car.volume=20&car.load_capacity=30");
        String carId = json(Robo.call(backend, "app/car/car_list?userId=" + car)).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        // task_type=1, with no outset or purpose titles, unlike goods.
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=1&state=1&money_type=payment&goods_id=1"
                + "&goods_name=" + java.net.URLEncoder.encode("渣土丙", "UTF-8") + "&unit_id=1&unit_name="
                + java.net.URLEncoder.encode("方", "UTF-8") + "&unit_price=30&car_count=1&car_number=5&ing_car_number=1"
                + "&car_claim=" + java.net.URLEncoder.encode("车型不限", "UTF-8")
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59");
        // Index 0 is used, since this owner has only this one task.
        String task = json(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner)).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=" + carId + "&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        String applyId = json(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("applyId").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + applyId + "&user_id=" + owner);
        String id = json(orders(owner, 0)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Confirms without a delivery call, unlike the rating test.
        Robo.call(backend, "app/goods/order_confirm?amount=20&unit_id=1&id=" + id + "&user_id=" + owner);
        return task;
    }

    /** 车主从首页 "订单管理" 打开订单列表 */
    private static OrdersActivity truckOrders() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // Checks the tv_home_two label as well, because a driver's home entry reads "订单管理" once
        // the role has loaded.
        Robo.waitUntil(() -> main.findViewById(R.id.tv_home_two) != null
                && "订单管理".equals(((android.widget.TextView) main.findViewById(R.id.tv_home_two)).getText().toString()));
        Robo.click(main.findViewById(R.id.ll_home_two));
        // No type extra is checked here, unlike ownerOrders and siteOrders.
        return Robo.open(OrdersActivity.class, waitForStart(OrdersActivity.class));
    }

    /** 车主从首页 "订单管理" 对已完成的订单 "再来一单", 到确认支付 */
    private static SureOrderActivity orderAgain() {
        OrdersActivity orders = truckOrders();
        Robo.click(button(orders, "再来一单"));
        SureOrderActivity sure = Robo.open(SureOrderActivity.class, waitForStart(SureOrderActivity.class));
        // ¥600.00 is the previous order's 20 units × the unit price of 30.
        Robo.waitUntil(() -> shows(sure, "¥600.00"));
        return sure;
    }

    /**
     * Reorders as the driver and pays 600 from a balance of 1000. The new application then waits
     * for the owner, the bill shows the goods and the amount, and after agreeing the owner sees it
     * paid.
     */
    @Test
    public void theDriverPaysFromHisBalance() throws Exception {
        int owner = user("13910000061", 1);
        int car = user("13910000062", 2);
        String task = doneOrder(owner, car);
        Robo.call(backend, "app/user/user_edit?id=" + car + "&account_balance=1000");
        signIn("13910000062");

        // 车主本人持有车方支付权限
        SureOrderActivity sure = orderAgain();
        Robo.click(sure.findViewById(R.id.btn_sure_agree));
        PayStyleActivity pay = Robo.open(PayStyleActivity.class, waitForStart(PayStyleActivity.class));
        Robo.waitUntil(() -> shows(pay, "¥600.00"));
        Robo.click(pay.findViewById(R.id.tv_order_pay));
        Robo.waitUntil(pay::isFinishing);
        // 余额支付 (1) 的新申请等货主处理
        Robo.waitUntil(() -> json(call("app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").size() == 1);
        // 余额少了 600, 交易账单里有这笔, 明细带着货源的货物与数量
        assertEquals(true, call("app/user/user_approve?id=" + car).contains("\"account_balance\":400.0"));
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        // The "交易账单" entry may lie below the visible part of the "my" tab, so laidOut is used.
        Robo.click(laidOut(main, "交易账单"));
        Activity bills = Robo.open(com.drametor.mucktransportapp.mvp.ui.activity.FinanceActivity.class,
                waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.FinanceActivity.class));
        Robo.click(laidOut(bills, "-600.00"));
        Activity bill = Robo.open(com.drametor.mucktransportapp.mvp.ui.activity.FinanceInfoActivity.class,
                waitForStart(com.drametor.mucktransportapp.mvp.ui.activity.FinanceInfoActivity.class));
        // The bill detail reads the goods name and the amount with its unit from the task.
        assertEquals("渣土丙", ((com.drametor.mucktransportapp.widget.MyItemTextView) bill.findViewById(R.id.tv_goods_name)).getMsg());
        assertEquals("20方", ((com.drametor.mucktransportapp.widget.MyItemTextView) bill.findViewById(R.id.tv_sub_num)).getMsg());

        // 货主同意后, 这个申请 (已同意的第二个) 带着车主付了的货款
        String applyId = json(call("app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("applyId").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + applyId + "&user_id=" + owner);
        Robo.closeAll(backend);
        signIn("13910000061");
        // Row 1 is the second agreed application; row 0 is the one from doneOrder.
        AgreeStateActivity state = agreedApplication(1);
        Robo.waitUntil(() -> shows(state, "已支付"));
        assertEquals("￥600.00", ((android.widget.TextView) state.findViewById(R.id.tv_sell_money)).getText().toString());
    }

    @Test
    public void theDriversWechatPaymentIsNotMadeAndHeSeesTheFailure() throws Exception {
        int owner = user("13910000121", 1);
        int car = user("13910000122", 2);
        String task = doneOrder(owner, car);
        signIn("13910000122");

        SureOrderActivity sure = orderAgain();
        Robo.click(sure.findViewById(R.id.btn_sure_agree));
        PayStyleActivity pay = Robo.open(PayStyleActivity.class, waitForStart(PayStyleActivity.class));
        // Selects the ll_wechat option instead of the balance default before paying.
        Robo.click(pay.findViewById(R.id.ll_wechat));
        Robo.click(pay.findViewById(R.id.tv_order_pay));
        PayResultActivity result = Robo.open(PayResultActivity.class, waitForStart(PayResultActivity.class));
        // Payment through that option does not complete, so this toast and the failure result
        // screen follow.
        assertEquals("订单未支付", Robo.toast());
        assertEquals("支付失败", result.getTitle().toString());
        // Zero pending applications shows that the unpaid reorder did not reach the owner.
        assertEquals(0, json(call("app/goods/side_apply_list?state=0&goods_side_task_id=" + task)).getAsJsonArray("data").size());
    }

    /**
     * The same wrapper as orders: any path, with IOException made unchecked for use inside
     * lambdas.
     */
    private static String call(String path) {
        try {
            return Robo.call(backend, path);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
