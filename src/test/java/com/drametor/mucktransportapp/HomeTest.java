package com.drametor.mucktransportapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SettingActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.KnowActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AboutActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ExitActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedBackActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PersionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.UpdatePasswordActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 首页、我的、个人资料与密码、设置与关于、反馈、消息与资讯、公司与联系人、城市与地区、邀请、搜索
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static Backend backend;
    private static int phones = 0;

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

    /** 注册并经由后台替身的登录接口登录, 返回用户 */
    private static Auth signIn(String password) throws Exception {
        String phone = "1390000" + String.format("%04d", ++phones);
        Robo.register(backend, phone, password);
        String answer = Robo.call(backend, "app/user/login?phone=" + phone + "&password=" + password);
        Auth auth = new Gson().fromJson(new Gson().fromJson(answer, JsonObject.class).get("data"), Auth.class);
        AuthManager.save(auth);
        return auth;
    }

    private static String enc(String text) throws Exception {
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

    /** 点击列表里显示这段文字的那一行 */
    private static void clickRowWith(RecyclerView list, String text) {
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
        return Robo.open(MainActivity.class, new Intent());
    }

    // ---------------------------------------------------------------- 1. 首页

    @Test
    public void homeShowsTheGoodsOwnersEntriesAndOpensThem() throws Exception {
        Auth auth = signIn("home1");
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=1");
        MainActivity main = main();
        Robo.waitUntil(() -> texts(main).contains("发布货源") && texts(main).contains("我的订单"));

        Robo.click(main.findViewById(R.id.tv_home_know));
        Robo.open(KnowActivity.class, waitForStart(KnowActivity.class));
        Robo.click(main.findViewById(R.id.iv_message));
        Robo.open(MessageActivity.class, waitForStart(MessageActivity.class));
    }

    @Test
    public void aTruckOwnerLandsOnTheTruckTab() throws Exception {
        Auth auth = signIn("home2");
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=2");
        MainActivity main = main();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        Robo.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.rb_car);
    }

    // ---------------------------------------------------------------- 2. 我的

    @Test
    public void myTabShowsTheUserAndOpensSettingsAndPersonalData() throws Exception {
        Auth auth = signIn("my1");
        Robo.call(backend, "app/user/user_edit?id=" + auth.getId() + "&name=" + enc("老王"));
        MainActivity main = main();
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.waitUntil(() -> texts(main).contains("老王") && texts(main).contains(auth.getPhone()));
        RecyclerView lvMy = main.findViewById(R.id.lv_my);
        Robo.waitUntil(() -> texts(main).contains("关于我们"));
        clickRowWith(main.findViewById(R.id.lv_my), "关于我们");
        Robo.open(AboutActivity.class, waitForStart(AboutActivity.class));

        Robo.click(main.findViewById(R.id.iv_setting));
        Robo.open(SettingActivity.class, waitForStart(SettingActivity.class));
        Robo.click(main.findViewById(R.id.rl_info));
        Robo.open(PersionActivity.class, waitForStart(PersionActivity.class));
    }

    // ---------------------------------------------------------------- 3. 个人资料, 密码, 注销

    @Test
    public void editPersonalDataIsSavedAndShown() throws Exception {
        Auth auth = signIn("per1");
        PersionActivity persion = Robo.open(PersionActivity.class, new Intent());
        Robo.waitUntil(() -> auth.getPhone().equals(text(persion, R.id.tv_nickname)));
        type(persion, R.id.tv_nickname, "张三");
        Robo.click(persion.findViewById(R.id.tv_right));
        Robo.waitUntil(() -> "保存成功".equals(Robo.toast()));
        assertTrue(Robo.call(backend, "app/user/get_by_id?id=" + auth.getId()).contains("\"name\":\"张三\""));
        Robo.waitUntil(() -> "张三".equals(AuthManager.getAuth().getName()));
    }

    @Test
    public void changeThePasswordThenSignInWithIt() throws Exception {
        Auth auth = signIn("oldpw");
        UpdatePasswordActivity update = Robo.open(UpdatePasswordActivity.class, new Intent());
        type(update, R.id.et_old_password, "oldpw");
        type(update, R.id.et_new_password, "newpw");
        type(update, R.id.et_sure_password, "other");
        Robo.click(update.findViewById(R.id.tv_sure_update));
        assertEquals("两次输入密码不一致", Robo.toast());

        type(update, R.id.et_sure_password, "newpw");
        Robo.click(update.findViewById(R.id.tv_sure_update));
        Robo.waitUntil(update::isFinishing);
        assertEquals("修改成功", Robo.toast());
        assertTrue(Robo.call(backend, "app/user/login?phone=" + auth.getPhone() + "&password=newpw")
                .contains("\"code\":\"0\""));
    }

    @Test
    public void cancelTheAccountWithAnSmsCode() throws Exception {
        Auth auth = signIn("exit1");
        ExitActivity exit = Robo.open(ExitActivity.class, new Intent());
        Robo.click(exit.findViewById(R.id.tv_login));
        assertEquals("手机号不能为空！", Robo.toast());

        type(exit, R.id.et_username, auth.getPhone());
        Robo.click(exit.findViewById(R.id.tv_get_code));
        Robo.waitUntil(() -> backend.codeSentTo(auth.getPhone()) != null);
        type(exit, R.id.et_password, backend.codeSentTo(auth.getPhone()));
        Robo.click(exit.findViewById(R.id.tv_login));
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
        assertTrue(text(about, R.id.tv_version).startsWith("当前版本 V"));
        Robo.click(about.findViewById(R.id.tv_update));
        Robo.waitUntil(() -> "已是最新版本".equals(Robo.toast()));

        SettingActivity setting = Robo.open(SettingActivity.class, new Intent());
        Robo.click(setting.findViewById(R.id.tv_login_out));
        Robo.click(Robo.inDialog(R.id.tv_right));
        waitForStart(LoginActivity.class);
        assertFalse(AuthManager.isLogin());
    }

    // ---------------------------------------------------------------- 5. 反馈

    @Test
    public void sendFeedbackThenSeeItInTheList() throws Exception {
        signIn("feed1");
        FeedBackActivity feedBack = Robo.open(FeedBackActivity.class, new Intent());
        Robo.click(feedBack.findViewById(R.id.btn_commit));
        assertEquals("请输入反馈内容", Robo.toast());

        type(feedBack, R.id.et_content, "司机迟到了");
        Robo.click(feedBack.findViewById(R.id.btn_commit));
        Robo.waitUntil(feedBack::isFinishing);
        Robo.click(feedBack.findViewById(R.id.tv_right));
        FeedListActivity list = Robo.open(FeedListActivity.class, waitForStart(FeedListActivity.class));
        Robo.waitUntil(() -> texts(list).contains("司机迟到了"));
    }

    // ---------------------------------------------------------------- 6. 消息与资讯

    @Test
    public void messagesAndKnowledgeOpenAndAMessageShowsInFull() throws Exception {
        signIn("msg1");
        MessageActivity messages = Robo.open(MessageActivity.class, new Intent());
        Robo.waitUntil(() -> texts(messages).contains("暂无数据"));
        KnowActivity know = Robo.open(KnowActivity.class, new Intent());
        assertEquals("资讯", know.getTitle().toString());

        MessageBean message = new Gson().fromJson(
                "{\"title\":\"审核通过\",\"content\":\"您的车辆已通过审核\",\"publish_time\":\"2024-05-01 08:30:00\"}",
                MessageBean.class);
        MessageInfoActivity info = Robo.open(MessageInfoActivity.class, new Intent().putExtra("extra", message));
        assertEquals("审核通过", text(info, R.id.tv_msg_title));
        assertEquals("2024-05-01 08:30", text(info, R.id.tv_msg_time));
        assertEquals("您的车辆已通过审核", text(info, R.id.tv_msg_content));
    }
}
