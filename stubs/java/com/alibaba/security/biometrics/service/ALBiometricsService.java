/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the face-check service, holding its parameters and event listener. */
package com.alibaba.security.biometrics.service;

import android.content.Context;

import com.alibaba.security.biometrics.service.listener.ALBiometricsEventListener;
import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;

public class ALBiometricsService {
    private final Context context;
    private ALBiometricsParams params = new ALBiometricsParams();
    private ALBiometricsEventListener listener;

    public ALBiometricsService(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ALBiometricsParams getParams() {
        return params;
    }

    public void setParams(ALBiometricsParams params) {
        if (params != null) {
            this.params = params;
        }
    }

    public ALBiometricsEventListener getABEventListener() {
        return listener;
    }

    public void setABEventListener(ALBiometricsEventListener listener) {
        this.listener = listener;
    }
}
