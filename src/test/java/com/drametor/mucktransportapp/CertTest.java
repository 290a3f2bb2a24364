/*
 * Robolectric tests drive the certification screens against a Backend that stays up for the whole
 * class, and Robo.closeAll shuts the open screens after each test. Each test signs a new phone
 * number in through the Backend's HTTP API and saves the returned Auth with AuthManager. It then
 * reaches a screen by clicking through MainActivity, and takes each started Intent from
 * Robo.nextStarted. Photo slots are filled by answering the picker Intent with a temp file, and
 * activity results are delivered by hand with receiveResult. Each test ends by checking the record
 * the Backend stored, or the status text shown on the calling screen.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.EnterAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UploadCertActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AuthStatusActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.AuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.CarAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.DriverAuthActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.GoodsAuthActivity;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.RealNameActivity;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 认证: 身份认证页与审核状态、实名认证 (资料与刷脸)、驾驶认证 (照片与草稿)、上传凭证
 */
@RunWith(RobolectricTestRunner.class)
public class CertTest {
    /**
     * The Backend is shared by every test in the class. It starts once before the first test and
     * stops after the last one, so each test uses its own phone number to keep its records apart.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Parses an API answer into a JsonObject. Callers then read its "data" member.
     */
    private static JsonObject json(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject();
    }

    /** 注册并以该用户登录 (保存替身登录接口回答的 Auth), role 为 0 时不选身份; 返回用户 id */
    private static int signIn(String phone, int role) throws Exception {
        // The user logs in once to learn the id, because choose_role needs it. Then it logs in
        // again after any role call, so the Auth saved for the app comes from a login made after
        // the role was set.
        Robo.register(backend, phone, "pw");
        int id = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").get("id").getAsInt();
        if (role > 0) {
            Robo.call(backend, "app/user/choose_role?user_id=" + id + "&role_type=" + role);
        }
        String data = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").toString();
        AuthManager.save(new Gson().fromJson(data, Auth.class));
        // Camera and storage permissions are granted here so the photo slots can open the picker
        // without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return id;
    }

    /**
     * Takes started Intents one after another and drops those for other screens, until one targets
     * the given class. Intents skipped this way are used up. The one-element array lets the lambda
     * hand its result back, because a lambda can only capture effectively final locals.
     */
    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 从主界面 "我的" 头部的认证状态打开身份认证页 */
    private static AuthActivity auth() {
        // MainActivity is opened and the Backend is given time to settle before the clicks. The
        // "my" tab is selected before tv_score_count is clicked, and the screen it starts is then
        // opened as AuthActivity.
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.click(main.findViewById(R.id.tv_score_count));
        return Robo.open(AuthActivity.class, waitForStart(AuthActivity.class));
    }

    /** 从主界面 "我的" 打开选择身份页 */
    private static RoleActivity roles() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.click(main.findViewById(R.id.ll_auth));
        return Robo.open(RoleActivity.class, waitForStart(RoleActivity.class));
    }

    /**
     * Sets the field's text directly, so any TextWatchers on it still run, but no key events take
     * place.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 界面上显示这段文字的 view (等它出现) */
    private static View text(Activity activity, String text) {
        // found[0] is reset to null on each attempt, so one search does not carry a match into the
        // next. The whole decor view is searched again until a visible TextView shows exactly this
        // text.
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            found[0] = null;
            find(activity.getWindow().getDecorView(), text, found);
            return found[0] != null;
        });
        return found[0];
    }

    private static void find(View view, String text, View[] found) {
        // Invisible subtrees are skipped, and the search stops as soon as an earlier branch has
        // found a match. That makes the first visible match in depth-first order the one returned.
        if (view.getVisibility() != View.VISIBLE || found[0] != null) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found[0] = view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Reads the value half of a MyItemTextView row, for example the status shown next to a
     * certification item.
     */
    private static String msg(Activity activity, int id) {
        return ((MyItemTextView) activity.findViewById(id)).getMsg();
    }

    /**
     * Only fields declared on the object's own runtime class are found, because getDeclaredField
     * does not search superclasses. A missing name is rethrown as an AssertionError so the test
     * fails.
     */
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 点开照片位, 像图片选择器那样交回一张图片, 等它经 OSS 传到替身后写进界面的这个字段 */
    private static void pickPhoto(Activity screen, int id, String field) throws Exception {
        // The click must come first so that the picker Intent exists to be answered. The answer
        // then carries the temp file's Uri with RESULT_OK.
        Robo.click(screen.findViewById(id));
        Shadows.shadowOf(screen).receiveResult(waitForPicker(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo())));
        // String.valueOf turns a field that is still null into "null", so the condition stays
        // false without throwing until the uploaded URL has been written into the screen's field.
        Robo.waitUntil(() -> String.valueOf(field(screen, field)).startsWith("http"));
    }

    /** 图片选择器的 Intent */
    private static Intent waitForPicker() {
        Intent[] picker = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // The picker is recognised by ACTION_GET_CONTENT rather than by a class, and other
            // started Intents are used up along the way.
            while (next != null && !Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                next = Robo.nextStarted();
            }
            picker[0] = next;
            return next != null;
        });
        return picker[0];
    }

    private static File photo() throws Exception {
        // A small temp .jpg of five bytes is enough for a picked image in these tests.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return photo;
    }

    @Test
    public void realNameIsSubmittedThenShownUnderReview() throws Exception {
        int user = signIn("13900000001", 0);
        AuthActivity auth = auth();
        // Before any real-name record exists, the real-name row must read "未认证". Clicking the
        // vehicle item is then refused with the toast asking for real-name certification first.
        Robo.waitUntil(() -> "未认证".equals(msg(auth, R.id.tv_id)));
        Robo.click(auth.findViewById(R.id.tv_car));
        assertEquals("请先进行实名认证", Robo.toast());

        Robo.click(auth.findViewById(R.id.tv_id));
        Intent started = waitForStart(RealNameActivity.class);
        RealNameActivity real = Robo.open(RealNameActivity.class, started);
        // Submitting empty fails on the first check, which is the real name.
        Robo.click(real.findViewById(R.id.btn_apply_auth));
        assertEquals("请输入真实姓名", Robo.toast());

        type(real, R.id.et_real_name, "张三");
        type(real, R.id.et_id_number, "110101199001011234");
        pickPhoto(real, R.id.iv_identity_positive, "identity_positive");
        pickPhoto(real, R.id.iv_identity_reverse, "identity_reverse");
        pickPhoto(real, R.id.iv_hand_identity_positive, "hand_identity_positive");
        Robo.click(real.findViewById(R.id.btn_apply_auth));
        // The screen finishing is taken as the sign that the submit went through. After that, the
        // Backend's is_real record holds the typed name and an uploaded hand-held photo URL.
        Robo.waitUntil(real::isFinishing);
        JsonObject stored = json(Robo.call(backend, "app/user/user_check?type=is_real&user_id=" + user))
                .getAsJsonObject("data");
        assertEquals("张三", stored.get("real_name").getAsString());
        assertTrue(stored.get("hand_img").getAsString().startsWith("http"));

        // The real-name screen's result code is passed to AuthActivity by hand, against the same
        // Intent that started it. After that the row must change to "审核中", and clicking it again
        // opens the status screen.
        Shadows.shadowOf(auth).receiveResult(started, Shadows.shadowOf(real).getResultCode(), null);
        Robo.waitUntil(() -> "审核中".equals(msg(auth, R.id.tv_id)));
        Robo.click(auth.findViewById(R.id.tv_id));
        AuthStatusActivity status = Robo.open(AuthStatusActivity.class, waitForStart(AuthStatusActivity.class));
        assertTrue(Robo.visibleTexts(status.getWindow().getDecorView()).contains("信息提交中"));
    }

    @Test
    public void faceVerificationFromTheMyTabCertifiesTheRealName() throws Exception {
        signIn("13900000002", 1);
        // RPVerify is given AUDIT_PASS before the flow starts, so confirming the dialog should
        // leave the real-name row on the role screen reading "已认证".
        RPVerify.setResult(RPResult.AUDIT_PASS, "0", "通过");
        RoleActivity role = roles();
        Robo.waitUntil(() -> "未认证".equals(msg(role, R.id.tv_real_atuh)));
        Robo.click(role.findViewById(R.id.tv_real_atuh));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(() -> "已认证".equals(msg(role, R.id.tv_real_atuh)));
    }

    @Test
    public void driverCertificationWithPhotosAndADraft() throws Exception {
        // Role 3 is chosen at sign-in. After that, the driver row on the role screen is expected
        // to read "未认证".
        int user = signIn("13900000003", 3);
        RoleActivity role = roles();
        Robo.waitUntil(() -> "未认证".equals(msg(role, R.id.tv_driver_auth)));
        Robo.click(role.findViewById(R.id.tv_driver_auth));
        DriverAuthActivity driver = Robo.open(DriverAuthActivity.class, waitForStart(DriverAuthActivity.class));
        // An empty submit is refused on the first required photo, the front of the driving
        // licence.
        Robo.click(driver.findViewById(R.id.btn_apply_auth));
        assertEquals("请选择驾驶证正面", Robo.toast());

        pickPhoto(driver, R.id.iv_driver_positive, "driver_positive");
        // After one photo is uploaded, its URL is kept as the draft value. Leaving through the
        // toolbar back button and confirming the dialog's right button must finish the screen.
        Object draft = field(driver, "driver_positive");
        Robo.click(driver.findViewById(R.id.toolbar_backs));
        Robo.click(Robo.inDialog(R.id.tv_right));
        assertTrue(driver.isFinishing());

        Robo.click(role.findViewById(R.id.tv_driver_auth));
        Intent started = waitForStart(DriverAuthActivity.class);
        DriverAuthActivity again = Robo.open(DriverAuthActivity.class, started);
        // Reopening the driver screen must restore the draft URL into the same field. That same
        // URL must later appear as drivers_license_positive in the stored record.
        assertEquals(draft, field(again, "driver_positive"));
        pickPhoto(again, R.id.iv_driver_reverse, "driver_reverse");
        pickPhoto(again, R.id.iv_occupation_status, "occupation_status");
        Robo.click(again.findViewById(R.id.btn_apply_auth));
        Robo.waitUntil(again::isFinishing);
        JsonObject stored = json(Robo.call(backend, "app/user/user_check?type=is_driver&user_id=" + user))
                .getAsJsonObject("data");
        assertEquals(draft, stored.get("drivers_license_positive").getAsString());

        // RESULT_OK is given to the role screen for the reopened screen's Intent, which turns its
        // driver row to "审核中".
        Shadows.shadowOf(role).receiveResult(started, Activity.RESULT_OK, null);
        Robo.waitUntil(() -> "审核中".equals(msg(role, R.id.tv_driver_auth)));
    }

    /** 实名已通过的用户在身份认证页点开一项认证, 返回身份认证页与打开认证页的 Intent */
    private static Intent certify(int user, AuthActivity[] auth, int item, Class<?> screen) throws Exception {
        // check_verify with type=1 is called first. The test then waits for the real-name row to
        // read "已认证" before clicking the item, so that the item does not refuse with the real-name
        // toast. The one-element array hands the opened AuthActivity back to the caller.
        Robo.call(backend, "app/user/check_verify?type=1&user_id=" + user);
        auth[0] = auth();
        Robo.waitUntil(() -> "已认证".equals(msg(auth[0], R.id.tv_id)));
        Robo.click(auth[0].findViewById(item));
        return waitForStart(screen);
    }

    /** 认证页提交后关闭, 身份认证页收到结果后该项显示审核中 */
    private static void submitted(AuthActivity auth, Intent started, Activity screen, int item) {
        // Submits the form and waits for the screen to finish. It then gives AuthActivity the
        // screen's own result code for the Intent that started it, and waits until that item's row
        // reads "审核中".
        Robo.click(screen.findViewById(R.id.btn_apply_auth));
        Robo.waitUntil(screen::isFinishing);
        Shadows.shadowOf(auth).receiveResult(started, Shadows.shadowOf(screen).getResultCode(), null);
        Robo.waitUntil(() -> "审核中".equals(msg(auth, item)));
    }

    /**
     * Fetches the stored record of one certification type (is_goods, is_car, is_consumptive and so
     * on) for the user.
     */
    private static JsonObject stored(String type, int user) throws Exception {
        return json(Robo.call(backend, "app/user/user_check?type=" + type + "&user_id=" + user)).getAsJsonObject("data");
    }

    @Test
    public void shipperCertificationWithTheSiteAndItsPermit() throws Exception {
        int user = signIn("13900000004", 0);
        AuthActivity[] auth = new AuthActivity[1];
        Intent started = certify(user, auth, R.id.tv_cargo_owner, GoodsAuthActivity.class);
        GoodsAuthActivity goods = Robo.open(GoodsAuthActivity.class, started);
        // An empty submit stops at the first check, which asks for the unit (site) name.
        Robo.click(goods.findViewById(R.id.btn_apply_auth));
        assertEquals("请填写单位(工地)名称", Robo.toast());

        type(goods, R.id.et_side_name, "科技园工地");
        Robo.click(goods.findViewById(R.id.tv_select_address));
        // The address is chosen through SearchActivity. The test then expects the stored address
        // to equal the name it picked, which is the same text as the site name.
        Robo.pickPlace(goods, waitForStart(SearchActivity.class), "科技园工地");
        type(goods, R.id.et_work, "90天");
        type(goods, R.id.et_goods_info, "基坑土方");
        pickPhoto(goods, R.id.iv_work_img, "workImg");
        submitted(auth[0], started, goods, R.id.tv_cargo_owner);
        JsonObject record = stored("is_goods", user);
        assertEquals("科技园工地", record.get("side_name").getAsString());
        assertEquals("科技园工地", record.get("address").getAsString());
    }

    @Test
    public void truckOwnerCertificationNeedsItsPermits() throws Exception {
        int user = signIn("13900000005", 0);
        AuthActivity[] auth = new AuthActivity[1];
        Intent started = certify(user, auth, R.id.tv_car_owner, CarAuthActivity.class);
        CarAuthActivity car = Robo.open(CarAuthActivity.class, started);
        // An empty submit stops on the road transport permit photo first.
        Robo.click(car.findViewById(R.id.btn_apply_auth));
        assertEquals("请选择道路运输许可证", Robo.toast());

        pickPhoto(car, R.id.iv_muck_transport_permit, "muck_transport_permit");
        pickPhoto(car, R.id.iv_driver_license, "driver_license");
        type(car, R.id.et_company_name, "顺达运输");
        submitted(auth[0], started, car, R.id.tv_car_owner);
        JsonObject record = stored("is_car", user);
        assertEquals("顺达运输", record.get("company_name").getAsString());
        // The stored licence URL must match the one the screen uploaded, and that URL is read back
        // from its field.
        assertEquals(field(car, "driver_license"), record.get("driver_license").getAsString());
    }

    @Test
    public void siteOwnerCertificationWithThePlaceAndTheTerm() throws Exception {
        int user = signIn("13900000006", 0);
        AuthActivity[] auth = new AuthActivity[1];
        Intent started = certify(user, auth, R.id.tv_absorptive_owner, EnterAuthActivity.class);
        EnterAuthActivity enter = Robo.open(EnterAuthActivity.class, started);
        Robo.click(enter.findViewById(R.id.btn_apply_auth));
        // An empty submit stops on the place name first.
        assertEquals("请填写地点名称", Robo.toast());

        type(enter, R.id.tv_goods_address, "东湾消纳场");
        Robo.click(enter.findViewById(R.id.tv_select_address));
        // This place is chosen through MapActivity, not SearchActivity, and the picked name
        // becomes the stored address.
        Robo.pickPlace(enter, waitForStart(MapActivity.class), "东湾");
        Robo.click(enter.findViewById(R.id.et_work));
        Intent timeIntent = waitForStart(TimeActivity.class);
        TimeActivity time = Robo.open(TimeActivity.class, timeIntent);
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {   // 只选日期: 日期框里点 "确定" (今天)
            Robo.click(time.findViewById(id));
            Robo.click(Robo.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        Robo.click(time.findViewById(R.id.tv_right));
        // TimeActivity's result code and Intent are given to the site screen by hand, the same way
        // the photo results are.
        Shadows.shadowOf(enter).receiveResult(timeIntent, Shadows.shadowOf(time).getResultCode(), Shadows.shadowOf(time).getResultIntent());
        ((MyItemEditText) enter.findViewById(R.id.et_enter)).setMsg("5000方");
        type(enter, R.id.et_site, "平整场地");
        pickPhoto(enter, R.id.iv_absorptive_allow, "absorptive_allow");
        pickPhoto(enter, R.id.iv_raisedust_approval, "raisedust_approval");
        submitted(auth[0], started, enter, R.id.tv_absorptive_owner);
        JsonObject record = stored("is_consumptive", user);
        assertEquals("东湾消纳场", record.get("venue_name").getAsString());
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The expected duration is built from today's Calendar fields. MONTH is zero-based, hence
        // the +1, and the month and day have no zero padding. The same day is joined to itself
        // with "~".
        String day = today.get(java.util.Calendar.YEAR) + "-" + (today.get(java.util.Calendar.MONTH) + 1) + "-" + today.get(java.util.Calendar.DAY_OF_MONTH);
        assertEquals(day + "~" + day, record.get("duration").getAsString());
        assertEquals("东湾", record.get("address").getAsString());

        // 后台审核通过后再点这一项, 看到提交的工程量
        backend.byId("app/user/consumptive_apply", record.get("id").getAsString()).put("status", 1);
        Robo.click(auth[0].findViewById(R.id.tv_absorptive_owner));
        EnterAuthActivity approved = Robo.open(EnterAuthActivity.class, waitForStart(EnterAuthActivity.class));
        assertEquals("5000方", ((MyItemEditText) approved.findViewById(R.id.et_enter)).getMsg());
    }

    @Test
    public void receiptPhotosAreUploadedOntoTheOrder() throws Exception {
        int owner = signIn("13900000007", 1);
        int car = signIn("13900000008", 2);
        // Everything up to the finished order is built through API calls. The shipper publishes a
        // task, the truck user applies for it, and the shipper agrees, which creates the order.
        // The order is then delivered and confirmed.
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=0&state=1&money_type=freight&unit_price=10");
        String task = json(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner)).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        String apply = json(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("applyId").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + apply + "&user_id=" + owner);
        int order = json(Robo.call(backend, "app/goods/order_list?status=0&user_id=" + owner))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();

        Robo.call(backend, "app/goods/order_delivery?amount=20&unit_id=1&id=" + order + "&user_id=" + owner);
        Robo.call(backend, "app/goods/order_confirm?amount=20&unit_id=1&id=" + order + "&user_id=" + owner);

        // 车主从首页 "订单管理" 打开订单列表, 已完成的订单上点 "上传凭证"
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            // 首页读到车主身份与权限之后才进订单管理
            Robo.click(main.findViewById(R.id.ll_home_two));
            // The click is repeated on each attempt. Started Intents are drained until an
            // OrdersActivity one is found, so any other screens started by the click are used up.
            for (Intent next = Robo.nextStarted(); next != null && started[0] == null; next = Robo.nextStarted()) {
                started[0] = next.getComponent().getClassName().equals(OrdersActivity.class.getName()) ? next : null;
            }
            return started[0] != null;
        });
        OrdersActivity orders = Robo.open(OrdersActivity.class, started[0]);
        Robo.click(text(orders, "上传凭证"));
        UploadCertActivity upload = Robo.open(UploadCertActivity.class, waitForStart(UploadCertActivity.class));
        // Confirming with no photo yet is refused with a toast.
        Robo.click(upload.findViewById(R.id.btn_sure));
        assertEquals("请上传照片", Robo.toast());

        RecyclerView photos = upload.findViewById(R.id.lv);
        // The list has its first child only after it has been populated. The add button sits in
        // child 0, and the picker it starts is answered with the temp photo.
        Robo.waitUntil(() -> photos.getChildCount() > 0);
        Robo.click(photos.getChildAt(0).findViewById(R.id.iv_add));
        Intent picker = waitForPicker();
        Shadows.shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The test takes an adapter count of 2 as the sign that the picked photo was added.
        Robo.waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        Robo.click(upload.findViewById(R.id.btn_sure));
        Robo.waitUntil(upload::isFinishing);
        String receipt = json(Robo.call(backend, "app/goods/order_details?id=" + order))
                .getAsJsonObject("data").getAsJsonObject("order").get("receipt_img").getAsString();
        assertTrue(receipt.startsWith("http"));
        // The receipt URL starts with the Backend's base URL. Cutting that off, plus one more
        // character for the separating slash, gives the path to fetch back. A non-empty answer
        // shows that the upload was stored.
        assertTrue(Robo.call(backend, receipt.substring(backend.url().length() + 1)).length() > 0);
    }
}
