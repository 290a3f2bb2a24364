/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: what the face check's states share: the service, the kept frames and the machine's handler. */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

import com.alibaba.security.biometrics.service.ALBiometricsService;

final class StateMachineContext {
    final ALBiometricsService biometricsService;
    final DetectContextData detectContextData = new DetectContextData();
    final PhaseContext phaseContext = new PhaseContext();
    final BaseStateMachine.MachineHandler handler;
    StateHandler currentState;

    StateMachineContext(ALBiometricsService biometricsService) {
        this.biometricsService = biometricsService;
        this.handler = new BaseStateMachine.MachineHandler(this);
    }

    void sendMessage(int what) {
        BaseStateMachine.MachineHandler.postMessage(handler, Message.obtain(handler, what));
    }
}
