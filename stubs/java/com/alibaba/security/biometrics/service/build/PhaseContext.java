/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the state machine's current phase. */
package com.alibaba.security.biometrics.service.build;

import com.alibaba.security.biometrics.service.model.ABDetectPhase;

final class PhaseContext {
    ABDetectPhase phase = ABDetectPhase.INIT;
}
