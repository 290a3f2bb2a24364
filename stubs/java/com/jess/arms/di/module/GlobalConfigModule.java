package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 由 {@link com.jess.arms.integration.ConfigModule} 填写的全局配置
 */
public final class GlobalConfigModule {
    public final String baseUrl;
    public final ResponseErrorListener responseErrorListener;
    public final GlobalHttpHandler globalHttpHandler;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.responseErrorListener = builder.responseErrorListener;
        this.globalHttpHandler = builder.globalHttpHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;
        private GlobalHttpHandler globalHttpHandler;

        /**
         * This stub stores the URL string as given, even when it is empty or null. MVPArms throws
         * for an empty base URL and parses the URL into an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
