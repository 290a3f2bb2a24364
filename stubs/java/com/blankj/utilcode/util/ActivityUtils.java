/** Stand-in for blankj AndroidUtilCode (com.blankj:utilcode), not served on Maven Central: only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Tracked activities, bottom first (tracking starts with Utils.init). */
    private static List<Activity> stack() {
        Utils.getApp();
        return Utils.ACTIVITIES;
    }

    public static Activity getTopActivity() {
        List<Activity> activities = stack();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : stack()) {
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : new ArrayList<>(stack())) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> activities = new ArrayList<>(stack());
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity((Bundle) null, clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        Context context = startingContext();
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent);
    }

    public static void startActivity(Intent intent) {
        start(startingContext(), intent);
    }

    public static void startActivityForResult(Bundle extras, Activity activity, Class<? extends Activity> clz, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static Context startingContext() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
