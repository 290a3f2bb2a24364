/*
 * Uploads local image files to a fixed OSS bucket on a background thread and reports the resulting
 * public URLs through EventBus on the main thread. The endpoint and access keys come from system
 * properties with fallbacks, a new client is built per call, and files go up one after another
 * under random keys. Any failure stops the batch and only shows a toast, so subscribers get an
 * UploadEvent only when every file succeeded.
 */
package com.drametor.mucktransportapp.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.drametor.mucktransportapp.app.GlobalConfiguration;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.mvp.model.api.Api;
import com.drametor.mucktransportapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传图片到阿里云 OSS, 完成后发出 {@link UploadEvent}
 */
public class OssUtils {
    /**
     * OSS 地址的设置项, 没有设置时与接口地址相同
     */
    public static final String ENDPOINT_PROPERTY = "oss.endpoint";
    private static final String BUCKET = "mucktransport";

    /**
     * 上传一张图片, 事件的 key 是它的地址
     */
    public static void upload(Context context, String path) {
        upLoad(context, Collections.singletonList(path));
    }

    /**
     * 上传多张图片, 事件的 url 是它们的地址
     */
    public static void upLoad(Context context, List<String> paths) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY,
                System.getProperty(GlobalConfiguration.DOMAIN_PROPERTY, Api.APP_DOMAIN));
        OSS oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(System.getProperty("oss.accessKeyId", "app"),
                        System.getProperty("oss.accessKeySecret", "app")));
        Observable.fromCallable(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                // The key keeps the file's extension: "/sdcard/a.jpg" gives app/<uuid>.jpg.
                // Without a dot lastIndexOf returns -1, the max clamps it to 0 and the whole path
                // is appended after the UUID.
                String key = "app/" + UUID.randomUUID() + path.substring(Math.max(path.lastIndexOf('.'), 0));
                // putObject blocks until the file is stored, which is why the whole loop runs on
                // the io scheduler.
                oss.putObject(new PutObjectRequest(BUCKET, key, path));
                // presignPublicObjectURL builds an unsigned public URL for the key.
                urls.add(oss.presignPublicObjectURL(BUCKET, key));
            }
            return urls;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> EventBus.getDefault().post(new UploadEvent(urls.get(0), urls)),
                        throwable -> MyToast.show("图片上传失败"));
    }
}
