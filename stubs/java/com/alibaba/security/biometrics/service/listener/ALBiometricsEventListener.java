/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: one listener for every face-check event. */
package com.alibaba.security.biometrics.service.listener;

import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;

public interface ALBiometricsEventListener extends ALBiometricsEvents.OnDetectStartListener,
        ALBiometricsEvents.OnDetectContinueListener, ALBiometricsEvents.OnAdjustStartListener,
        ALBiometricsEvents.OnAdjustEndListener, ALBiometricsEvents.OnActionStartListener,
        ALBiometricsEvents.OnActionEndListener, ALBiometricsEvents.OnRecognizeStartListener,
        ALBiometricsEvents.OnRecognizeEndListener, ALBiometricsEvents.OnReflectStartListener,
        ALBiometricsEvents.OnReflectEndListener, ALBiometricsEvents.OnFrameDetectedListener,
        ALBiometricsEvents.OnMessageListener, ALBiometricsEvents.OnFinishListener, OnLogTrackListener {
}
