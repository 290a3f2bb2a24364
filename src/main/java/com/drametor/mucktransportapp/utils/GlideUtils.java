/*
 * Thin wrappers around Glide that load a URL into an ImageView, plain, with one image shown while
 * loading and on error, or cropped to a circle. Every load first passes canLoad, so a null context
 * or a finishing or destroyed Activity silently skips the request.
 */
package com.drametor.mucktransportapp.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * @param placeholder 加载中及加载失败时显示的图片
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        if (canLoad(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                    .into(imageView);
        }
    }

    /**
     * 圆形图片
     */
    public static void loadCircle(Context context, ImageView imageView, String url) {
        if (canLoad(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        }
    }

    /**
     * Glide.with rejects a destroyed Activity, so such contexts are filtered here; any
     * non-Activity context, such as the application context, is accepted.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
