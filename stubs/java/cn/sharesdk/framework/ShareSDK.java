/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here. Hands out the
 * platforms and holds the user each platform signs in as, which a test sets (setSignInUser).
 * Callbacks run synchronously on the caller's thread.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, SignIn> signIns = new HashMap<>();

    static final class SignIn {
        final String token;
        final HashMap<String, Object> info;

        SignIn(String token, HashMap<String, Object> info) {
            this.token = token;
            this.info = info == null ? new HashMap<String, Object>() : new HashMap<>(info);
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
        signIns.put(platformName, new SignIn(token, info));
    }

    /** Forgets every signed-in user. */
    public static synchronized void reset() {
        platforms.clear();
        signIns.clear();
    }

    static synchronized SignIn signInFor(String platformName) {
        return signIns.get(platformName);
    }
}
