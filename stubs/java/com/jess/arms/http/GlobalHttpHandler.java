package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 每个请求发出之前的全局处理 (例如加上登录的 token)
 */
public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
