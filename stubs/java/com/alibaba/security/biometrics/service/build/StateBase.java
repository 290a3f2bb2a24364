/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the base of the face check's states. */
package com.alibaba.security.biometrics.service.build;

abstract class StateBase {
    public void onEnter() {
    }

    public void onExit() {
    }
}
