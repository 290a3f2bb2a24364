/*
 * Shows a web page in a WebView under a title bar, taking the title from the "extra" intent extra
 * and the URL from "contact". URLs that begin with Api.APP_DOMAIN are rebased onto the domain in
 * the GlobalConfiguration.DOMAIN_PROPERTY system property, falling back to Api.APP_DOMAIN. Links
 * whose scheme is not http are handed to other apps. Both the back icon and the back key step back
 * through the page history before the activity closes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.GlobalConfiguration;
import com.drametor.mucktransportapp.mvp.model.api.Api;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;

public class H5Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.web)
    WebView web;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UIUtils.initBar(this, llSearch);
        tvTitle.setText(getIntent().getStringExtra("extra"));
        WebSettings webSettings = web.getSettings();
        //webview设置
        setWebviewSetting(webSettings, getApplicationContext().getCacheDir().getAbsolutePath());
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        // For example, with APP_DOMAIN written D and the property set to E, the URL D/news becomes
        // E/news; with the property unset it stays D/news.
        String value = getIntent().getStringExtra("contact");
        //本服务器的网页同接口一样, 从设置的服务器地址取
        if (value != null && value.startsWith(Api.APP_DOMAIN))
            value = System.getProperty(GlobalConfiguration.DOMAIN_PROPERTY, Api.APP_DOMAIN) + value.substring(Api.APP_DOMAIN.length());
        web.loadUrl(value);
        web.setWebViewClient(new WebViewClient() {

            // Returning true keeps control in this client: http and https URLs are loaded into the
            // same WebView, and anything else becomes a view intent.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // handle a url starts with something like “weixin://”
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector keeps the intent implicit, so it resolves
                    // only among activities that accept BROWSABLE links.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;

                }
                view.loadUrl(url);
                return true;
            }
        });

        ivBack.setOnClickListener(view -> {
            if (web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * The cache directory path serves both the database and the app cache, while LOAD_NO_CACHE
     * makes page loads skip the HTTP cache.
     */
    public void setWebviewSetting(WebSettings settings, String path) {
        //设置文本缩放，默认100%
        settings.setTextZoom(100);
        //设置支持js脚本
        settings.setJavaScriptEnabled(true);
        //设置排版引擎
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //网络相关
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        //渲染相关 DOM存储 database以及 cache

        //开启DOM存储
        settings.setDomStorageEnabled(true);

        //开启数据库路劲
        settings.setDatabaseEnabled(true);
        //数据库路径
        settings.setDatabasePath(path);
        //开启Appcache
        settings.setAppCachePath(path);
        settings.setAppCacheEnabled(true);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back while history exists; with no history the key falls through to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            if (web.canGoBack()) {
                web.goBack();// 返回上一页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty: this screen takes no presenter through injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
