/**
 * Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here:
 * start() shows nothing and reports at once, on the caller's thread, the result a test set with
 * setResult, else AUDIT_NOT (not passed).
 */
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    private static RPResult result;
    private static String resultCode;
    private static String resultMsg;
    private static String lastToken;
    private static boolean inited;

    public static void init(Context context) {
        inited = true;
    }

    public static void start(Context context, String token, RPEventListener listener) {
        RPResult outcome;
        String code;
        String msg;
        synchronized (RPVerify.class) {
            lastToken = token;
            outcome = result == null ? RPResult.AUDIT_NOT : result;
            code = result == null ? "-1" : resultCode;
            msg = result == null ? "not passed" : resultMsg;
        }
        if (listener != null) {
            listener.onFinish(outcome, code, msg);
        }
    }

    /** Test setting: the result the next verifications report. */
    public static synchronized void setResult(RPResult rpResult, String code, String msg) {
        result = rpResult;
        resultCode = code;
        resultMsg = msg;
    }

    /** The token of the last verification started, or null. */
    public static synchronized String getLastToken() {
        return lastToken;
    }

    public static synchronized boolean isInited() {
        return inited;
    }

    public static synchronized void reset() {
        result = null;
        resultCode = null;
        resultMsg = null;
        lastToken = null;
        inited = false;
    }
}
