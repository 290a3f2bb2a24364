/** Stand-in for blankj AndroidUtilCode (com.blankj:utilcode), not served on Maven Central: only the members this app calls. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast sToast;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    /** Gravity for the current toast (if any) and the following ones. */
    public static void setGravity(final int gravity, final int xOffset, final int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        final Toast toast = sToast;
        if (toast != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
            });
        }
    }

    public static void showShort(final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                show(Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT));
            }
        });
    }

    /** Shows a short toast with the given layout and returns the inflated view, for the caller to fill in. */
    public static View showCustomShort(int layoutId) {
        final View view = LayoutInflater.from(Utils.getApp()).inflate(layoutId, null);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(Utils.getApp());
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                show(toast);
            }
        });
        return view;
    }

    private static void show(Toast toast) {
        if (sToast != null) {
            sToast.cancel();
        }
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        sToast = toast;
        toast.show();
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
