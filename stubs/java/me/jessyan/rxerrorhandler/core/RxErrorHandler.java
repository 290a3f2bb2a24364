package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not served on Maven Central: only the members this app calls. */
/**
 * 把 Rx 流中的错误交给 App 配置的 {@link ResponseErrorListener}
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) {
            mListener.handleResponseError(mContext, t);
        }
    }
}
