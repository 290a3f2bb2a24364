/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here. Hands out the
 * platforms and holds what a test sets: the user each platform signs in as (setSignInUser), a sign-in
 * error (setSignInError) and the result of sharing (setShareResult; cancelled by default).
 * Callbacks run synchronously on the caller's thread.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    public static final int SHARE_CANCEL = 0;
    public static final int SHARE_COMPLETE = 1;
    public static final int SHARE_ERROR = 2;

    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, SignIn> signIns = new HashMap<>();
    private static int shareResult = SHARE_CANCEL;
    private static String lastSharePlatform;
    private static Platform.ShareParams lastShare;

    static final class SignIn {
        final String userId;
        final String token;
        final HashMap<String, Object> info;
        final Throwable error;

        SignIn(String userId, String token, HashMap<String, Object> info, Throwable error) {
            this.userId = userId;
            this.token = token;
            this.info = info == null ? new HashMap<String, Object>() : new HashMap<>(info);
            this.error = error;
        }
    }

    /** The platform of that name (QQ.NAME, Wechat.NAME, WechatMoments.NAME), or null. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /** Test setting: signing in to platformName succeeds as this user; info is the user-info map handed back. */
    public static synchronized void setSignInUser(String platformName, String userId, String token,
                                                  HashMap<String, Object> info) {
        signIns.put(platformName, new SignIn(userId, token, info, null));
    }

    /** Test setting: signing in to platformName reports onError with this error. */
    public static synchronized void setSignInError(String platformName, Throwable error) {
        signIns.put(platformName, new SignIn(null, null, null, error));
    }

    /** Test setting: SHARE_COMPLETE, SHARE_ERROR or SHARE_CANCEL (the default). */
    public static synchronized void setShareResult(int result) {
        shareResult = result;
    }

    /** The name of the platform last shared to, or null. */
    public static synchronized String getLastSharePlatform() {
        return lastSharePlatform;
    }

    /** What was last shared, or null. */
    public static synchronized Platform.ShareParams getLastShare() {
        return lastShare;
    }

    /** Forgets every setting, signed-in user and share. */
    public static synchronized void reset() {
        platforms.clear();
        signIns.clear();
        shareResult = SHARE_CANCEL;
        lastSharePlatform = null;
        lastShare = null;
    }

    static synchronized SignIn signInFor(String platformName) {
        return signIns.get(platformName);
    }

    static synchronized int shareResult() {
        return shareResult;
    }

    static synchronized void recordShare(String platformName, Platform.ShareParams params) {
        lastSharePlatform = platformName;
        lastShare = params;
    }
}
