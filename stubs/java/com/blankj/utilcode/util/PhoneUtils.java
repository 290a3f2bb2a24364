/** Stand-in for blankj AndroidUtilCode (com.blankj:utilcode), not served on Maven Central: only the members this app calls. */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(String phoneNumber) {
        startPhoneIntent(Intent.ACTION_DIAL, phoneNumber);
    }

    /** Places the call (needs CALL_PHONE). */
    public static void call(String phoneNumber) {
        startPhoneIntent(Intent.ACTION_CALL, phoneNumber);
    }

    private static void startPhoneIntent(String action, String phoneNumber) {
        Intent intent = new Intent(action, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
