/*
 * Robolectric tests that drive the app's screens against a Backend started once for the whole
 * class: the main tabs, personal data, password change, account cancellation, settings, feedback,
 * messages, contacts, city and area pickers, invites, search, labels, editing and the big-image
 * pager. A test usually registers a user and logs in through backend endpoints, then stores the
 * returned Auth with AuthManager so the screens see a signed-in user. It seeds data with Robo.call
 * paths, opens activities with Robo.open and clicks views. It checks shown texts, toasts, the
 * intents a click starts, or what the backend now answers. The static phone counter and the
 * backend persist between tests, so every test works with fresh users.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.AdvertiseActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AreaSelectActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BigImagePagerActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.BindingActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CityActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CompanyIntroActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.EditActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SettingActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.KnowActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LableActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.SearchCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AboutActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ExitActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedBackActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InviteActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PersionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.UpdatePasswordActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.FindGoodsFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 首页、我的、个人资料与密码、设置与关于、反馈、消息与资讯、公司与联系人、城市与地区、邀请、搜索
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Shared by every test in the class and stopped only after the last one, so data seeded by one
     * test is still there for the next; tests therefore never reuse a user.
     */
    private static Backend backend;
    /**
     * Never reset, so each newUser call in one run of the class gets a phone number no earlier
     * call used.
     */
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // JUnit runs @After methods even when the test failed, so screens a failing test left open
        // do not carry into the next test.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** 注册并经由后台替身的登录接口登录, 返回用户 */
    private static Auth signIn(String password) throws Exception {
        // The user is created and logged in through the API; saving the Auth afterwards is what
        // makes screens opened later treat this user as signed in.
        Auth auth = newUser(password);
        AuthManager.save(auth);
        return auth;
    }

    /** 经由后台替身注册一个 (不登录的) 用户 */
    private static Auth newUser(String password) throws Exception {
        // The counter is bumped before it is formatted, so the first call gets the suffix 0001 and
        // the twelfth gets 0012; %04d only sets a minimum width, so a count past 9999 would give a
        // longer number.
        String phone = "1390000" + String.format("%04d", ++phones);
        Robo.register(backend, phone, password);
        // The password goes into the query without encoding, so callers pass plain ASCII
        // passwords.
        String answer = Robo.call(backend, "app/user/login?phone=" + phone + "&password=" + password);
        // The reply is parsed twice: first into a JsonObject to pull out its "data" member, then
        // that member into Auth.
        return new Gson().fromJson(new Gson().fromJson(answer, JsonObject.class).get("data"), Auth.class);
    }

    /** 点击显示这段文字的那个列表行 (在整个界面里找) */
    private static void clickRowShowing(View root, String text) {
        // Every visible TextView whose whole text matches is collected first, because the same
        // text may also appear outside any list, for example in a title.
        List<View> found = new ArrayList<>();
        find(root, text, found);
        for (View view : found) {
            // The climb stops at the direct child of a RecyclerView, which is the row itself, or
            // at the top of the tree, where the parent is no longer a View.
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            // Matches that did not end under a list are skipped, and the first match that did end
            // under a list has its row clicked.
            if (view.getParent() instanceof RecyclerView) {
                Robo.click(view);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** 界面里 (含子 Fragment) 这个类型的 Fragment */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth-first over this manager's fragments and, for added fragments only, their child
        // managers. A fragment of the right type without a view does not count, but its children
        // are still searched. The method returns null when nothing matches, so callers poll it.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void find(View view, String text, List<View> found) {
        // A hidden view stops the descent, so text inside a GONE or INVISIBLE parent is never
        // matched even if its own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only an exact match on the whole text counts; toString makes styled text compare as
        // plain text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static String enc(String text) throws Exception {
        // Needed for values with non-ASCII characters, such as Chinese names; URLEncoder also
        // turns spaces into '+'.
        return URLEncoder.encode(text, "UTF-8");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        return Robo.visibleTexts(activity.getWindow().getDecorView());
    }

    private static Intent waitForStart(Class<?> screen) {
        // A one-element array lets the lambda pass the matching intent out, since locals a lambda
        // captures must be effectively final.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Started intents for other screens are consumed and thrown away here, so a later call
            // cannot find them. When none matches, the lambda returns false and the same condition
            // is handed back to Robo.waitUntil.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 点击列表里显示这段文字的那一行 */
    private static void clickRowWith(RecyclerView list, String text) {
        // Only rows the RecyclerView has currently attached as children are searched, so a row
        // that is not laid out is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Robo.visibleTexts(row).contains(text)) {
                Robo.click(row);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static MainActivity main() {
        // Opens the main screen with an empty intent; the signed-in user comes from AuthManager.
        return Robo.open(MainActivity.class, new Intent());
    }

    // ---------------------------------------------------------------- 1. 首页

    @Test
    public void homeShowsTheGoodsOwnersEntriesAndOpensThem() throws Exception {
        Auth auth = signIn("home1");
        // The role is set before the main screen opens; with role 1 the test expects the entries
        // "发布货源" and "我的订单".
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=1");
        MainActivity main = main();
        Robo.waitUntil(() -> texts(main).contains("发布货源") && texts(main).contains("我的订单"));

        // In Robolectric a click only records the intent it starts, so each target screen is
        // opened from the captured intent.
        Robo.click(main.findViewById(R.id.tv_home_know));
        Robo.open(KnowActivity.class, waitForStart(KnowActivity.class));
        Robo.click(main.findViewById(R.id.iv_message));
        Robo.open(MessageActivity.class, waitForStart(MessageActivity.class));
    }

    @Test
    public void aTruckOwnerLandsOnTheTruckTab() throws Exception {
        Auth auth = signIn("home2");
        // With role 2 the main screen is expected to end up with the truck radio button checked.
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=2");
        MainActivity main = main();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        Robo.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.rb_car);
    }

    @Test
    public void closingTheMainScreenWhileTheTruckTabLoadsCallsNoViewBack() throws Exception {
        Auth auth = signIn("home3");
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=1");
        // Built directly rather than through Robo.open, so the test holds the controller and can
        // drive pause, stop and destroy itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Lets the requests made by the main screen's startup finish first, so the busy state
        // waited on below comes only from the truck-tab click.
        Robo.settle(backend);
        List<Throwable> errors = new ArrayList<>();
        // RxJava sends errors that can no longer reach a subscriber to this global handler;
        // collecting them shows whether the torn-down screen was called back.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // 后台替身处理请求时锁着自己: 找车 (运输企业与找车) 的请求到了它那里还没答复时, 关闭主界面 (如退出登录)
            synchronized (backend) {
                Robo.click(main.get().findViewById(R.id.rb_car));
                // Waiting for the backend to report busy ensures the truck-tab request has reached
                // it before the screen is destroyed.
                Robo.waitUntil(() -> !backend.idle());
                main.pause().stop().destroy();
            }
            // Once the lock is released, the backend answers the pending request, which now
            // arrives after the screen is gone.
            Robo.settle(backend);
        } finally {
            // Reset in finally so the collecting handler does not stay installed for later tests
            // if anything above throws.
            RxJavaPlugins.reset();
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    // ---------------------------------------------------------------- 2. 我的

    @Test
    public void myTabShowsTheUserAndOpensSettingsAndPersonalData() throws Exception {
        Auth auth = signIn("my1");
        // The name is set through the API before the main screen opens, so the "my" tab loads it
        // on first display.
        Robo.call(backend, "app/user/user_edit?id=" + auth.getId() + "&name=" + enc("老王"));
        MainActivity main = main();
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.waitUntil(() -> texts(main).contains("老王") && texts(main).contains(auth.getPhone()));
        RecyclerView lvMy = main.findViewById(R.id.lv_my);
        Robo.waitUntil(() -> texts(main).contains("关于我们"));
        // The "about" entry is a row of the my-tab list, so it is found by its text instead of by
        // an id.
        clickRowWith(main.findViewById(R.id.lv_my), "关于我们");
        Robo.open(AboutActivity.class, waitForStart(AboutActivity.class));

        Robo.click(main.findViewById(R.id.iv_setting));
        Robo.open(SettingActivity.class, waitForStart(SettingActivity.class));
        // The personal-data entry sits on the main screen itself.
        Robo.click(main.findViewById(R.id.rl_info));
        Robo.open(PersionActivity.class, waitForStart(PersionActivity.class));
    }

    // ---------------------------------------------------------------- 3. 个人资料, 密码, 注销

    @Test
    public void editPersonalDataIsSavedAndShown() throws Exception {
        Auth auth = signIn("per1");
        PersionActivity persion = Robo.open(PersionActivity.class, new Intent());
        // The user has no name yet, so the nickname field is expected to show the phone number.
        Robo.waitUntil(() -> auth.getPhone().equals(text(persion, R.id.tv_nickname)));
        type(persion, R.id.tv_nickname, "张三");
        Robo.click(persion.findViewById(R.id.tv_right));
        Robo.waitUntil(() -> "保存成功".equals(Robo.toast()));
        // The name is checked twice: here in what the backend now returns, and below in the Auth
        // kept locally by AuthManager.
        assertTrue(Robo.call(backend, "app/user/get_by_id?id=" + auth.getId()).contains("\"name\":\"张三\""));
        Robo.waitUntil(() -> "张三".equals(AuthManager.getAuth().getName()));
    }

    @Test
    public void changeThePasswordThenSignInWithIt() throws Exception {
        Auth auth = signIn("oldpw");
        UpdatePasswordActivity update = Robo.open(UpdatePasswordActivity.class, new Intent());
        type(update, R.id.et_old_password, "oldpw");
        type(update, R.id.et_new_password, "newpw");
        // A mismatched confirmation is tried first. The toast is read at once without waiting, so
        // this check is expected to finish synchronously.
        type(update, R.id.et_sure_password, "other");
        Robo.click(update.findViewById(R.id.tv_sure_update));
        assertEquals("两次输入密码不一致", Robo.toast());

        type(update, R.id.et_sure_password, "newpw");
        Robo.click(update.findViewById(R.id.tv_sure_update));
        // On success the screen finishes itself, and only then is the toast checked.
        Robo.waitUntil(update::isFinishing);
        assertEquals("修改成功", Robo.toast());
        // Logging in with the new password must now succeed; the test treats a code of "0" in the
        // reply as success.
        assertTrue(Robo.call(backend, "app/user/login?phone=" + auth.getPhone() + "&password=newpw")
                .contains("\"code\":\"0\""));
    }

    @Test
    public void cancelTheAccountWithAnSmsCode() throws Exception {
        Auth auth = signIn("exit1");
        ExitActivity exit = Robo.open(ExitActivity.class, new Intent());
        // Submitting with an empty phone must stop at validation.
        Robo.click(exit.findViewById(R.id.tv_login));
        assertEquals("手机号不能为空！", Robo.toast());

        type(exit, R.id.et_username, auth.getPhone());
        Robo.click(exit.findViewById(R.id.tv_get_code));
        // The backend keeps the last code it sent to each phone; the test polls until the request
        // has arrived and then types that code back.
        Robo.waitUntil(() -> backend.codeSentTo(auth.getPhone()) != null);
        type(exit, R.id.et_password, backend.codeSentTo(auth.getPhone()));
        Robo.click(exit.findViewById(R.id.tv_login));
        // Cancelling the account is expected to lead to the login screen, clear the local login,
        // and make the old password fail with code "1".
        waitForStart(LoginActivity.class);
        assertFalse(AuthManager.isLogin());
        assertTrue(Robo.call(backend, "app/user/login?phone=" + auth.getPhone() + "&password=exit1")
                .contains("\"code\":\"1\""));
    }

    // ---------------------------------------------------------------- 4. 设置, 关于, 退出登录

    @Test
    public void aboutShowsTheVersionAndSettingsSignOut() throws Exception {
        signIn("set1");
        AboutActivity about = Robo.open(AboutActivity.class, new Intent());
        assertEquals("当前版本 V1.0.0", text(about, R.id.tv_version));
        Robo.click(about.findViewById(R.id.tv_update));
        Robo.waitUntil(() -> "已是最新版本".equals(Robo.toast()));

        SettingActivity setting = Robo.open(SettingActivity.class, new Intent());
        Robo.click(setting.findViewById(R.id.tv_login_out));
        // Sign-out asks for confirmation first; tv_right is taken as the confirm button of the
        // dialog that is shown.
        Robo.click(Robo.inDialog(R.id.tv_right));
        waitForStart(LoginActivity.class);
        assertFalse(AuthManager.isLogin());
    }

    // ---------------------------------------------------------------- 5. 反馈

    @Test
    public void sendFeedbackThenSeeItInTheList() throws Exception {
        signIn("feed1");
        FeedBackActivity feedBack = Robo.open(FeedBackActivity.class, new Intent());
        // Submitting with empty content is checked first and must only produce a toast.
        Robo.click(feedBack.findViewById(R.id.btn_commit));
        assertEquals("请输入反馈内容", Robo.toast());

        type(feedBack, R.id.et_content, "司机迟到了");
        Robo.click(feedBack.findViewById(R.id.btn_commit));
        Robo.waitUntil(feedBack::isFinishing);
        // The feedback activity is finishing but still referenced, so its right-hand title button
        // can still be clicked to open the list.
        Robo.click(feedBack.findViewById(R.id.tv_right));
        FeedListActivity list = Robo.open(FeedListActivity.class, waitForStart(FeedListActivity.class));
        Robo.waitUntil(() -> texts(list).contains("司机迟到了"));
    }

    // ---------------------------------------------------------------- 6. 消息与资讯

    @Test
    public void messagesAndKnowledgeOpenAndAMessageShowsInFull() throws Exception {
        signIn("msg1");
        MessageActivity messages = Robo.open(MessageActivity.class, new Intent());
        // A fresh user has no messages, so the list shows its empty-data placeholder.
        Robo.waitUntil(() -> texts(messages).contains("暂无数据"));
        KnowActivity know = Robo.open(KnowActivity.class, new Intent());
        assertEquals("资讯", know.getTitle().toString());

        // A bean built from JSON stands for what the message list would pass on under "extra".
        MessageBean message = new Gson().fromJson(
                "{\"title\":\"审核通过\",\"content\":\"您的车辆已通过审核\",\"publish_time\":\"2024-05-01 08:30:00\"}",
                MessageBean.class);
        MessageInfoActivity info = Robo.open(MessageInfoActivity.class, new Intent().putExtra("extra", message));
        assertEquals("审核通过", text(info, R.id.tv_msg_title));
        // The shown time is publish_time without its seconds.
        assertEquals("2024-05-01 08:30", text(info, R.id.tv_msg_time));
        assertEquals("您的车辆已通过审核", text(info, R.id.tv_msg_content));
    }

    // ---------------------------------------------------------------- 7. 公司与联系人

    @Test
    public void aTruckOwnerContactsACompanyAndTopsTheContact() throws Exception {
        // The company owners are registered without being saved as the signed-in user, so only the
        // user signed in below is logged in. The first company gets one car and the second gets
        // none.
        Auth boss = newUser("boss1");
        Robo.call(backend, "app/user/user_edit?id=" + boss.getId() + "&name=" + enc("李总"));
        Robo.call(backend, "app/user/car_apply?user_id=" + boss.getId() + "&phone=" + boss.getPhone()
                + "&company_name=" + enc("宏达运输"));
        Robo.call(backend, "app/car/add_car?car.user_id=" + boss.getId() + "&car.car_number=" + enc("粤B12345"));
        Auth other = newUser("boss2");
        Robo.call(backend, "app/user/user_edit?id=" + other.getId() + "&name=" + enc("王总"));
        Robo.call(backend, "app/user/car_apply?user_id=" + other.getId() + "&phone=" + other.getPhone()
                + "&company_name=" + enc("顺通运输"));
        Auth auth = signIn("comp1");
        // With role 2 the main screen opens on the truck tab, which lists both companies.
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=2");
        MainActivity main = main();
        Robo.waitUntil(() -> texts(main).contains("宏达运输"));
        clickRowShowing(main.getWindow().getDecorView(), "宏达运输");

        CompanyIntroActivity intro = Robo.open(CompanyIntroActivity.class, waitForStart(CompanyIntroActivity.class));
        assertEquals("李总", text(intro, R.id.tv_legal_person));
        // The count in the car summary comes from the single car added to the first company.
        assertEquals("所有车辆(1)", text(intro, R.id.tv_car_num));
        Robo.waitUntil(() -> texts(intro).contains("粤B12345"));
        // The phone permission is granted before contacting, so the contact path is not stopped at
        // a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Robo.click(intro.findViewById(R.id.tv_contact_owner));
        Robo.click(Robo.inDialog(R.id.tv_right));
        // Each contact is settled before the next one, so the contact order matches the order of
        // the clicks.
        Robo.settle(backend);
        // The main screen stays alive under the opened company screen, so the second company is
        // picked from the same list.
        clickRowShowing(main.getWindow().getDecorView(), "顺通运输");
        CompanyIntroActivity second = Robo.open(CompanyIntroActivity.class, waitForStart(CompanyIntroActivity.class));
        Robo.click(second.findViewById(R.id.tv_contact_owner));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.settle(backend);

        // 联系人按联系的先后; 置顶王总后他排在最前
        Robo.click(main.findViewById(R.id.rb_contact));
        RecyclerView contacts = main.findViewById(R.id.lv_contact);
        // The row count is checked together with the first row, so a half-filled list is not read;
        // the company contacted first is expected at index 0 before pinning.
        Robo.waitUntil(() -> contacts.getChildCount() == 2 && Robo.visibleTexts(contacts.getChildAt(0)).contains("李总"));
        // Pinning the row at index 1 should move that contact to index 0.
        Robo.click(contacts.getChildAt(1).findViewById(R.id.tv_top));
        Robo.waitUntil(() -> contacts.getChildCount() == 2 && Robo.visibleTexts(contacts.getChildAt(0)).contains("王总"));
    }

    // ---------------------------------------------------------------- 8. 城市与省市区

    @Test
    public void chooseTheCityOfUsedTrucks() throws Exception {
        Auth auth = signIn("city1");
        // A used truck in that district makes the district appear among the city choices.
        Robo.call(backend, "app/used_car/add?user_id=" + auth.getId() + "&areas=" + enc("南山区"));
        CarDriveActivity drive = Robo.open(CarDriveActivity.class, new Intent());
        Robo.click(drive.findViewById(R.id.ll_city));
        Intent pick = waitForStart(CityActivity.class);
        CityActivity city = Robo.open(CityActivity.class, pick);
        Robo.waitUntil(() -> texts(city).contains("南山区"));
        // The whole-country choice is expected next to the districts loaded from the backend.
        assertTrue(texts(city).contains("全国"));
        clickRowShowing(city.getWindow().getDecorView(), "南山区");
        assertTrue(city.isFinishing());

        // Robolectric does not send a finished activity's result back, so the result code and
        // intent recorded on the picker are handed to the truck screen by hand.
        ShadowActivity shadow = Shadows.shadowOf(city);
        Shadows.shadowOf(drive).receiveResult(pick, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("南山区", text(drive, R.id.tv_city));
    }

    @Test
    public void chooseAProvinceCityAndDistrictForFindingGoods() throws Exception {
        Auth shipper = newUser("area0");
        // Goods published with a province, city and district give the area picker one entry at
        // each of its three levels.
        Robo.call(backend, "app/goods/publish?user_id=" + shipper.getId() + "&state=1&task_type=0&money_type=freight"
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59&province=" + enc("广东省")
                + "&city=" + enc("深圳市") + "&areas=" + enc("南山区"));
        signIn("area1");
        MainActivity main = main();
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_goods));
        // FindGoodsFragment may be nested inside other fragments and has no view until its tab is
        // shown, so the test polls the recursive search.
        Robo.waitUntil(() -> fragment(main.getSupportFragmentManager(), FindGoodsFragment.class) != null);
        View findGoods = fragment(main.getSupportFragmentManager(), FindGoodsFragment.class).getView();
        Robo.click(findGoods.findViewById(R.id.ll_find_city));
        AreaSelectActivity area = Robo.open(AreaSelectActivity.class, waitForStart(AreaSelectActivity.class));
        Robo.waitUntil(() -> texts(area).contains("广东省"));
        // Each level loads the next one after a click, so every step waits for its entry before
        // clicking it.
        clickRowShowing(area.getWindow().getDecorView(), "广东省");
        Robo.waitUntil(() -> texts(area).contains("深圳市"));
        clickRowShowing(area.getWindow().getDecorView(), "深圳市");
        Robo.waitUntil(() -> texts(area).contains("南山区"));
        clickRowShowing(area.getWindow().getDecorView(), "南山区");
        assertTrue(area.isFinishing());
        // The district picked last is expected to show as the city filter of the goods fragment.
        Robo.waitUntil(() -> "南山区".equals(((TextView) findGoods.findViewById(R.id.tv_find_city)).getText().toString()));
    }

    // ---------------------------------------------------------------- 9. 推荐与奖励

    @Test
    public void myInvitesListTheUsersIRecommended() throws Exception {
        Auth auth = signIn("inv1");
        // 朋友注册时填我的手机号作推荐人
        Robo.call(backend, "app/user/get_security_code?type=0&phone=13911110001");
        Robo.call(backend, "app/user/register?phone=13911110001&password=inv2&name=" + enc("小李")
                + "&recommend_phone=" + auth.getPhone() + "&code=" + backend.codeSentTo("13911110001"));
        MainActivity main = main();
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.waitUntil(() -> texts(main).contains("我的奖励"));
        clickRowWith(main.findViewById(R.id.lv_my), "我的奖励");

        InviteActivity invite = Robo.open(InviteActivity.class, waitForStart(InviteActivity.class));
        Robo.waitUntil(() -> texts(invite).contains("小李"));
        // The invite code shown is the user's own phone number.
        assertEquals(auth.getPhone(), text(invite, R.id.tv_invite_code));
        ((ViewPager) invite.findViewById(R.id.vp_invite)).setCurrentItem(1);
        // Changing the pager to page 1 shows the reward page, where a user with no rewards paid is
        // expected to see a total of zero.
        Robo.waitUntil(() -> texts(invite).contains("支付奖总额:0.00元"));
    }

    // ---------------------------------------------------------------- 10. 搜索, 标签, 招聘求职, 大图

    @Test
    public void recruitmentsAreListedAndSearchedFromHome() throws Exception {
        Auth auth = signIn("adv1");
        // Two postings share a label but have different position names, so a partial search can
        // tell them apart.
        Robo.call(backend, "app/recruitment/recruitment_publish?user_id=" + auth.getId()
                + "&position_name=" + enc("渣土车司机") + "&label=" + enc("全职") + "&compensation=8000");
        Robo.call(backend, "app/recruitment/recruitment_publish?user_id=" + auth.getId()
                + "&position_name=" + enc("调度员") + "&label=" + enc("全职") + "&compensation=6000");
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=1");
        MainActivity main = main();
        // The recruitment entry appears only after the home page has loaded, so the test waits for
        // the view to exist before clicking it.
        Robo.waitUntil(() -> main.findViewById(R.id.rl_service_recruit) != null);
        Robo.click(main.findViewById(R.id.rl_service_recruit));
        AdvertiseActivity advertise = Robo.open(AdvertiseActivity.class, waitForStart(AdvertiseActivity.class));
        Robo.waitUntil(() -> texts(advertise).containsAll(Arrays.asList("渣土车司机", "调度员")));

        type(advertise, R.id.et_search, "调度");
        Robo.click(advertise.findViewById(R.id.tv_search));
        // The search narrows the list; the test waits for the posting that does not match to
        // disappear, then checks that the matching one stays.
        Robo.waitUntil(() -> !texts(advertise).contains("渣土车司机"));
        assertTrue(texts(advertise).contains("调度员"));
    }

    @Test
    public void searchHistoryLabelsEditAndBigPictures() throws Exception {
        signIn("srch1");
        SearchCarActivity search = Robo.open(SearchCarActivity.class, new Intent());
        Robo.click(search.findViewById(R.id.tv_title));
        Intent bind = waitForStart(BindingActivity.class);
        // A plate returned from the binding screen is expected to close the search screen.
        Shadows.shadowOf(search).receiveResult(bind, Activity.RESULT_OK, new Intent().putExtra("extra", "粤B12345"));
        assertTrue(search.isFinishing());
        // A new instance of the search screen must show the plate, so the search history outlives
        // the instance that recorded it.
        SearchCarActivity again = Robo.open(SearchCarActivity.class, new Intent());
        assertTrue(texts(again).contains("粤B12345"));

        SearchActivity address = Robo.open(SearchActivity.class, new Intent());
        Robo.click(address.findViewById(R.id.tv_search));
        // Searching with an empty address must only produce a toast.
        assertEquals("请输入地址", Robo.toast());

        LableActivity lable = Robo.open(LableActivity.class, new Intent());
        clickRowShowing(lable.getWindow().getDecorView(), "日职");
        clickRowShowing(lable.getWindow().getDecorView(), "福利");
        Robo.click(lable.findViewById(R.id.btn_apply_auth));
        // The two labels come back joined by a comma, in the order they were clicked.
        assertEquals("日职,福利", Shadows.shadowOf(lable).getResultIntent().getStringExtra("type"));

        EditActivity edit = Robo.open(EditActivity.class, new Intent().putExtra("extra", "旧备注"));
        type(edit, R.id.et_content, "新备注");
        Robo.click(edit.findViewById(R.id.tv_right));
        // The edited text replaces the one passed in and comes back under the same "extra" key.
        assertEquals("新备注", Shadows.shadowOf(edit).getResultIntent().getStringExtra("extra"));

        BigImagePagerActivity big = Robo.open(BigImagePagerActivity.class, new Intent()
                .putStringArrayListExtra("imgurls", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg"))));
        // The indicator is 1-based current page over page count, so two images start at "1/2".
        assertEquals("1/2", text(big, R.id.tv_indicator));
        ((ViewPager) big.findViewById(R.id.vp_image)).setCurrentItem(1);
        assertEquals("2/2", text(big, R.id.tv_indicator));
    }
}
