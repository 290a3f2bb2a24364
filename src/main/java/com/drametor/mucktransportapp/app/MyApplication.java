/*
 * Application entry point. It keeps a static reference to itself and a static slot for the track
 * log to show on the map. Before the framework's own onCreate runs, it tells the AMap map,
 * location and search SDKs that the privacy notice is shown and whether the user agreed, read from
 * the isAgree preference.
 */
package com.drametor.mucktransportapp.app;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.jess.arms.base.BaseApplication;

public class MyApplication extends BaseApplication {
    /**
     * Assigned at the start of onCreate; null before that.
     */
    private static MyApplication application;
    /**
     * 当前要在地图上查看的历史轨迹
     */
    private static LocusLogBean locusLogBean;

    public static MyApplication getApplication() {
        return application;
    }

    public static LocusLogBean getLocusLogBean() {
        return locusLogBean;
    }

    /**
     * Holds one track at a time; each call replaces the previous one, which stays until replaced
     * or the process ends.
     */
    public static void setLocusLogBean(LocusLogBean bean) {
        locusLogBean = bean;
    }

    @Override
    public void onCreate() {
        application = this;
        // The utility library is initialised first because the SPUtils reads below depend on it.
        Utils.init(this);
        //高德地图、定位和搜索 SDK 的隐私合规: 用户在启动页同意过才可以使用
        MapsInitializer.updatePrivacyShow(this, true, true);
        // A missing isAgree key reads as false, so until the user agrees each SDK is told consent
        // was not given.
        MapsInitializer.updatePrivacyAgree(this, SPUtils.getInstance().getBoolean("isAgree"));
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, SPUtils.getInstance().getBoolean("isAgree"));
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, SPUtils.getInstance().getBoolean("isAgree"));
        // The parent onCreate runs last, so the privacy flags are already set when the base class
        // initialises.
        super.onCreate();
    }
}
