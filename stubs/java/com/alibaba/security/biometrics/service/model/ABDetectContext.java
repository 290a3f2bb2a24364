/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the current face check's phase and result. */
package com.alibaba.security.biometrics.service.model;

import com.alibaba.security.biometrics.service.model.result.ALBiometricsResult;

public final class ABDetectContext {
    private static final ABDetectContext INSTANCE = new ABDetectContext();

    private ABDetectPhase currentPhase = ABDetectPhase.INIT;
    private final ALBiometricsResult result = new ALBiometricsResult();

    public static ABDetectContext getInstance() {
        return INSTANCE;
    }

    public ABDetectPhase getCurrentPhase() {
        return currentPhase;
    }

    public void setCurrentPhase(ABDetectPhase phase) {
        this.currentPhase = phase;
    }

    public ALBiometricsResult getResult() {
        return result;
    }
}
