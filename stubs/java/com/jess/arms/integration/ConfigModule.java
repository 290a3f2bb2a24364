package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * App 的全局配置, 在 AndroidManifest 中以 meta-data (value="ConfigModule") 声明
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
