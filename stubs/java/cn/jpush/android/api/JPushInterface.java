/**
 * Stand-in for JPush (cn.jpush), a push-notification service not rebuilt here: keeps its state in
 * memory and pushes nothing. The registration id is "" until a test sets one.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean inited;
    private static boolean stopped;
    private static String registrationId = "";
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        inited = true;
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Test helpers of the stand-in. */
    public static boolean isInited() {
        return inited;
    }

    public static String currentAlias() {
        return alias;
    }

    public static void setRegistrationID(String id) {
        registrationId = id == null ? "" : id;
    }

    public static void reset() {
        inited = false;
        stopped = false;
        registrationId = "";
        alias = null;
    }
}
