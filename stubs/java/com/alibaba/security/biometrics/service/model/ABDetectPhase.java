/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the phases of a face check. */
package com.alibaba.security.biometrics.service.model;

public enum ABDetectPhase {
    INIT,
    ADJUST,
    ACTION,
    FACE_DETECT,
    FINISH
}
