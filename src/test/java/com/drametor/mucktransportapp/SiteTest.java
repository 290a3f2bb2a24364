package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.adapter.AbsorptiveParkAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsPrakActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorotiveTaskActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostNeedActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.AddPlaceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.PlaceManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 消纳场: 找消纳场与消纳任务、场地详情、任务详情与派车申请, 消纳任务推送给车辆, 从首页发布需求, 添加与管理场地
 */
@RunWith(RobolectricTestRunner.class)
public class SiteTest {
    /**
     * Goods-list JSON sent with every seeded task; it holds one item.
     */
    private static final String GOODS = "{\"goodsList\":[{\"goodsId\":\"1\",\"goodsName\":\"渣土\",\"price\":\"20\",\"unit\":\"方\",\"unitId\":\"1\"}]}";
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // Runs after every test so one test's screens and requests do not leak into the next.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static String enc(String text) throws Exception {
        // Text that is not ASCII, or that is JSON, must be percent-encoded to survive in a query
        // string.
        return URLEncoder.encode(text, "UTF-8");
    }

    /** 注册, 经由后台替身设置身份, 然后经由它的登录接口登录; 返回用户 id */
    private static int signIn(String phone, String fields) throws Exception {
        // Registers, logs in to get the id, then edits that user with is_real=1 plus the given
        // fields.
        Robo.register(backend, phone, "secret");
        Auth auth = JSONObject.parseObject(Robo.call(backend, "app/user/login?phone=" + phone + "&password=secret"))
                .getObject("data", Auth.class);
        auth = JSONObject.parseObject(Robo.call(backend, "app/user/user_edit?id=" + auth.getId() + "&is_real=1&" + fields))
                .getObject("data", Auth.class);
        // The record returned by the edit, not the login one, is saved, so the saved copy carries
        // the fields just set.
        AuthManager.save(auth);
        return auth.getId();
    }

    /** 经由后台替身的接口添加一个消纳场与它的一条消纳任务 (到场运费); 返回任务 id */
    private static int seedSiteWithTask(int owner, String name) throws Exception {
        Robo.call(backend, "app/consumtive/add_site?site.consumptive_id=0&site.user_id=" + owner
                + "&site.site_name=" + enc(name) + "&site.address=" + enc(name + "路1号")
                + "&site.longitude=113.9&site.latitude=22.5&site.phone=13600000000&site.receive=" + enc("渣土")
                + "&site.refused=" + enc("垃圾") + "&site.areas=" + enc("南山区"));
        JSONArray sites = JSONObject.parseObject(Robo.call(backend, "app/consumtive/site_list?userId=" + owner))
                .getJSONArray("data");
        int site = sites.getJSONObject(sites.size() - 1).getIntValue("id");
        Robo.call(backend, "app/consumtive/publish_task?task.user_id=" + owner + "&task.areas=" + enc("南山区")
                + "&task.consumptive_site_id=" + site + "&task.money_type=freight&task.goods_list=" + enc(GOODS)
                + "&task.receiving_contact=" + enc("{\"contactList\":[]}") + "&task.remarks=" + enc("白天收货")
                + "&task.open_time=" + enc("2030-01-01 08:00:00") + "&task.end_time=" + enc("2030-01-02 18:00:00"));
        JSONArray tasks = JSONObject.parseObject(Robo.call(backend, "app/consumtive/my_task_list?pageNumber=1&userId=" + owner))
                .getJSONArray("data");
        // Same assumption for tasks: the last entry on page 1 is the new one.
        return tasks.getJSONObject(tasks.size() - 1).getIntValue("id");
    }

    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Drains started intents, dropping those for other screens, until one for the wanted
            // class appears; dropped intents are gone for later calls.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 界面为这个请求码启动的 Activity */
    private static Intent startedForResult(Activity activity, int requestCode) {
        // Drops requests with other codes; a matching request must already have been made, or next
        // is null when its intent is read.
        ShadowActivity.IntentForResult next = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        while (next != null && next.requestCode != requestCode) {
            next = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        return next.intent;
    }

    private static void clickItem(RecyclerView list, int position) {
        Robo.waitUntil(() -> {
            // Layout is forced on each poll so the row at this position gets bound before it is
            // clicked.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        Robo.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void waitForText(Activity activity, String text) {
        Robo.waitUntil(() -> {
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out the whole window at 1000x4000 makes lists bind their rows,
            // so freshly loaded text can show up in visibleTexts.
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 4000);
            return Robo.visibleTexts(root).contains(text);
        });
    }

    /** 记下上传完成的图片地址 */
    public static class Uploads {
        /**
         * Volatile because the upload event may be posted on a thread other than the one polling
         * in waitUntil.
         */
        volatile String key;

        @Subscribe
        public void onEvent(UploadEvent event) {
            key = event.getKey();
        }
    }

    /** 主页面的 "找活儿" (消纳任务 / 消纳场) */
    private static MainActivity findAbsorptive() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // Settles before switching tabs, as Robo.settle describes for the home screen switching
        // once it has fetched the identity.
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_find_absorptive));
        return main;
    }

    @Test
    public void findASiteOpenItsTaskAndApplyWithATruck() throws Exception {
        int siteOwner = signIn("13700000001", "is_consumptive=1");
        int task = seedSiteWithTask(siteOwner, "北环消纳场");
        // The truck owner signs in last, so the saved account used by the screens is this one.
        int carOwner = signIn("13700000002", "is_car=1");
        Robo.call(backend, "app/car/add_car?car.user_id=" + carOwner + "&car.car_number=" + enc("粤B12345"));

        MainActivity main = findAbsorptive();
        Robo.click(main.findViewById(R.id.rb_absorptive_park));
        waitForText(main, "北环消纳场");
        RecyclerView parks = main.findViewById(R.id.lv_park);
        clickItem(parks, ((AbsorptiveParkAdapter) parks.getAdapter()).getData().size() - 1);
        AbsPrakActivity site = Robo.open(AbsPrakActivity.class, waitForStart(AbsPrakActivity.class));
        assertEquals("北环消纳场", ((TextView) site.findViewById(R.id.tv_absorptive_name)).getText().toString());
        assertEquals("渣土", ((TextView) site.findViewById(R.id.tv_accept_goods)).getText().toString());

        clickItem(site.findViewById(R.id.lv_abs), 0);
        Intent detail = waitForStart(AbsorptiveActivity.class);
        // The task id passed in the "id" extra must match the seeded task.
        assertEquals(task, detail.getIntExtra("id", 0));
        AbsorptiveActivity absorptive = Robo.open(AbsorptiveActivity.class, detail);
        TextView name = absorptive.findViewById(R.id.tv_absorptive_name);
        Robo.waitUntil(() -> "北环消纳场".contentEquals(name.getText()));
        assertEquals("白天收货", ((TextView) absorptive.findViewById(R.id.tv_remark)).getText().toString());
        TextView charge = absorptive.findViewById(R.id.tv_service_new_present);
        Robo.waitUntil(() -> "0%".contentEquals(charge.getText()));

        Robo.settle(backend);   // 这个界面自己的身份与权限
        Robo.click(absorptive.findViewById(R.id.tv_order_reminder));
        CarListActivity cars = Robo.open(CarListActivity.class, waitForStart(CarListActivity.class));
        RecyclerView carList = cars.findViewById(R.id.lv_car);
        clickItem(carList, 0);
        // After the row is bound, the click goes to rl_item inside it.
        Robo.click(carList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        ((EditText) Robo.inDialog(R.id.et_count)).setText("12");
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(cars::isFinishing);
        String applied = Robo.call(backend, "app/consumtive/apply_car_list?pageNumber=1&pageSize=10&consumptive_task_id=" + task);
        assertTrue(applied, applied.contains("粤B12345"));
    }

    @Test
    public void findTasksThenPushOneToATruck() throws Exception {
        int siteOwner = signIn("13700000003", "is_consumptive=1");
        seedSiteWithTask(siteOwner, "西丽消纳场");

        MainActivity main = findAbsorptive();
        waitForText(main, "西丽消纳场");
        waitForText(main, "交易类型：到场运费");

        // Opened directly with an "id" extra instead of through a click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbsorotiveTaskActivity.class).putExtra("id", 77);
        AbsorotiveTaskActivity choose = Robo.open(AbsorotiveTaskActivity.class, intent);
        waitForText(choose, "西丽消纳场");
        clickItem(choose.findViewById(R.id.lv_find), 0);
        Robo.click(Robo.inDialog(R.id.tv_right));
        // The screen finishing after the dialog's confirm is the only check here.
        Robo.waitUntil(choose::isFinishing);
    }

    /** 选时间: 日期对话框 (可先点年份的一行) 点 "确定", 再在时分对话框点确定; 返回选出的时间 */
    private static String pickTime(TimeActivity time, int id, int year) {
        // Opens the date dialog for the given field.
        Robo.click(time.findViewById(id));
        View date = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> years = new ArrayList<>();
        // The year list is found by the content description "year".
        date.findViewsWithText(years, "year", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((ListView) years.get(0)).performItemClick(null, year - 2000, 0);
        Robo.click(Robo.withText(date, "确定"));
        // Confirms the time dialog that follows; the field's text is then read as the picked
        // value.
        Robo.click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return ((TextView) time.findViewById(id)).getText().toString();
    }

    @Test
    public void publishANeedFromTheHomeScreenThenATruckTakesIt() throws Exception {
        int siteOwner = signIn("13700000005", "is_consumptive=1");
        // This site gets a name, address and area only; no task is seeded for it.
        Robo.call(backend, "app/consumtive/add_site?site.consumptive_id=0&site.user_id=" + siteOwner
                + "&site.site_name=" + enc("南头消纳场") + "&site.address=" + enc("南头路5号") + "&site.areas=" + enc("南山区"));
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        View one = main.findViewById(R.id.ll_home_one);
        Robo.waitUntil(() -> Robo.visibleTexts(one).contains("发布需求"));
        Robo.click(one);
        PostNeedActivity post = Robo.open(PostNeedActivity.class, waitForStart(PostNeedActivity.class));

        // 场地、收货时间 (到明年的今天)、货物类型与单价、联系人都在界面上选和填
        Robo.click(post.findViewById(R.id.rl_deliver_address));
        // Request code 1001 opens the site list; its first row is picked and the list's result is
        // handed back to the post screen.
        Intent sitesIntent = startedForResult(post, 1001);
        AbsorptiveListActivity sites = Robo.open(AbsorptiveListActivity.class, sitesIntent);
        clickItem(sites.findViewById(R.id.lv_park), 0);
        Shadows.shadowOf(post).receiveResult(sitesIntent, Shadows.shadowOf(sites).getResultCode(), Shadows.shadowOf(sites).getResultIntent());
        Robo.click(post.findViewById(R.id.ll_select_time));
        Intent timeIntent = startedForResult(post, 1003);
        TimeActivity time = Robo.open(TimeActivity.class, timeIntent);
        // The start is picked in the current year and the end one year later.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String start = pickTime(time, R.id.tv_start_time, year);
        String end = pickTime(time, R.id.tv_end_time, year + 1);
        Robo.click(time.findViewById(R.id.tv_right));
        Shadows.shadowOf(post).receiveResult(timeIntent, Shadows.shadowOf(time).getResultCode(), Shadows.shadowOf(time).getResultIntent());
        Robo.click(post.findViewById(R.id.tv_select_goods_type));
        Intent goodsIntent = startedForResult(post, 1004);
        GoodsActivity goods = Robo.open(GoodsActivity.class, goodsIntent);
        clickItem(goods.findViewById(R.id.lv_goods), 0);
        Shadows.shadowOf(post).receiveResult(goodsIntent, Shadows.shadowOf(goods).getResultCode(), Shadows.shadowOf(goods).getResultIntent());
        ((EditText) post.findViewById(R.id.et_input_money)).setText("15");
        ((EditText) post.findViewById(R.id.et_contact_name)).setText("李四");
        ((EditText) post.findViewById(R.id.et_contact_phone)).setText("13600000005");
        Robo.click(post.findViewById(R.id.btn_sure_post));
        // Finishing the post screen shows the need was submitted.
        Robo.waitUntil(post::isFinishing);

        // 车主在找活儿里看到它的收货时间, 可以立即接单
        Robo.closeAll(backend);
        int carOwner = signIn("13700000006", "is_car=1");
        Robo.call(backend, "app/car/add_car?car.user_id=" + carOwner + "&car.car_number=" + enc("粤B22222"));
        MainActivity truck = findAbsorptive();
        // Drops the first five characters of each picked time: if the picked text were 2030-01-01
        // 08:00, the part shown would be 01-01 08:00.
        String shown = "收货时间：" + start.substring(5) + "~" + end.substring(5);
        waitForText(truck, shown);
        View row = Robo.withText(truck.getWindow().getDecorView(), shown);
        // Walks up from the text view to the RecyclerView's direct child, the row itself, which is
        // what gets clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Robo.click(row);
        AbsorptiveActivity task = Robo.open(AbsorptiveActivity.class, waitForStart(AbsorptiveActivity.class));
        Robo.waitUntil(() -> "南头消纳场".contentEquals(((TextView) task.findViewById(R.id.tv_absorptive_name)).getText()));
        Robo.settle(backend);   // 这个界面自己的身份与权限
        Robo.click(task.findViewById(R.id.tv_order_reminder));
        // The test ends once the car list starts; no application is submitted.
        waitForStart(CarListActivity.class);
    }

    @Test
    public void addAPlaceFromTheHomeScreenThenSeeItInTheList() throws Exception {
        signIn("13700000004", "is_consumptive=1");
        // Storage permissions are granted before the photo step.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        TextView hour = main.findViewById(R.id.tv_home_hour);
        // Waits until the home tile shows that text and is visible before clicking it.
        Robo.waitUntil(() -> "场地管理".contentEquals(hour.getText()) && hour.getVisibility() == View.VISIBLE);
        Robo.click(hour);
        PlaceManageActivity manage = Robo.open(PlaceManageActivity.class, waitForStart(PlaceManageActivity.class));

        Robo.click(manage.findViewById(R.id.tv_right));
        Intent addIntent = startedForResult(manage, 1001);
        AddPlaceActivity add = Robo.open(AddPlaceActivity.class, addIntent);
        Robo.click(add.findViewById(R.id.btn_apply_auth));
        // Submitting the empty form must show the name-required toast.
        assertEquals("请输入消纳场名称", Robo.toast());

        ((EditText) add.findViewById(R.id.et_place_name)).setText("东门消纳场");
        ((EditText) add.findViewById(R.id.et_goods_info)).setText("渣土");
        ((EditText) add.findViewById(R.id.et_refued_goods)).setText("垃圾");
        Robo.click(add.findViewById(R.id.tv_position_address));
        // The location fix is given before the picker opens with request 1001.
        Robo.locate(22.5, 113.9, "深圳市");
        Robo.pickPlace(add, startedForResult(add, 1001), "东门路8号");
        Robo.click(add.findViewById(R.id.tv_contact_phone));
        // Request 1002 is answered with a phone number in the "extra" extra.
        Shadows.shadowOf(add).receiveResult(startedForResult(add, 1002), Activity.RESULT_OK,
                new Intent().putExtra("extra", "13600000004"));
        Uploads uploads = new Uploads();
        // Registered before the photo is chosen so the upload event cannot be missed.
        EventBus.getDefault().register(uploads);
        Robo.click(add.findViewById(R.id.iv_place_head));
        File photo = File.createTempFile("place", ".jpg");
        // A three-byte temporary file is enough to stand in as the photo sent back for request
        // 1003.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(add).receiveResult(startedForResult(add, 1003), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Submits only after the upload has reported its key, then unregisters the listener.
        Robo.waitUntil(() -> uploads.key != null);
        EventBus.getDefault().unregister(uploads);
        Robo.click(add.findViewById(R.id.btn_apply_auth));
        Robo.waitUntil(add::isFinishing);

        // Hands the add screen's result back to the manage screen, whose list is then expected to
        // show the new name and address.
        Shadows.shadowOf(manage).receiveResult(addIntent, Shadows.shadowOf(add).getResultCode(),
                Shadows.shadowOf(add).getResultIntent());
        waitForText(manage, "东门消纳场");
        assertTrue(Robo.visibleTexts(manage.getWindow().getDecorView()).contains("东门路8号"));
    }
}
