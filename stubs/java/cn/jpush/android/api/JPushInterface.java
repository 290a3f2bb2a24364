/**
 * Stand-in for JPush (cn.jpush), a push-notification service not rebuilt here: it pushes nothing and
 * only remembers that the app stopped push.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }
}
