/**
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a share dialog not rebuilt here: show()
 * shows nothing and shares straight to the platform set with setPlatform, which reports the share
 * cancelled; with no platform it reports onCancel. What is to be shared is not kept.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platformName;
    private PlatformActionListener callback;

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setPlatform(String platformName) {
        this.platformName = platformName;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = platformName == null ? null : ShareSDK.getPlatform(platformName);
        if (platform == null) {
            if (callback != null) {
                callback.onCancel(null, Platform.ACTION_SHARE);
            }
            return;
        }
        platform.setPlatformActionListener(callback);
        platform.share();
    }
}
