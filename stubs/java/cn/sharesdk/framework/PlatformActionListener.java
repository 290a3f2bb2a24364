/** Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: the listener a platform reports to. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
