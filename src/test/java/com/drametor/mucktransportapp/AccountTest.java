/*
 * Drives the sign-in, registration, password reset, social sign-in and agreement screens under
 * Robolectric against one Backend instance shared by the whole class. Each test seeds users
 * through Robo.register, types into the screens, clicks, and follows screen changes by draining
 * started Intents with waitForStart before opening the next Activity itself. AuthManager holds the
 * signed-in user that tests read back, and Robo.closeAll runs after every test with the backend.
 * Some tests finish by calling backend endpoints directly to confirm what the screens stored.
 */
package com.drametor.mucktransportapp;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.mvp.ui.activity.LockOldActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RegisterActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.widget.MyItemTextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 账户: 登录、短信登录、注册与找回密码、QQ 授权后绑定、微信授权后注册、选择身份、协议
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Created once in startBackend and stopped in stopBackend, so accounts registered by one test
     * stay in it for later tests; each test therefore uses its own phone number.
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

    private static LoginActivity login() {
        return Robo.open(LoginActivity.class, new Intent());
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the first started Intent whose component class is the given screen, or blocks inside
     * Robo.waitUntil until one appears.
     */
    private static Intent waitForStart(Class<?> screen) {
        // A one-slot array, because the lambda can only write to an effectively final local.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Intents for other screens are discarded on the way, so a later waitForStart call
            // never sees them again.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            // Returning false when the queue runs dry lets Robo.waitUntil run the lambda again.
            return next != null;
        });
        return started[0];
    }

    @Test
    public void signInWithPasswordReachesTheMainScreen() throws Exception {
        Robo.register(backend, "13800000001", "secret1");
        LoginActivity activity = login();
        assertEquals("手机号", ((EditText) activity.findViewById(R.id.et_username)).getHint().toString());
        // The second field shows the code hint, so the screen opens in code mode; tv_phone_login
        // is clicked before the password is typed.
        assertEquals("验证码", ((EditText) activity.findViewById(R.id.et_password)).getHint().toString());
        Robo.click(activity.findViewById(R.id.tv_phone_login));
        type(activity, R.id.et_username, "13800000001");
        type(activity, R.id.et_password, "secret1");
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(activity.findViewById(R.id.tv_login));

        MainActivity main = Robo.open(MainActivity.class, waitForStart(MainActivity.class));
        assertTrue(AuthManager.isLogin());
        // Settled before opening the "my" tab, whose texts are then awaited until they include the
        // phone number.
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.waitUntil(() -> Robo.visibleTexts(main.getWindow().getDecorView()).contains("13800000001"));
    }

    @Test
    public void wrongPasswordAndEmptyPhoneAreRefused() throws Exception {
        Robo.register(backend, "13800000002", "secret2");
        LoginActivity activity = login();
        // Clicking with every field empty stops at the phone check, before the agreement box or
        // the backend is reached.
        Robo.click(activity.findViewById(R.id.tv_login));
        assertEquals("手机号不能为空！", Robo.toast());

        Robo.click(activity.findViewById(R.id.tv_phone_login));
        type(activity, R.id.et_username, "13800000002");
        type(activity, R.id.et_password, "wrong");
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(activity.findViewById(R.id.tv_login));
        Robo.waitUntil(() -> "账号或密码错误".equals(Robo.toast()));
        // The refused password must leave AuthManager signed out.
        assertFalse(AuthManager.isLogin());
    }

    @Test
    public void signInWithAnSmsCode() throws Exception {
        Robo.register(backend, "13800000003", "secret3");
        LoginActivity activity = login();
        type(activity, R.id.et_username, "13800000003");
        Robo.click(activity.findViewById(R.id.tv_get_code));
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // Once a code is sent, the button's text becomes a countdown that begins with "验证(" and
        // the button is disabled.
        Robo.waitUntil(() -> getCode.getText().toString().startsWith("验证("));
        assertFalse(getCode.isEnabled());

        // The code is read from the backend's record of what it sent to this number.
        type(activity, R.id.et_password, backend.codeSentTo("13800000003"));
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(activity.findViewById(R.id.tv_login));
        waitForStart(MainActivity.class);
        assertEquals("13800000003", AuthManager.getAuth().getPhone());
    }

    @Test
    public void registerThenChooseTheRole() {
        Robo.click(login().findViewById(R.id.tv_right));
        Intent intent = waitForStart(RegisterActivity.class);
        // The register link from sign-in sets the "type" extra to true; the forgotten-password
        // link in resetThePasswordThenSignInWithIt opens the same RegisterActivity.
        assertTrue(intent.getBooleanExtra("type", false));
        RegisterActivity register = Robo.open(RegisterActivity.class, intent);
        type(register, R.id.et_phone, "13800000004");
        Robo.click(register.findViewById(R.id.tv_get_code));
        Robo.waitUntil(() -> backend.codeSentTo("13800000004") != null);
        type(register, R.id.et_code, backend.codeSentTo("13800000004"));
        type(register, R.id.et_password, "secret4");
        Robo.click(register.findViewById(R.id.tv_submit));
        // The first submit is left without the agreement box ticked to check the refusal toast.
        assertEquals("请先仔细阅读并同意《用户协议》和《隐私协议》", Robo.toast());

        ((CheckBox) register.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(register.findViewById(R.id.tv_submit));
        RoleActivity role = Robo.open(RoleActivity.class, waitForStart(RoleActivity.class));
        assertTrue(Robo.visibleTexts(role.findViewById(R.id.toolbar)).contains("选择身份"));
        MyItemTextView goodsOwner = role.findViewById(R.id.tv_goods_owner);
        Robo.waitUntil(() -> "未选择".equals(goodsOwner.getMsg()));
        Robo.click(goodsOwner);
        // The confirm button of the dialog opened by the goods-owner row; after it the row shows
        // selected and the stored Auth has is_goods equal to 1.
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(() -> "已选择".equals(goodsOwner.getMsg()));
        assertEquals(1, AuthManager.getAuth().getIs_goods());

        Robo.click(role.findViewById(R.id.toolbar_backs));
        waitForStart(MainActivity.class);
    }

    @Test
    public void resetThePasswordThenSignInWithIt() throws Exception {
        Robo.register(backend, "13800000005", "old5");
        Robo.click(login().findViewById(R.id.tv_forget));
        RegisterActivity forget = Robo.open(RegisterActivity.class, waitForStart(RegisterActivity.class));
        type(forget, R.id.et_phone, "13800000005");
        Robo.click(forget.findViewById(R.id.tv_get_code));
        Robo.waitUntil(() -> backend.codeSentTo("13800000005") != null);
        // Types a code that cannot match: if the backend sent "000000" it types "111111",
        // otherwise "000000", so the wrong-code toast is certain.
        type(forget, R.id.et_code, "000000".equals(backend.codeSentTo("13800000005")) ? "111111" : "000000");
        type(forget, R.id.et_password, "new5");
        Robo.click(forget.findViewById(R.id.tv_submit));
        Robo.waitUntil(() -> "验证码错误".equals(Robo.toast()));

        type(forget, R.id.et_code, backend.codeSentTo("13800000005"));
        Robo.click(forget.findViewById(R.id.tv_submit));
        Robo.waitUntil(forget::isFinishing);
        // Signing in directly on the backend with the new password must answer with code "0".
        assertTrue(Robo.call(backend, "app/user/login?phone=13800000005&password=new5").contains("\"code\":\"0\""));
    }

    @Test
    public void qqSignInBindsAnOldAccountThenSignsStraightIn() throws Exception {
        Robo.register(backend, "13800000006", "secret6");
        HashMap<String, Object> info = new HashMap<>();
        info.put("name", "QQ用户");
        info.put("city", "");   // 没有填城市的 QQ 资料
        // The QQ sign-in returns this uid, token and profile when tv_qq_login is clicked.
        ShareSDK.setSignInUser(QQ.NAME, "qq-uid-6", "qq-token-6", info);

        LoginActivity activity = login();
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(activity.findViewById(R.id.tv_qq_login));
        // The dialog's left button takes the bind-an-existing-account path; the WeChat test uses
        // the right button to register instead.
        Robo.click(Robo.inDialog(R.id.tv_left));

        // The bind screen must receive the QQ token that was handed back.
        Intent intent = waitForStart(LockOldActivity.class);
        assertEquals("qq-token-6", intent.getStringExtra("token"));
        LockOldActivity bind = Robo.open(LockOldActivity.class, intent);
        type(bind, R.id.tv_phone, "13800000006");
        Robo.click(bind.findViewById(R.id.tv_get_code));
        Robo.waitUntil(() -> backend.codeSentTo("13800000006") != null);
        type(bind, R.id.tv_password, backend.codeSentTo("13800000006"));
        Robo.click(bind.findViewById(R.id.tv_bind));
        waitForStart(MainActivity.class);

        // Clearing the stored Auth forces a second QQ sign-in, which now goes straight to the main
        // screen with no bind dialog and signs in as the bound phone.
        AuthManager.clear();
        LoginActivity again = login();
        ((CheckBox) again.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(again.findViewById(R.id.tv_qq_login));
        waitForStart(MainActivity.class);
        assertEquals("13800000006", AuthManager.getAuth().getPhone());
    }

    @Test
    public void aNewWechatUserRegistersWithTheNicknameAndPicture() throws Exception {
        HashMap<String, Object> info = new HashMap<>();
        info.put("nickname", "微信用户");
        info.put("headimgurl", "http://wx.example/head.png");
        // The WeChat profile's nickname and picture should end up as the new user's name and img
        // on the backend.
        ShareSDK.setSignInUser(Wechat.NAME, "wx-openid-7", "wx-token-7", info);

        LoginActivity activity = login();
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(activity.findViewById(R.id.tv_wx_login));
        Robo.click(Robo.inDialog(R.id.tv_right));
        RegisterActivity register = Robo.open(RegisterActivity.class, waitForStart(RegisterActivity.class));
        type(register, R.id.et_phone, "13800000007");
        Robo.click(register.findViewById(R.id.tv_get_code));
        Robo.waitUntil(() -> backend.codeSentTo("13800000007") != null);
        type(register, R.id.et_code, backend.codeSentTo("13800000007"));
        type(register, R.id.et_password, "secret7");
        ((CheckBox) register.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(register.findViewById(R.id.tv_submit));
        waitForStart(RoleActivity.class);
        String user = Robo.call(backend, "app/user/login?phone=13800000007&password=secret7");
        // The answer is passed as the assertion message so a failure shows the whole user JSON.
        assertTrue(user, user.contains("\"name\":\"微信用户\"") && user.contains("\"img\":\"http://wx.example/head.png\""));
    }

    @Test
    public void theUserAgreementOpensFromTheConfiguredServer() throws Exception {
        Robo.click(login().findViewById(R.id.tv_user_agreement));
        Intent intent = waitForStart(H5Activity.class);
        assertEquals("用户协议", intent.getStringExtra("extra"));
        H5Activity h5 = Robo.open(H5Activity.class, intent);
        assertEquals("用户协议", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        // 网页从设置的服务器 (后台替身) 取, 不去代码里写死的地址
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) h5.findViewById(R.id.web)).getLastLoadedUrl();
        // The page URL must be built from the backend's base URL.
        assertEquals(backend.url() + "/app/home/user_agreement", url);
        // Cutting base URL length plus one strips the base and its slash, leaving
        // "app/home/user_agreement", the relative form Robo.call takes.
        assertTrue(Robo.call(backend, url.substring(backend.url().length() + 1)).contains("<h1>user_agreement</h1>"));
    }
}
