package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 管理所有存活的 Activity, 以便在没有 Activity 的地方启动界面
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final LinkedList<Activity> mActivities = new LinkedList<>();
    private static AppManager sAppManager;
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        sAppManager = this;
    }

    /**
     * This returns null until the constructor has run once, whereas MVPArms creates the singleton
     * lazily on its first call.
     */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivities.isEmpty() ? null : mActivities.getLast();
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
