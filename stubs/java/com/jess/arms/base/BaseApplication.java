package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 读取 AndroidManifest 中声明的 {@link ConfigModule}, 据此建立全局的 {@link AppComponent}
 */
public class BaseApplication extends Application {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<Application.ActivityLifecycleCallbacks> lifecycles = new ArrayList<>();
        for (ConfigModule module : parseConfigModules()) {
            module.applyOptions(this, builder);
            // The library also calls each module's application and fragment lifecycle hooks, but
            // this stub calls only applyOptions and injectActivityLifecycle.
            module.injectActivityLifecycle(this, lifecycles);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (config.globalHttpHandler != null) {
            // The global handler sees only requests here, while the library's interceptor also
            // passes each response through the handler's result hook and logs the traffic.
            http.addInterceptor(chain -> chain.proceed(config.globalHttpHandler.onHttpRequestBefore(chain, chain.request())));
        }
        OkHttpClient client = http.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = new RxErrorHandler(this, config.responseErrorListener);
        AppManager appManager = new AppManager(this);
        ImageLoader imageLoader = new ImageLoader();
        for (Application.ActivityLifecycleCallbacks lifecycle : lifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        Application application = this;
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to parse ConfigModule", e);
        }
        return modules;
    }
}
