/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the listeners of the face-check events. */
package com.alibaba.security.biometrics.service.model;

import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.result.ABImageResult;

public final class ALBiometricsEvents {
    private ALBiometricsEvents() {
    }

    public interface OnDetectStartListener {
        void onDetectStart();
    }

    public interface OnDetectContinueListener {
        void onDetectContinue(ABImageResult result);
    }

    public interface OnAdjustStartListener {
        void onAdjustStart();
    }

    public interface OnAdjustEndListener {
        void onAdjustEnd();
    }

    public interface OnActionStartListener {
        void onActionStart(int primary, int secondary, Bundle extra);
    }

    public interface OnActionEndListener {
        void onActionEnd(int primary, int secondary, Bundle extra);
    }

    public interface OnRecognizeStartListener {
        void onRecognizeStart();
    }

    public interface OnRecognizeEndListener {
        void onRecognizeEnd();
    }

    public interface OnReflectStartListener {
        void onReflectStart();
    }

    public interface OnReflectEndListener {
        void onReflectEnd();
    }

    public interface OnFrameDetectedListener {
        void onFrameDetected(ABDetectFrame frame);
    }

    public interface OnMessageListener {
        void onMessage(int code, Bundle data);
    }

    public interface OnFinishListener {
        void onFinish(int code, Bundle data);
    }
}
