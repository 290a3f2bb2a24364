package com.drametor.mucktransportapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.app.GlobalConfiguration;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.service.LocationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * 测试辅助: 启动后台替身并让 App 指向它, 等待异步请求, 读界面上的文字
 */
public final class Robo {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private Robo() {
    }

    public static Backend startBackend() throws IOException {
        Backend backend = Backend.start();
        // The property is set before returning, so callers can open screens right away.
        System.setProperty(GlobalConfiguration.DOMAIN_PROPERTY, backend.url());
        return backend;
    }

    /** 直接调用后台替身的接口 (用来准备数据), 返回它的回答 */
    public static String call(Backend backend, String pathAndQuery) throws IOException {
        // The path is appended after one slash, so pathAndQuery should not start with one;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(backend.url() + "/" + pathAndQuery).openStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** 注册一个账户 (经由后台替身的接口) */
    public static void register(Backend backend, String phone, String password) throws IOException {
        call(backend, "app/user/get_security_code?type=0&phone=" + phone);
        call(backend, "app/user/register?phone=" + phone + "&password=" + password
                + "&code=" + backend.codeSentTo(phone));
    }

    /** MyToast 最近显示的文字 */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise it reads the tv_msg TextView inside
        // the toast's view, so a toast whose view lacks that id would fail on the null lookup.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read reports end of stream with -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 运行主线程的消息, 直到条件成立 (最多 40 秒) */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 40 seconds of wall-clock time from the call.
        long end = System.currentTimeMillis() + 40_000;
        while (true) {
            // Every queued main-looper message runs before each check, so callbacks posted by
            // background threads are delivered before the condition is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a failed check, so a condition that turns true on
            // the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short pause gives background threads time to post work between looper
                // drains.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** 点击, 然后运行主线程的消息 (ButterKnife 的点击在消息运行前不接受下一次点击) */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 等后台替身空闲半秒, 其间运行主线程的消息: 已发出的请求都已答复并交给界面
     * (例如车主的首页取到身份后会切到找车, 点别的页签之前先等它)
     */
    public static void settle(Backend backend) {
        // A one-element array lets the lambda update the timestamp.
        long[] quietSince = {System.currentTimeMillis()};
        waitUntil(() -> {
            long now = System.currentTimeMillis();
            if (!backend.idle()) {
                quietSince[0] = now;
            }
            // Succeeds only once more than 500 ms have passed since the last busy poll; waitUntil
            // still gives up after 40 s.
            return now - quietSince[0] > 500;
        });
    }

    /** 最近显示的、含有这个 id 的对话框里的这个 view (等它出现) */
    public static View inDialog(int id) {
        // A one-element array carries the view out of the lambda.
        View[] found = new View[1];
        waitUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Searches from the most recently shown dialog backwards, skips dialogs no longer
            // showing, and stops at the first that contains the id; the whole search repeats on
            // each poll.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (dialogs.get(i).isShowing()) {
                    found[0] = dialogs.get(i).findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 下一个被启动的 Activity 的 Intent */
    public static Intent nextStarted() {
        // Takes the next start intent off the shadow application's queue, so a second call returns
        // the one after it, or null once none remain.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 设备的定位 (定位 SDK 回调 LocationService) */
    public static void locate(double lat, double lng, String city) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setCity(city);
        // Builds a fresh LocationService and hands the fix straight to its callback, so no real
        // location provider is involved.
        Robolectric.buildService(LocationService.class).create().get().onLocationChanged(fix);
    }

    /**
     * 在打开的选点界面 (SearchActivity 或 MapActivity) 里输入关键字, 点搜到的第一个地点 (地图选点再点 "确定"),
     * 结果交回给启动它的界面 (SearchActivity 带 type 时它自己发 EventBus 事件)
     */
    public static void pickPlace(Activity caller, Intent started, String keyword) {
        // The picker is chosen by the started intent's component class; any class other than
        // MapActivity is opened as SearchActivity.
        boolean onMap = started.getComponent().getClassName().equals(MapActivity.class.getName());
        Activity picker = onMap ? open(MapActivity.class, started) : open(SearchActivity.class, started);
        ((TextView) picker.findViewById(R.id.et_search)).setText(keyword);
        RecyclerView list = picker.findViewById(R.id.lv_address);
        waitUntil(() -> {
            // Measuring and laying out on each poll makes the RecyclerView bind view holders;
            // without a layout pass findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            // Waits until the first row has a visible text exactly equal to the keyword.
            return first != null && visibleTexts(first.itemView).contains(keyword);
        });
        click(list.findViewHolderForAdapterPosition(0).itemView);
        if (onMap) {
            // The map picker needs its confirm button pressed after choosing the row.
            click(picker.findViewById(R.id.tv_right));
        }
        // With the boolean extra "type" set the picker reports on its own, so nothing is passed
        // back; otherwise the picker's result code and intent are delivered to the caller as if it
        // had returned.
        if (!started.getBooleanExtra("type", false)) {
            Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(picker).getResultCode(),
                    Shadows.shadowOf(picker).getResultIntent());
        }
    }

    /**
     * Shared by every test in the JVM: filled by open, emptied by closeAll.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** 把被启动的 Activity 真正建立起来 */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup so closeAll can close it afterwards.
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** 测试结束: 关闭打开过的界面, 等后台替身处理完还在路上的请求, 免得它们落到下一个测试里 */
    public static void closeAll(Backend backend) {
        for (ActivityController<?> controller : OPENED) {
            try {
                // A screen that has already finished can throw when paused, stopped or destroyed
                // again; that is ignored so the remaining screens still close.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // 已经关闭的界面
            }
        }
        OPENED.clear();
        // Three rounds of waiting for idle, 50 ms apart, catch requests that were sent while the
        // previous round's work was finishing.
        for (int i = 0; i < 3; i++) {
            waitUntil(backend::idle);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 这个 view 之下显示这段文字的第一个 view */
    public static View withText(View view, String text) {
        // contentEquals compares characters whatever the CharSequence type is. The view is checked
        // before its children, so the first match in depth-first order wins, and null comes back
        // when none match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view (INVISIBLE or GONE) drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
