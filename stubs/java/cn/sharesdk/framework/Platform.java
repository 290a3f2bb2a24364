/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: one platform
 * (QQ, Wechat, ...). showUser() reports, synchronously, the user that ShareSDK.setSignInUser gave for
 * this platform (onComplete with the info map), else onCancel. share() reports onCancel.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        ShareSDK.SignIn signIn = ShareSDK.signInFor(name);
        if (signIn != null) {
            db.fill(signIn.token, signIn.info);
        }
        if (listener == null) {
            return;
        }
        if (signIn == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        } else {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(signIn.info));
        }
    }

    public void share() {
        if (listener != null) {
            listener.onCancel(this, ACTION_SHARE);
        }
    }
}
