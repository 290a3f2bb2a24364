/*
 * Exercises the team screens under Robolectric against one backend shared by the class. Each test
 * stores a signed-in user through backend calls, seeds members or applications by calling
 * endpoints directly, then walks the app from the main screen. It checks both the views and what
 * the backend returns afterwards. A screen started by a click is found by polling started intents
 * until one targets its class, and a result is handed to the calling screen through its shadow.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.AddEmployeeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.PositionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 团队: 成员列表与删除, 添加与编辑成员 (职位、权限), 我的求职
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Started before the first test and stopped after the last, so data seeded by one test stays
     * in the backend for later ones; each test uses its own phone numbers.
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

    /** 注册、选择身份、实名, 然后经由后台替身的登录接口登录; 返回用户 id */
    private static int signIn(String phone, int role) throws Exception {
        // Registers with a fixed password, then logs in to learn the user id that the role and
        // profile calls need.
        Robo.register(backend, phone, "secret");
        Auth auth = JSONObject.parseObject(Robo.call(backend, "app/user/login?phone=" + phone + "&password=secret"))
                .getObject("data", Auth.class);
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=" + role);
        // The Auth saved is the later response from the profile edit, not the login one, so it
        // reflects the role call above and the real-name flag.
        auth = JSONObject.parseObject(Robo.call(backend, "app/user/user_edit?id=" + auth.getId() + "&is_real=1"))
                .getObject("data", Auth.class);
        AuthManager.save(auth);
        return auth.getId();
    }

    /** 经由后台替身的接口给老板的货方团队加一名成员 */
    private static void seedMember(int owner, String name, String phone, int positionId, String position,
                                   String permissions) throws Exception {
        // Name and position are URL-encoded because they are non-ASCII; phone, ids and the
        // comma-separated permission list go in raw. p_id ties the member to the owner, and type=0
        // matches the list query the tests use.
        Robo.call(backend, "app/staff/add?staff.name=" + enc(name) + "&staff.phone=" + phone
                + "&staff.check_position_id=" + positionId + "&staff.position_name=" + enc(position)
                + "&staff.photo=head.png&staff.p_id=" + owner + "&staff.personnel_ids=" + permissions + "&staff.type=0");
    }

    private static String enc(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }

    private static List<String> texts(Activity activity) {
        return Robo.visibleTexts(activity.getWindow().getDecorView());
    }

    private static Intent waitForStart(Class<?> screen) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Intents for other screens are taken off the queue and dropped; when the queue is
            // empty the condition fails and the wait polls again, so the wanted intent may arrive
            // after others.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 把打开的界面的结果交回给启动它的界面 */
    private static void returnResult(Activity caller, Intent started, Activity screen) {
        // Waiting for finish first means the result code and data are final; they are delivered
        // for the intent that started the screen, so the caller can match them to its request.
        Robo.waitUntil(screen::isFinishing);
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(screen).getResultCode(),
                Shadows.shadowOf(screen).getResultIntent());
        Robo.waitUntil(() -> true);
    }

    /** 列表里显示这段文字的那一行 (等它出现) */
    private static View rowWith(RecyclerView list, String text) {
        View[] row = new View[1];
        Robo.waitUntil(() -> {
            // Each poll measures (size 0, unspecified) and lays out the list so it creates child
            // views for the adapter's current items; only rows inside the 1000 by 4000 area become
            // children that can be found.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (Robo.visibleTexts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** 手指点在这一行的文字上: 触摸由行分发, 落到哪个 view 由布局决定 */
    private static void tap(View row) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at x 20, half the row's height, 50 ms apart: the row dispatches them,
        // so the child under that point handles the tap, unlike a click on one chosen view.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, row.getHeight() / 2f, 0));
        Robo.waitUntil(() -> true);
    }

    /** 从首页的 "成员管理" 进入成员管理 */
    private static TeamManageActivity openTeam() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        TextView five = main.findViewById(R.id.tv_home_five);
        // The click waits until the fifth home entry shows the team label and a permission has
        // been stored for the user.
        Robo.waitUntil(() -> "成员管理".contentEquals(five.getText()) && AuthManager.getPermission() != null);
        Robo.click(five);
        return Robo.open(TeamManageActivity.class, waitForStart(TeamManageActivity.class));
    }

    @Test
    public void listTheTeamThenDeleteAMember() throws Exception {
        // Role 1 signs in the owner; two members are seeded with different positions and
        // permission ids.
        int owner = signIn("13700000001", 1);
        seedMember(owner, "张三", "13700000011", 1, "发货员", "2");
        seedMember(owner, "李四", "13700000012", 4, "收货员", "3");

        TeamManageActivity team = openTeam();
        RecyclerView list = team.findViewById(R.id.lv_team);
        // Once the second member's row shows, the list has loaded, and the owner's phone and role
        // label are checked among all texts.
        rowWith(list, "李四");
        assertTrue(texts(team).containsAll(Arrays.asList("13700000001", "货主", "张三", "发货员", "收货员")));

        // Delete is the row's own button; the dialog's right view confirms it.
        Robo.click(rowWith(list, "张三").findViewById(R.id.btn_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(() -> !texts(team).contains("张三"));
        assertTrue(texts(team).contains("李四"));
        // The owner's backend list must no longer hold the deleted member's phone, so the removal
        // reached the server; the response is the failure message.
        String left = Robo.call(backend, "app/staff/list?type=0&user_id=" + owner);
        assertFalse(left, left.contains("13700000011"));
    }

    @Test
    public void addAMemberWithAPositionAndPermissionsThenEditIt() throws Exception {
        int owner = signIn("13700000002", 1);
        Robo.register(backend, "13700000022", "secret");
        TeamManageActivity team = openTeam();
        Robo.click(team.findViewById(R.id.tv_right));
        Intent addIntent = waitForStart(AddEmployeeActivity.class);
        AddEmployeeActivity add = Robo.open(AddEmployeeActivity.class, addIntent);
        assertEquals("添加团队成员", add.getTitle().toString());

        // Saving an empty form is rejected with a prompt for the phone number.
        Robo.click(add.findViewById(R.id.tv_right));
        assertEquals("请输入手机号", Robo.toast());

        ((EditText) add.findViewById(R.id.et_employee_name)).setText("孙工");
        ((EditText) add.findViewById(R.id.et_employee_phone)).setText("13700000022");
        Robo.click(add.findViewById(R.id.tv_employee_position));
        Intent positionIntent = waitForStart(PositionActivity.class);
        PositionActivity position = Robo.open(PositionActivity.class, positionIntent);
        // 职位与权限从平台的列表里选
        Robo.click(rowWith(position.findViewById(R.id.lv_position), "发货员"));
        // The chosen position comes back to the add screen as the result of the intent that opened
        // the picker.
        returnResult(add, positionIntent, position);

        // Storage permission is granted before the photo click, and the next started intent must
        // be a content picker; a three-byte temporary file comes back as the pick.
        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robo.click(add.findViewById(R.id.iv_add_photo));
        Intent picker = Robo.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The permission row is tapped through the row, so whichever child covers the touch point
        // toggles it.
        tap(rowWith(add.findViewById(R.id.lv_jurisdiction), "确认收货"));
        // 照片上传完之前保存会提示 "请选择员工照片"
        Robo.waitUntil(() -> {
            // Each attempt clears recorded toasts first, so only a toast from this click counts;
            // the loop ends on the first save that shows none.
            ShadowToast.reset();
            Robo.click(add.findViewById(R.id.tv_right));
            return Robo.toast() == null;
        });
        returnResult(team, addIntent, add);

        RecyclerView list = team.findViewById(R.id.lv_team);
        // The new member's row is found by phone and opened through its container, which starts
        // the same add screen in edit mode.
        Robo.click(rowWith(list, "13700000022").findViewById(R.id.ll_team));
        Intent editIntent = waitForStart(AddEmployeeActivity.class);
        AddEmployeeActivity edit = Robo.open(AddEmployeeActivity.class, editIntent);
        assertEquals("编辑团队成员", edit.getTitle().toString());
        assertFalse(edit.findViewById(R.id.et_employee_phone).isEnabled());
        // A second permission is tapped here, so the member should end up with two permission ids.
        tap(rowWith(edit.findViewById(R.id.lv_jurisdiction), "确认发货"));
        Robo.click(edit.findViewById(R.id.tv_right));
        Robo.waitUntil(edit::isFinishing);

        JSONObject member = null;
        // The member is looked up by phone in the owner's backend list; if several match, the last
        // one is kept.
        for (Object one : JSONObject.parseObject(Robo.call(backend, "app/staff/list?type=0&user_id=" + owner)).getJSONArray("data")) {
            if ("13700000022".equals(((JSONObject) one).getString("phone"))) {
                member = (JSONObject) one;
            }
        }
        assertEquals("孙工", member.getString("name"));
        assertEquals("发货员", member.getString("position_name"));
        assertEquals("2,3", member.getString("personnel_ids"));
        assertEquals(String.valueOf(owner), member.getString("p_id"));
        // The stored photo is an uploaded path, not the local temporary file.
        assertTrue(member.getString("photo").contains("/mucktransport/app/"));
    }

    @Test
    public void myJobApplicationsAreListed() throws Exception {
        // One application belongs to this user and one to an id 1000 higher; only the first may
        // appear in the list.
        int user = signIn("13700000003", 1);
        Robo.call(backend, "app/recruitment/publish_apply_job?user_id=" + user + "&name=" + enc("赵六")
                + "&phone=13700000003&driving_age=" + enc("驾龄5年") + "&salary=8000");
        Robo.call(backend, "app/recruitment/publish_apply_job?user_id=" + (user + 1000) + "&name=" + enc("别人")
                + "&salary=6000");

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        Robo.click(rowWith(main.findViewById(R.id.lv_my), "招聘/应聘管理"));
        RecruitManageActivity manage = Robo.open(RecruitManageActivity.class, waitForStart(RecruitManageActivity.class));
        Robo.click(manage.findViewById(R.id.rb_employ_manage));
        RecyclerView list = manage.findViewById(R.id.lv_employ);
        rowWith(list, "赵六");
        // Salary 8000 is shown as a monthly amount, and the driving-age text appears as sent.
        assertTrue(Robo.visibleTexts(list).containsAll(Arrays.asList("驾龄5年", "期望薪资：¥8000/月")));
        assertFalse(Robo.visibleTexts(list).contains("别人"));
    }
}
