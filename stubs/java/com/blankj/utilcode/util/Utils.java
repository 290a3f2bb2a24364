/** Stand-in for blankj AndroidUtilCode (com.blankj:utilcode), not served on Maven Central: only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {

    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private Utils() {
    }

    /** Remembers the application and starts tracking its activities; the app's Application should call it from onCreate. */
    public static synchronized void init(Application app) {
        if (app == null || app == sApp) {
            return;
        }
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
            ACTIVITIES.clear();
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The process's application (the one given to init(), or found at first use, which then starts activity tracking). */
    public static Application getApp() {
        Application current = currentApplication();
        if (current != null && current != sApp) {
            init(current);
        }
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) was not called");
        }
        return sApp;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static void moveToTop(Activity activity) {
        if (ACTIVITIES.peekLast() != activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }
}
