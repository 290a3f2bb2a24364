/**
 * Stand-in for MobSDK (com.mob), the base of the ShareSDK sign-in and sharing service, not rebuilt here:
 * it only keeps the application context. Before init, getContext falls back to the running application.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void init(Context ctx, String appKey, String appSecret) {
        init(ctx);
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
