package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not served on Maven Central: only the members this app calls. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
