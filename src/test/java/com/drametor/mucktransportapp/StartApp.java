/*
 * Opens the start screen with a launcher intent against a backend started once for the class. It
 * prints the texts of the first screen and requires an agree label among them. Clicking the
 * confirm view must then start the sign-in screen, which is opened and its texts printed.
 */
package com.drametor.mucktransportapp;

import android.content.Intent;

import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 启动 App (README 的启动命令): 后台替身 + 启动页, 打印第一屏显示的文字; 同意协议后进入登录
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Shared by the class: created before its first test and stopped after its last.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherAsksForConsentThenOpensSignIn() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robo.open(StartActivity.class, launch);
        List<String> texts = Robo.visibleTexts(start.getWindow().getDecorView());
        System.out.println("第一屏: " + String.join(" | ", texts));
        assertTrue(texts.contains("同意"));

        Robo.click(start.findViewById(R.id.sure));
        // The next started intent must name the sign-in screen; opening it shows that screen can
        // be built from that intent.
        Intent next = Robo.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robo.open(LoginActivity.class, next);
        System.out.println("同意后: " + String.join(" | ", Robo.visibleTexts(login.getWindow().getDecorView())));
    }
}
