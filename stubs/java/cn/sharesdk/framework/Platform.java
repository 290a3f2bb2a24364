/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: one platform
 * (QQ, Wechat, ...). authorize()/showUser() report, synchronously, the user that
 * ShareSDK.setSignInUser gave for this platform (onComplete with the info map), else the error that
 * ShareSDK.setSignInError gave (onError), else onCancel. share() reports ShareSDK.setShareResult's
 * result, cancelled by default.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** The stand-in always has the client app. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void authorize(String[] permissions) {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(int action) {
        ShareSDK.SignIn signIn = ShareSDK.signInFor(name);
        if (signIn != null && signIn.error == null) {
            db.fill(signIn.userId, signIn.token, signIn.info);
        }
        if (listener == null) {
            return;
        }
        if (signIn == null) {
            listener.onCancel(this, action);
        } else if (signIn.error != null) {
            listener.onError(this, action, signIn.error);
        } else {
            listener.onComplete(this, action, new HashMap<>(signIn.info));
        }
    }

    public void share(ShareParams params) {
        ShareSDK.recordShare(name, params);
        if (listener == null) {
            return;
        }
        int result = ShareSDK.shareResult();
        if (result == ShareSDK.SHARE_COMPLETE) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } else if (result == ShareSDK.SHARE_ERROR) {
            listener.onError(this, ACTION_SHARE, new Throwable("share failed (stand-in)"));
        } else {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    /** What is shared. */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String url;
        private String site;
        private String siteUrl;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getSite() { return site; }
        public void setSite(String site) { this.site = site; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    }
}
