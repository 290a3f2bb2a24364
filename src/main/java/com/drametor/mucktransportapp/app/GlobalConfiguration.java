/*
 * Sets up networking and activity behaviour for the arms framework. applyOptions picks the base
 * URL and adds a request handler that puts the login token into a header when the user is logged
 * in. It also adds an error listener that maps request exceptions to a snackbar message.
 * injectActivityLifecycle registers callbacks that, each time an activity starts, hook up a shared
 * toolbar if the layout has one.
 */
package com.drametor.mucktransportapp.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.model.api.Api;
import com.google.gson.JsonParseException;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

/**
 * App 的全局配置, 在 AndroidManifest 中声明
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * 服务器地址的设置项, 没有设置时使用 {@link Api#APP_DOMAIN}
     */
    public static final String DOMAIN_PROPERTY = "app.domain";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // getProperty with a default means that when app.domain is not set, requests go to
        // Api.APP_DOMAIN.
        builder.baseurl(System.getProperty(DOMAIN_PROPERTY, Api.APP_DOMAIN))
                // 登录后每个请求带上登录时得到的 token, 服务器由它认出用户 (收货地址、商城下单不另传用户)
                .globalHttpHandler((chain, request) -> {
                    // The token is read for every request, so logging in or out takes effect on
                    // the next call without rebuilding the client.
                    String token = AuthManager.isLogin() ? AuthManager.getAuth().getLogin_token() : null;
                    // newBuilder leaves the original request as it was, and OkHttp's header()
                    // replaces any existing value under the same name instead of adding a second
                    // one.
                    return token == null ? request : request.newBuilder().header(AppConstants.TOKEN, token).build();
                })
                .responseErrorListener((ctx, t) -> {
                    String msg = "未知错误";
                    if (t instanceof UnknownHostException) {
                        msg = "网络不可用";
                    } else if (t instanceof SocketTimeoutException) {
                        msg = "请求网络超时";
                    } else if (t instanceof HttpException) {
                        // The HTTP status goes into the message, so a 500 response shows
                        // "服务器发生错误(500)".
                        msg = "服务器发生错误(" + ((HttpException) t).code() + ")";
                    } else if (t instanceof JsonParseException) {
                        msg = "数据解析错误";
                    }
                    ArmsUtils.snackbarText(msg);
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // The callbacks are added once here and apply to every activity in the app; all of them
        // except onActivityStarted do nothing.
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            /**
             * 统一的标题栏: 标题显示 Activity 的 title, 返回键关闭页面
             */
            @Override
            public void onActivityStarted(Activity activity) {
                // An activity whose layout has no view with id toolbar is left untouched.
                Toolbar toolbar = activity.findViewById(R.id.toolbar);
                if (toolbar == null) {
                    return;
                }
                // Only AppCompat activities get the toolbar as their action bar, with its built-in
                // title hidden so toolbar_title shows the text instead.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar(toolbar);
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                TextView title = activity.findViewById(R.id.toolbar_title);
                if (title != null) {
                    // This runs on every start, so the title is set again each time the activity
                    // comes back to the foreground.
                    title.setText(activity.getTitle());
                }
                if (activity.findViewById(R.id.toolbar_back) != null) {
                    // Going through onBackPressed keeps any back handling the activity defines.
                    activity.findViewById(R.id.toolbar_back).setOnClickListener(v -> activity.onBackPressed());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
            }
        });
    }
}
