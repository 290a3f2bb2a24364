/*
 * Runs end-to-end scenarios for recruiting, job seeking, used trucks, stores, mall orders,
 * delivery addresses, shipments and team drivers, each starting from a screen reached after a real
 * login. One Backend serves the whole class: it starts before the first test, every screen is
 * closed after each test, and it stops after the last. Tests seed data either through Robo.call on
 * backend paths or by typing into screens. Helpers find views by the text they display, wait for
 * started intents and hand activity results back by hand. AuthManager holds whoever signed in
 * last, so any id read from it belongs to that user.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AddressActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AddressEditActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AdvertiseActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsDetActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MallSureOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PostJobActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PostRecruitActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.StoreActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.ToEmployActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UsedCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UserCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UserCarGoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LableActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.SupplierActivityActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.used.PublishUsedActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InvoiceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MallOrderDetActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MeOrderActivity;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 招聘求职、二手车、商城: 从登录后的主界面出发, 经由后台替身
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // 收货地址在后台替身里不分用户: 没有地址的下单最先
public class MarketTest {
    /**
     * One instance serves every test in the class, so records one test creates, such as default
     * addresses, can be seen by the tests that run after it; this is why the method order is
     * fixed.
     */
    private static Backend backend;

    /**
     * Runs once before any test, so every sign-in and Robo.call in the class reaches the same
     * backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    /**
     * After each test, Robo.closeAll is given the backend, so the next test does not start on
     * screens left open by the one before.
     */
    @After
    public void closeScreens() {
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** 注册 (可带上用户资料, 如 is_car=1) 并登录, 回到主界面 */
    private static MainActivity signIn(String phone, String... fields) throws Exception {
        // The password is always "pw" plus the phone; for example, 13900000101 gets pw13900000101,
        // and the login screen below types the same pair.
        Robo.register(backend, phone, "pw" + phone);
        String user = Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw" + phone);
        // The leading .* is greedy, so the last "id": in the answer wins; {"data":{"id":42}} gives
        // 42. If nothing matches, the whole answer is left unchanged.
        String id = user.replaceAll(".*\"id\":(\\d+).*", "$1");
        // Each extra field is one query pair such as is_car=1, appended after the id. These edits
        // are stored before the screen logs in; with no fields, nothing is edited.
        for (String field : fields) {
            Robo.call(backend, "app/user/user_edit?id=" + id + "&" + field);
        }
        // The login screen gets an empty intent. tv_phone_login is tapped before the phone and
        // password are typed, and the user checkbox is ticked before login is tapped.
        LoginActivity login = Robo.open(LoginActivity.class, new Intent());
        Robo.click(login.findViewById(R.id.tv_phone_login));
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "pw" + phone);
        ((CheckBox) login.findViewById(R.id.cb_user)).setChecked(true);
        Robo.click(login.findViewById(R.id.tv_login));
        // waitForStart drops any other screens started on the way, then MainActivity is opened
        // with the intent that login started.
        return Robo.open(MainActivity.class, waitForStart(MainActivity.class));
    }

    /**
     * A MyItemEditText keeps its editable text in getTv_msg(), so the text is set there. Any other
     * id must be an EditText, or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof MyItemEditText) {
            ((MyItemEditText) view).getTv_msg().setText(text);
        } else {
            ((EditText) view).setText(text);
        }
    }

    private static Intent waitForStart(Class<?> screen) {
        // The one-slot array carries the matched intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Intents for other screens are taken and thrown away; waiting for MainActivity behind
            // a queued LoginActivity intent drops the login one. A null means nothing is queued,
            // so the wait polls again.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    private static <T extends Activity> T openNext(Class<T> screen) {
        // Waits for the screen's start intent, then opens that screen with it, so the screen reads
        // the same extras the app put in.
        return Robo.open(screen, waitForStart(screen));
    }

    /** 界面里显示这段文字的 view */
    private static View withText(View root, String text) {
        // A pre-order depth-first search. A view matches only if its own visibility is VISIBLE, it
        // is a TextView and its whole text equals the argument exactly, so "河沙" does not match "河沙
        // 50元".
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in index order and the first hit wins. Null means no match
            // anywhere below root.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 等界面上出现这段文字, 返回它的 view */
    private static View waitForText(Activity activity, String text) {
        View[] found = new View[1];
        try {
            // Lists are laid out again on every poll, so rows bound since the last poll can be
            // found by the search that follows.
            Robo.waitUntil(() -> {
                layOutLists(activity.getWindow().getDecorView());
                return (found[0] = withText(activity.getWindow().getDecorView(), text)) != null;
            });
        } catch (AssertionError e) {
            // The AssertionError from the wait is replaced by one that lists the texts that are
            // visible, so a failed wait names what the screen showed.
            throw new AssertionError("no \"" + text + "\" in " + Robo.visibleTexts(activity.getWindow().getDecorView()));
        }
        return found[0];
    }

    /** 给界面里的列表一个足够大的尺寸并排好 (有的列表在窗口里高度为 0) */
    private static void layOutLists(View root) {
        if (root instanceof RecyclerView) {
            // Each RecyclerView is measured at exactly 1080 by 1920 and placed at 0,0, giving it
            // room to lay out its rows. Its own children are not visited further.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        } else if (root instanceof ViewGroup) {
            // Other groups are only walked through to reach lists nested inside them; their own
            // size is left as it is.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layOutLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** 列表里显示这段文字的那一项 */
    private static View item(Activity activity, String text) {
        View view = waitForText(activity, text);
        // Climbs from the matching text view to the child whose parent is the RecyclerView, which
        // is the whole row. The text must sit inside a list row, or the climb fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** 点击列表里显示这段文字的那一项 */
    private static void clickItem(Activity activity, String text) {
        Robo.click(item(activity, text));
    }

    /** 在最近的对话框里点击这段文字 */
    private static void clickInDialog(String text) {
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            // Searches the newest dialog first. The loop stops at the first dialog holding the
            // text, and dialogs that are no longer showing are skipped.
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (dialogs.get(i).isShowing()) {
                    found[0] = withText(dialogs.get(i).getWindow().getDecorView(), text);
                }
            }
            return found[0] != null;
        });
        // The click comes after the wait, on the view found in the newest showing dialog that had
        // the text.
        Robo.click(found[0]);
    }

    /** 把界面 to 的结果交回给启动它的界面 from */
    private static void returnResult(Activity from, Activity to) {
        // The result code and intent that screen to set are fed to from's onActivityResult. to's
        // own start intent identifies the request, because these screens were opened separately
        // and the result is not passed along by itself.
        Shadows.shadowOf(from).receiveResult(to.getIntent(),
                Shadows.shadowOf(to).getResultCode(), Shadows.shadowOf(to).getResultIntent());
    }

    /** 点开照片位, 像图片选择器那样交回一张图片, 等它经 OSS 传到替身后写进界面的这个字段 */
    private static void pickPhoto(Activity screen, int id, String field) throws Exception {
        // Tapping the photo slot must start a picker for result; the test takes that intent back
        // from the screen's shadow.
        Robo.click(screen.findViewById(id));
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // A three-byte temporary .jpg stands for the picked image and is returned as RESULT_OK
        // with a file Uri in the data.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Polls the screen's private field until its string form starts with "http". While the
        // field is null, String.valueOf gives "null", so the wait goes on until the upload has
        // stored a URL.
        Robo.waitUntil(() -> String.valueOf(field(screen, field)).startsWith("http"));
    }

    /** 界面的这个字段的值 */
    private static Object field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. A
            // missing name or an access failure becomes an AssertionError, so the test fails
            // instead of throwing a checked exception.
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 列表回答里最后一项的 id */
    private static String lastId(String answer) {
        // The answer must carry a non-empty "data" array; callers take the last entry as the
        // record they just created. An empty array gives index -1, and the call fails.
        JSONArray data = JSONObject.parseObject(answer).getJSONArray("data");
        return data.getJSONObject(data.size() - 1).getString("id");
    }

    /** 经由后台替身的接口, 这个卖家发布一件送货上门的商品 (商城货源); 返回它的 id */
    private static String publishMallGoods(int seller, String name) throws Exception {
        // Without a stock argument, the goods are published with 100 as car_number.
        return publishMallGoods(seller, name, 100);
    }

    private static String publishMallGoods(int seller, String name, int stock) throws Exception {
        // The stock ends up in car_number, and unit_price 50 sets the price of each unit. Both
        // times lie in 2030. The delivery contact's phone is the seller's numeric id, and all
        // Chinese values are URL-encoded as UTF-8.
        Robo.call(backend, "app/goods/publish?user_id=" + seller + "&transport_type=2&task_type=1"
                + "&money_type=payment&state=1&goods_id=2&goods_name=" + URLEncoder.encode(name, "UTF-8")
                + "&outset_title=" + URLEncoder.encode("四川省成都市郫都区", "UTF-8") + "&outset_address=" + URLEncoder.encode("犀浦砂石场", "UTF-8")
                + "&unit_id=2&unit_name=" + URLEncoder.encode("吨", "UTF-8") + "&unit_price=50&car_number=" + stock
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-12-31%2018:00:00&delivery_contact="
                + URLEncoder.encode("{\"contactList\":[{\"contactName\":\"送货员\",\"phone\":\"" + seller + "\"}]}", "UTF-8"));
        // Reads back the seller's task list, and lastId takes the last task as the one just
        // published.
        return lastId(Robo.call(backend, "app/goods/user_task_list?user_id=" + seller));
    }

    /** 经由后台替身的接口添加一个默认收货地址; 返回它的 id */
    private static String addAddress(String name, String phone) throws Exception {
        // No user id is sent. isDefault=1 makes the new address the default, and the next call
        // reads it back through that default.
        Robo.call(backend, "app/user/address_add?receiveName=" + URLEncoder.encode(name, "UTF-8") + "&phone=" + phone
                + "&province=" + URLEncoder.encode("四川省", "UTF-8") + "&city=" + URLEncoder.encode("成都市", "UTF-8")
                + "&district=" + URLEncoder.encode("武侯区", "UTF-8") + "&street=&detailedAddress="
                + URLEncoder.encode("工地1号", "UTF-8") + "&isDefault=1");
        // Reads the default address back to learn the id of the one just added.
        return JSONObject.parseObject(Robo.call(backend, "app/user/default_address")).getJSONObject("data").getString("id");
    }

    /** 经由后台替身的接口, 按 App 下单的 json 下一张这件商品送到这个地址的商城订单 */
    private static void placeOrder(String goods, String address, String amount) throws Exception {
        // The whole query string is the encoded json, with no key. For goods 12, address 3 and
        // amount "3", it sends
        // {"stores":[{"taskId":12,"expectedAmount":"3"}],"userReceiveAddressId":3}.
        Robo.call(backend, "app/order/create_order?" + URLEncoder.encode("{\"stores\":[{\"taskId\":" + goods
                + ",\"expectedAmount\":\"" + amount + "\"}],\"userReceiveAddressId\":" + address + "}", "UTF-8"));
    }

    /** 买家打开这件商品的详情, 等它显示出来 */
    private static GoodsDetActivity goodsDetail(String goods, String name) {
        // The goods id travels as an int extra named "id", so goods must be a numeric string or
        // parseInt throws.
        GoodsDetActivity detail = Robo.open(GoodsDetActivity.class, new Intent().putExtra("id", Integer.parseInt(goods)));
        // Returns only after the goods name is on screen, so later taps hit a screen whose data
        // has loaded.
        waitForText(detail, name);
        return detail;
    }

    @Test
    public void postARecruitmentThenDeleteItFromMyPosts() throws Exception {
        // With no extra fields, this user has no profile flags set.
        MainActivity main = signIn("13900000101");
        Robo.click(main.findViewById(R.id.rl_service_recruit));
        AdvertiseActivity advertise = openNext(AdvertiseActivity.class);
        Robo.click(advertise.findViewById(R.id.tv_right));
        PostRecruitActivity post = openNext(PostRecruitActivity.class);
        // Submitting the empty form first checks that the position name is required before
        // anything is filled in.
        Robo.click(post.findViewById(R.id.btn_now_post));
        assertEquals("职位名称不能为空", Robo.toast());

        type(post, R.id.tv_position_name, "渣土车司机");
        Robo.click(post.findViewById(R.id.tv_job_lable));
        // The label screen's choice is applied with btn_apply_auth, then handed back to the post
        // screen by returnResult.
        LableActivity lable = openNext(LableActivity.class);
        Robo.click(lable.findViewById(R.id.btn_apply_auth));
        returnResult(post, lable);
        type(post, R.id.tv_postion_price, "8000");
        type(post, R.id.tv_company_introduce, "成都运输公司");
        type(post, R.id.tv_position_introduce, "驾驶渣土车");
        type(post, R.id.tv_contact_phone, "13900000101");
        type(post, R.id.tv_contact_name, "王经理");
        Robo.click(post.findViewById(R.id.tv_areas));
        // The area picker is confirmed with whatever it shows first; the test does not choose an
        // area.
        clickInDialog("确定");
        type(post, R.id.tv_address, "武侯大道1号");
        Robo.click(post.findViewById(R.id.btn_now_post));
        // The post screen finishing is taken as the sign that publishing succeeded.
        Robo.waitUntil(post::isFinishing);

        // Robo.settle runs before the "my" tab is opened, so the posting is stored before the
        // lists that show it are fetched.
        Robo.settle(backend);

        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "招聘/应聘管理");
        RecruitManageActivity manage = openNext(RecruitManageActivity.class);
        clickItem(manage, "渣土车司机");
        RecruitActivity recruit = openNext(RecruitActivity.class);
        // The work address typed into the form must reach the detail screen unchanged.
        assertEquals("武侯大道1号", ((TextView) recruit.findViewById(R.id.tv_work_address)).getText().toString());
        Robo.click(recruit.findViewById(R.id.btn_delete));
        // The delete is confirmed with the tv_right button of the dialog that opens.
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(recruit::isFinishing);
        // The manage screen's list must drop the row once the detail screen has closed.
        Robo.waitUntil(() -> withText(manage.getWindow().getDecorView(), "渣土车司机") == null);
        // The deletion is also checked on the backend, not only on screen.
        assertFalse(Robo.call(backend, "app/recruitment/recruitment_list").contains("渣土车司机"));
    }

    @Test
    public void publishAUsedTruckWithAPhotoThenSeeItInMyUsedTrucks() throws Exception {
        MainActivity main = signIn("13900000201", "is_car=1"); //发布二手车只对车主开放
        Robo.waitUntil(() -> AuthManager.getPermission() != null);   // 首页取到身份与权限
        Robo.click(main.findViewById(R.id.rl_serice_car));
        CarDriveActivity drive = openNext(CarDriveActivity.class);
        Robo.click(drive.findViewById(R.id.btn_publish));
        PublishUsedActivity publish = openNext(PublishUsedActivity.class);
        Robo.click(publish.findViewById(R.id.tv_right));
        assertEquals("请输入内容标题", Robo.toast());

        // Storage permission is granted before the photo slot is tapped, ahead of the picker being
        // started.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = publish.findViewById(R.id.gv_post_img);
        // The adapter builds the first grid cell afresh, and its img_photo view is tapped to open
        // the picker.
        Robo.click(photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_photo));
        Intent picker = Shadows.shadowOf(publish).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("truck", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A cell count above one is taken as the sign that the picked photo was added to the grid.
        Robo.waitUntil(() -> photos.getAdapter().getCount() > 1);

        type(publish, R.id.et_used_title, "九成新渣土车");
        type(publish, R.id.et_used_distance, "3");
        type(publish, R.id.et_used_price, "20");
        type(publish, R.id.et_used_phone, "13900000201");
        type(publish, R.id.et_used_content, "车况良好");
        Robo.click(publish.findViewById(R.id.tv_used_area));
        clickInDialog("确定");
        Robo.click(publish.findViewById(R.id.tv_right));
        // The publish screen finishing is taken as the sign that the post went through.
        Robo.waitUntil(publish::isFinishing);

        Robo.settle(backend);

        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "二手车管理");
        UsedCarActivity used = openNext(UsedCarActivity.class);
        waitForText(used, "九成新渣土车");
        // AuthManager still holds the truck owner who signed in at the start of this test, so this
        // list is that owner's.
        String mine = Robo.call(backend, "app/used_car/my_car_list?user_id=" + AuthManager.getAuth().getId());
        // The listing must carry an uploaded http image, not the local file.
        assertTrue(mine, mine.contains("\"img\":\"http"));
    }

    @Test
    public void postAJobSearchThenDeleteItFromMyPosts() throws Exception {
        MainActivity main = signIn("13900000102");
        Robo.click(main.findViewById(R.id.rl_service_recruit));
        AdvertiseActivity advertise = openNext(AdvertiseActivity.class);
        // rb_employ switches the advertise screen to job seeking before tv_right is tapped, so
        // PostJobActivity opens instead of the recruit form.
        Robo.click(advertise.findViewById(R.id.rb_employ));
        Robo.click(advertise.findViewById(R.id.tv_right));
        PostJobActivity post = openNext(PostJobActivity.class);
        type(post, R.id.tv_job_name, "李师傅");
        type(post, R.id.tv_job_phone, "13900000102");
        Robo.click(post.findViewById(R.id.tv_job_address));
        clickInDialog("确定");
        type(post, R.id.tv_job_age, "5");
        type(post, R.id.tv_job_salary, "9000");
        type(post, R.id.tv_job_introduce, "开过渣土车");
        Robo.click(post.findViewById(R.id.btn_now_post));
        // With every text field filled but no photos, the form is refused with a request for the
        // front page of the driving licence.
        assertEquals("请选择驾驶证正页", Robo.toast());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each pickPhoto call waits until its field holds an uploaded http URL before the next
        // photo is picked.
        pickPhoto(post, R.id.iv_upload_drive, "upload_drive");
        pickPhoto(post, R.id.iv_upload_drive_the, "upload_drive_the");
        pickPhoto(post, R.id.iv_upload_occupational, "upload_occupational");
        pickPhoto(post, R.id.iv_upload_identity, "upload_identity");
        pickPhoto(post, R.id.iv_upload_identity_the, "upload_identity_the");
        Robo.click(post.findViewById(R.id.btn_now_post));
        Robo.waitUntil(post::isFinishing);

        Robo.settle(backend);

        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "招聘/应聘管理");
        RecruitManageActivity manage = openNext(RecruitManageActivity.class);
        // The manage screen opens on recruitments, so the job-seeking tab is chosen before the row
        // is tapped.
        Robo.click(manage.findViewById(R.id.rb_employ_manage));
        clickItem(manage, "李师傅");
        ToEmployActivity employ = openNext(ToEmployActivity.class);
        assertEquals("开过渣土车", ((TextView) employ.findViewById(R.id.tv_introduce)).getText().toString());
        Robo.click(employ.findViewById(R.id.btn_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(employ::isFinishing);
        // The removal is checked through the backend's application list.
        assertFalse(Robo.call(backend, "app/recruitment/apply_list").contains("李师傅"));
    }

    @Test
    public void aStoreShowsItsOwnerAndGoodsThenTheBuyerCallsTheSeller() throws Exception {
        // The seller's name and store name are set before the UI login, so the store page can show
        // them.
        signIn("13900000301", "name=" + URLEncoder.encode("张老板", "UTF-8"), "store_name=" + URLEncoder.encode("川西建材", "UTF-8"));
        // Read before the next signIn, because AuthManager will then hold the buyer instead of the
        // seller.
        int seller = AuthManager.getAuth().getId();
        String goods = publishMallGoods(seller, "河沙");
        signIn("13900000302");
        GoodsDetActivity detail = goodsDetail(goods, "河沙");
        // The store is reached from the goods detail that the buyer opened.
        Robo.click(detail.findViewById(R.id.tv_go_store));
        StoreActivity store = openNext(StoreActivity.class);
        waitForText(store, "店铺名称：川西建材");
        waitForText(store, "河沙");

        // CALL_PHONE is granted first, so confirming the dialog can start a direct call intent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Robo.click(store.findViewById(R.id.tv_goods_owner));
        clickInDialog("确定");
        Intent call = Robo.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call must dial the seller's own registered phone.
        assertEquals("tel:13900000301", call.getData().toString());
    }

    /** 在我的地址里新增一个收货地址, 所在地区在地图上搜这个地点选出 */
    private static void addAddressOnScreen(AddressActivity addresses, String name, String phone, String place) {
        // Shared by the two-address test. Each call saves one address through the edit screen and
        // waits until the list shows the consignee.
        Robo.click(addresses.findViewById(R.id.ll_add_address));
        AddressEditActivity edit = openNext(AddressEditActivity.class);
        type(edit, R.id.et_consignee, name);
        type(edit, R.id.et_phone, phone);
        Robo.click(edit.findViewById(R.id.tv_select_area));
        // The area is chosen on the map screen by searching for place, using the location set
        // earlier by Robo.locate.
        Robo.pickPlace(edit, waitForStart(MapActivity.class), place);
        // Every address added this way gets "1号" as its detail.
        type(edit, R.id.et_address, "1号");
        Robo.click(edit.findViewById(R.id.tv_right));
        Robo.waitUntil(edit::isFinishing);
        // The saved result goes back to the address list, which then shows the new name.
        returnResult(addresses, edit);
        waitForText(addresses, name);
    }

    @Test
    public void aBuyerOrdersTheLastOneInStock() throws Exception {
        // is_goods=1 is set for the seller before the goods are published.
        signIn("13900000501", "is_goods=1");
        // Stock is exactly 1 here.
        String goods = publishMallGoods(AuthManager.getAuth().getId(), "卵石", 1);
        signIn("13900000502", "is_goods=1");
        Robo.click(goodsDetail(goods, "卵石").findViewById(R.id.tv_order_reminder));
        // Robo.toast() sits on the right of equals, so a null toast counts as no refusal.
        assertFalse("库存不足".equals(Robo.toast()));
        // The order confirmation screen must open even though only one unit is in stock.
        openNext(MallSureOrderActivity.class);
    }

    @Test
    public void aBuyerAddsTwoAddressesAndPlacesAMallOrderToTheOneHePicks() throws Exception {
        signIn("13900000401", "is_goods=1");
        int seller = AuthManager.getAuth().getId();
        String goods = publishMallGoods(seller, "碎石");
        signIn("13900000402", "is_goods=1");
        GoodsDetActivity detail = goodsDetail(goods, "碎石");
        Robo.click(detail.findViewById(R.id.tv_order_reminder));
        MallSureOrderActivity sure = openNext(MallSureOrderActivity.class);
        waitForText(sure, "收货人:点击选择地址");
        Robo.click(sure.findViewById(R.id.tv_pay));
        // Paying without an address is refused before anything else is checked.
        assertEquals("请选择地址!", Robo.toast());

        Robo.locate(30.6, 104.0, "成都市");   // 本机的定位: 地图选点的城市
        Robo.click(sure.findViewById(R.id.ll_address));
        AddressActivity addresses = openNext(AddressActivity.class);
        Robo.click(addresses.findViewById(R.id.ll_add_address));
        AddressEditActivity empty = openNext(AddressEditActivity.class);
        // Saving an empty form must be refused for the missing consignee; the screen is then
        // closed without saving.
        Robo.click(empty.findViewById(R.id.tv_right));
        assertEquals("收货人不能为空!", Robo.toast());
        empty.finish();
        addAddressOnScreen(addresses, "赵工", "13900000402", "东湾工地");
        addAddressOnScreen(addresses, "钱工", "13900000403", "西湾工地");
        // 先后把 赵工、钱工 设为默认: 赵工 不再是默认地址
        Robo.click(item(addresses, "赵工").findViewById(R.id.cb_default));
        // Each default change is left to settle before the next, so the two switches reach the
        // backend in order.
        Robo.settle(backend);
        Robo.click(item(addresses, "钱工").findViewById(R.id.cb_default));
        Robo.settle(backend);
        Robo.click(item(addresses, "赵工").findViewById(R.id.iv_edit));
        AddressEditActivity first = openNext(AddressEditActivity.class);
        // The first address's default switch must now be off.
        assertFalse(first.<SwitchCompat>findViewById(R.id.sw_address_alert).isChecked());
        first.finish();
        // 编辑 钱工 的详细地址: 其余的字段不变
        Robo.click(item(addresses, "钱工").findViewById(R.id.iv_edit));
        AddressEditActivity edit = openNext(AddressEditActivity.class);
        // Only the detail changes, from "1号" to "2号"; the list must then show the new detail under
        // the same area and place.
        type(edit, R.id.et_address, "2号");
        Robo.click(edit.findViewById(R.id.tv_right));
        Robo.waitUntil(edit::isFinishing);
        returnResult(addresses, edit);
        waitForText(addresses, "成都市成都市西湾工地2号");
        clickItem(addresses, "钱工");
        // Tapping the row returns the chosen address to the order screen through returnResult.
        returnResult(sure, addresses);
        waitForText(sure, "收货地址:成都市成都市西湾工地2号");
        // After one tap on the plus, the assertions expect an amount of 2. At the unit_price of 50
        // set by publishMallGoods, 2 × 50 gives the 100.00 total.
        Robo.click(sure.findViewById(R.id.iv_cart_add));
        assertEquals("合计：￥100.00", ((TextView) sure.findViewById(R.id.tv_total_price)).getText().toString());
        Robo.click(sure.findViewById(R.id.tv_pay));
        // The intent is kept so the buyer's order screen can be opened with it later.
        Intent bought = waitForStart(MeOrderActivity.class);
        String sold = Robo.call(backend, "app/goods/order_list?status=1&user_id=" + seller);
        // The seller's orders must carry this goods id, amount 2, money 100.0 and the chosen
        // consignee, and the other address must not appear.
        assertTrue(sold, sold.contains("\"goods_side_task_id\":" + goods) && sold.contains("\"expected_amount\":\"2\"")
                && sold.contains("\"expected_money\":100.0") && sold.contains("\"order_type\":2")
                && sold.contains("\"receiveName\":\"钱工\"") && !sold.contains("赵工"));

        // 卖家发货后, 买家 (由登录的 token 认出) 在购买订单里确认收货
        Robo.call(backend, "app/order/car_change?id=" + lastId(sold));
        // Opened with the intent captured at payment, so the buyer's order screen comes up as the
        // app started it.
        MeOrderActivity orders = Robo.open(MeOrderActivity.class, bought);
        Robo.settle(backend);   // 各页签的列表都已取到
        // The row is found by its quantity text, "数量:2.0吨", which shows the amount of 2 as 2.0.
        Robo.click(item(orders, "数量:2.0吨").findViewById(R.id.btn_order_1));
        clickInDialog("确定");
        Robo.waitUntil(() -> ((TextView) item(orders, "数量:2.0吨").findViewById(R.id.tv_status)).getText().toString().equals("已完成"));
        // Once receipt is confirmed, the order must appear in the seller's list queried with
        // status=3.
        assertTrue(Robo.call(backend, "app/goods/order_list?status=3&user_id=" + seller).contains("\"expected_amount\":\"2\""));

        // 卖家的订单详情里是付款的买家 (名字即注册的手机号), 发票管理里是这张订单的起点、收货地与金额
        MainActivity main = signIn("13900000401");
        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "送货管理");
        MeOrderActivity sales = openNext(MeOrderActivity.class);
        Robo.settle(backend);
        clickItem(sales, "数量:2.0吨");
        MallOrderDetActivity det = openNext(MallOrderDetActivity.class);
        waitForText(det, "收货人:钱工  13900000403");
        // Both fields must show the buyer's phone twice, because the buyer's name is that phone.
        assertEquals("13900000402 13900000402", ((MyItemTextView) det.findViewById(R.id.tv_order_phone)).getMsg());
        assertEquals("13900000402 13900000402", ((MyItemTextView) det.findViewById(R.id.tv_order_name)).getMsg());
        // The main screen's list is still used after other screens have opened.
        clickItem(main, "发票管理");
        InvoiceActivity invoices = openNext(InvoiceActivity.class);
        // The invoice row is found by the goods' outset_title from publishMallGoods.
        clickItem(invoices, "四川省成都市郫都区");
        waitForText(invoices, "成都市成都市");
        waitForText(invoices, "100.00");
        waitForText(invoices, "合计：￥100.00");
    }

    @Test
    public void aSellerShipsOneMallOrderAndCancelsAnotherAfterCallingTheBuyer() throws Exception {
        // Here the seller signs in, then adds the address and places both orders through the
        // backend.
        MainActivity main = signIn("13900000501");
        int seller = AuthManager.getAuth().getId();
        String goods = publishMallGoods(seller, "石粉");
        String address = addAddress("钱工", "13900000502");
        // Two orders with different amounts, 3 and 4, so each row can be told apart by its
        // quantity text.
        placeOrder(goods, address, "3");
        placeOrder(goods, address, "4");
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "送货管理");
        MeOrderActivity orders = openNext(MeOrderActivity.class);
        Robo.settle(backend);   // 各页签的列表都已取到
        // btn_order_1 on the 3-ton row, once confirmed, must move that order to awaiting receipt.
        Robo.click(item(orders, "数量:3.0吨").findViewById(R.id.btn_order_1));
        clickInDialog("确定");
        Robo.waitUntil(() -> ((TextView) item(orders, "数量:3.0吨").findViewById(R.id.tv_status)).getText().toString().equals("待收货"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The first tap on btn_order_2 and "立即联系" must start a call to the buyer's phone. Other
        // started intents are drained until that call appears.
        Robo.click(item(orders, "数量:4.0吨").findViewById(R.id.btn_order_2));
        clickInDialog("立即联系");
        Robo.waitUntil(() -> {
            Intent call = Robo.nextStarted();
            return call != null && "tel:13900000502".equals(String.valueOf(call.getData()));
        });
        // A second tap on btn_order_2, confirmed, must cancel the 4-ton order.
        Robo.click(item(orders, "数量:4.0吨").findViewById(R.id.btn_order_2));
        clickInDialog("确定");
        Robo.waitUntil(() -> ((TextView) item(orders, "数量:4.0吨").findViewById(R.id.tv_status)).getText().toString().equals("已取消"));
    }

    @Test
    public void aSellerShipsOneMallOrderAndCancelsAnotherFromTheirDetails() throws Exception {
        MainActivity main = signIn("13900000701");
        // The seller's id is read right after sign-in, while AuthManager still holds that user.
        String goods = publishMallGoods(AuthManager.getAuth().getId(), "片石");
        String address = addAddress("孙工", "13900000702");
        placeOrder(goods, address, "5");
        placeOrder(goods, address, "6");
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        clickItem(main, "送货管理");
        MeOrderActivity orders = openNext(MeOrderActivity.class);
        Robo.settle(backend);   // 各页签的列表都已取到
        clickItem(orders, "数量:5.0吨");
        MallOrderDetActivity shipped = openNext(MallOrderDetActivity.class);
        // The detail screen must show the consignee, the full address built by addAddress and the
        // quantity before shipping.
        waitForText(shipped, "收货人:孙工  13900000702");
        waitForText(shipped, "四川省成都市武侯区工地1号");
        waitForText(shipped, "数量:5.0吨");
        Robo.click(waitForText(shipped, "确认发货"));
        clickInDialog("确定");
        // After shipping, btn_order_2 being hidden is taken as the sign that the change took
        // effect.
        Robo.waitUntil(() -> shipped.findViewById(R.id.btn_order_2).getVisibility() == View.GONE);
        shipped.finish();

        clickItem(orders, "数量:6.0吨");
        MallOrderDetActivity cancelled = openNext(MallOrderDetActivity.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // "取消订单" opens a dialog; "立即联系" and then "确定" are tapped in turn, and a call to the buyer
        // must be started.
        Robo.click(waitForText(cancelled, "取消订单"));
        clickInDialog("立即联系");
        clickInDialog("确定");
        Robo.waitUntil(() -> {
            Intent call = Robo.nextStarted();
            return call != null && "tel:13900000702".equals(String.valueOf(call.getData()));
        });
        // btn_order_3, once confirmed, cancels the order, and the button hides afterwards.
        Robo.click(cancelled.findViewById(R.id.btn_order_3));
        clickInDialog("确定");
        Robo.waitUntil(() -> cancelled.findViewById(R.id.btn_order_3).getVisibility() == View.GONE);
        String sold = Robo.call(backend, "app/goods/order_list?status=0&user_id=" + AuthManager.getAuth().getId());
        // The seller's full list, queried with status=0, must now hold both changed orders, one
        // with status 4 and one with status 5.
        assertTrue(sold, sold.contains("\"status\":5") && sold.contains("\"status\":4"));
    }

    @Test
    public void theSuppliersOfAPublishedLoadOpenFromTheShipments() throws Exception {
        // is_goods and is_real are set before login so the home screen loads for a shipper.
        MainActivity main = signIn("13900000601", "is_goods=1", "is_real=1");
        int owner = AuthManager.getAuth().getId();
        // 一条发布中的出场货源, 另一个用户以它为出场货源发了电子联单 (供应商)
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=1&transport_type=1&money_type=freight&state=1"
                + "&goods_id=1&goods_name=" + URLEncoder.encode("渣土", "UTF-8") + "&unit_id=1&unit_name=" + URLEncoder.encode("车", "UTF-8")
                + "&unit_price=70&car_count=3&car_claim=" + URLEncoder.encode("车型不限", "UTF-8")
                + "&areas=" + URLEncoder.encode("武侯区", "UTF-8") + "&outset_title=" + URLEncoder.encode("科技园工地", "UTF-8")
                + "&outset_address=" + URLEncoder.encode("科技园一路", "UTF-8") + "&outset_latitude=30.6&outset_longitude=104.0"
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59&delivery_contact="
                + URLEncoder.encode("{\"contactList\":[{\"contactName\":\"王工\",\"phone\":\"13900000601\"}]}", "UTF-8"));
        // The supplier registers and logs in only through the backend and never opens a screen.
        // Its id is taken with the same regex that signIn uses.
        Robo.register(backend, "13900000602", "pw");
        String supplier = Robo.call(backend, "app/user/login?phone=13900000602&password=pw").replaceAll(".*\"id\":(\\d+).*", "$1");
        // The supplier's record points at the owner's load through appearance_id, taken as the
        // last task in the owner's list.
        Robo.call(backend, "app/goods/publish?user_id=" + supplier + "&task_type=0&money_type=freight&state=1&appearance_id="
                + lastId(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner)));
        TextView one = main.findViewById(R.id.tv_home_one);
        // Waits until the home screen shows "发布货源" before the shipments tile is tapped.
        Robo.waitUntil(() -> "发布货源".contentEquals(one.getText()));
        Robo.click(main.findViewById(R.id.ll_home_six));
        ShipmentsActivity shipments = openNext(ShipmentsActivity.class);
        // "供应商(1)" means exactly one supplier is counted for the load.
        Robo.click(waitForText(shipments, "供应商(1)"));
        SupplierActivityActivity suppliers = openNext(SupplierActivityActivity.class);
        // The supplier list shows the supplier by phone.
        waitForText(suppliers, "13900000602");
    }

    @Test
    public void aTeamDriverAppliesForALoadWithHisOwnTruck() throws Exception {
        signIn("13900000701", "is_goods=1");
        // The owner's id is read before the next signIn replaces AuthManager's user.
        int owner = AuthManager.getAuth().getId();
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=0&transport_type=1&money_type=freight&state=1"
                + "&goods_id=1&goods_name=" + URLEncoder.encode("渣土", "UTF-8") + "&unit_id=2&unit_name=" + URLEncoder.encode("方", "UTF-8")
                + "&unit_price=70&car_count=3&car_claim=" + URLEncoder.encode("车型不限", "UTF-8") + "&outset_title=" + URLEncoder.encode("科技园工地", "UTF-8")
                + "&outset_latitude=30.6&outset_longitude=104.0&purpose_latitude=30.7&purpose_longitude=104.1"
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59");
        // The load's id is read back as the last task in the owner's list.
        String task = lastId(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner));
        signIn("13900000702", "is_car=1");
        int boss = AuthManager.getAuth().getId();
        // The driver signs in here only to create the account and learn its id.
        signIn("13900000703", "is_real=1");
        int driver = AuthManager.getAuth().getId();
        // 车队老板的成员, 带接单权限 (6), 团队已交履约保证金; 自己名下有一辆车
        Robo.call(backend, "app/staff/add?staff.phone=13900000703&staff.p_id=" + boss
                + "&staff.check_position_id=7&staff.personnel_ids=6&staff.type=1");
        // The truck is registered under the driver's own id.
        Robo.call(backend, "app/car/add_car?car.user_id=" + driver + "&car.car_number=" + URLEncoder.encode("川A77777", "UTF-8"));
        // The driver signs in once more after the staff and car records exist, so the screens
        // opened next run under a sign-in made after them.
        signIn("13900000703");

        FindGoodsInfoActivity info = Robo.open(FindGoodsInfoActivity.class, new Intent().putExtra("id", Integer.parseInt(task)));
        waitForText(info, "科技园工地");
        // Waits for the screen's carBean field to be filled before applying.
        Robo.waitUntil(() -> field(info, "carBean") != null); //自己名下的车
        Robo.click(info.findViewById(R.id.tv_order_reminder));
        UserCarGoodsActivity cars = openNext(UserCarGoodsActivity.class);
        // The row text must match exactly, including the two trailing spaces after the plate.
        Robo.click(item(cars, "川A77777  ").findViewById(R.id.rl_item));
        EditText count = (EditText) Robo.inDialog(R.id.et_count);
        // Confirming with an empty count is refused first; then a count of 2 is entered and
        // confirmed.
        Robo.click(count.getRootView().findViewById(R.id.tv_right));
        assertEquals("请输入数量", Robo.toast());
        count.setText("2");
        Robo.click(count.getRootView().findViewById(R.id.tv_right));
        Robo.waitUntil(cars::isFinishing);
        String applied = Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task);
        // The application must reach the backend with the amount typed into the dialog.
        assertTrue(applied, applied.contains("\"expected_amount\":\"2\""));
    }

    @Test
    public void aTeamDriverAppliesForASiteTaskWithHisOwnTruck() throws Exception {
        signIn("13900000801", "is_consumptive=1");
        int siteOwner = AuthManager.getAuth().getId();
        // The site is added with site.consumptive_id=0, and its id is read back as the last entry
        // in the owner's site list.
        Robo.call(backend, "app/consumtive/add_site?site.consumptive_id=0&site.user_id=" + siteOwner
                + "&site.site_name=" + URLEncoder.encode("北环消纳场", "UTF-8") + "&site.address=" + URLEncoder.encode("北环路1号", "UTF-8")
                + "&site.longitude=104.0&site.latitude=30.6&site.areas=" + URLEncoder.encode("武侯区", "UTF-8"));
        String site = lastId(Robo.call(backend, "app/consumtive/site_list?userId=" + siteOwner));
        // The task offers one goods line at price 20 and has an empty receiving contact list.
        Robo.call(backend, "app/consumtive/publish_task?task.user_id=" + siteOwner + "&task.consumptive_site_id=" + site
                + "&task.money_type=freight&task.goods_list=" + URLEncoder.encode("{\"goodsList\":[{\"goodsId\":\"1\",\"goodsName\":"
                + "\"渣土\",\"price\":\"20\",\"unit\":\"方\",\"unitId\":\"1\"}]}", "UTF-8")
                + "&task.receiving_contact=" + URLEncoder.encode("{\"contactList\":[]}", "UTF-8")
                + "&task.open_time=" + URLEncoder.encode("2030-01-01 08:00:00", "UTF-8") + "&task.end_time=" + URLEncoder.encode("2030-01-02 18:00:00", "UTF-8"));
        String task = lastId(Robo.call(backend, "app/consumtive/my_task_list?pageNumber=1&userId=" + siteOwner));
        signIn("13900000802", "is_car=1");
        int boss = AuthManager.getAuth().getId();
        // The driver signs in here only to create the account and learn its id.
        signIn("13900000803");
        int driver = AuthManager.getAuth().getId();
        Robo.call(backend, "app/staff/add?staff.phone=13900000803&staff.p_id=" + boss
                + "&staff.check_position_id=7&staff.personnel_ids=6&staff.type=1");
        // The truck is registered under the driver's own id.
        Robo.call(backend, "app/car/add_car?car.user_id=" + driver + "&car.car_number=" + URLEncoder.encode("川A88888", "UTF-8"));
        // Like the load test, the driver signs in again after the staff and car records are added.
        signIn("13900000803");

        AbsorptiveActivity absorptive = Robo.open(AbsorptiveActivity.class, new Intent().putExtra("id", Integer.parseInt(task)));
        waitForText(absorptive, "北环消纳场");
        // Waits for the screen's carBean field to be filled before applying.
        Robo.waitUntil(() -> field(absorptive, "carBean") != null); //自己名下的车
        Robo.click(absorptive.findViewById(R.id.tv_order_reminder));
        UserCarActivity cars = openNext(UserCarActivity.class);
        Robo.click(item(cars, "川A88888  ").findViewById(R.id.rl_item));
        EditText count = (EditText) Robo.inDialog(R.id.et_count);
        // Unlike the load test, no empty-count check is made; 12 is entered straight away.
        count.setText("12");
        Robo.click(count.getRootView().findViewById(R.id.tv_right));
        Robo.waitUntil(cars::isFinishing);
        String applied = Robo.call(backend, "app/consumtive/apply_car_list?pageNumber=1&pageSize=10&consumptive_task_id=" + task);
        // The site owner's application list must include the driver's plate.
        assertTrue(applied, applied.contains("川A88888"));
    }
}
