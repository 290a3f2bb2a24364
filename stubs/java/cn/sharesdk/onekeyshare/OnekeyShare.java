/**
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a share dialog not rebuilt here: show()
 * shows nothing and shares straight to the platform set with setPlatform (reported as
 * ShareSDK.setShareResult says, cancelled by default); with no platform it reports onCancel.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platformName;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageData(Bitmap imageData) {
        params.setImageData(imageData);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSite(String site) {
        params.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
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
        platform.share(params);
    }
}
