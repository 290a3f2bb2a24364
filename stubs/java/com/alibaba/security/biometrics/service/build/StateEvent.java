/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: an event posted to the state machine. */
package com.alibaba.security.biometrics.service.build;

final class StateEvent {
    final int what;
    final Object data;

    StateEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
