/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the state machine's handler, which hands messages to the current state on the main thread. */
package com.alibaba.security.biometrics.service.build;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class BaseStateMachine {
    private BaseStateMachine() {
    }

    static final class MachineHandler extends Handler {
        private final StateMachineContext machine;

        MachineHandler(StateMachineContext machine) {
            super(Looper.getMainLooper());
            this.machine = machine;
        }

        static void postMessage(MachineHandler handler, Message msg) {
            if (handler != null && msg != null) {
                handler.sendMessage(msg);
            }
        }

        static void postEvent(MachineHandler handler, StateEvent event) {
            if (handler != null && event != null) {
                handler.sendMessage(Message.obtain(handler, event.what, event.data));
            }
        }

        @Override
        public void handleMessage(Message msg) {
            StateHandler state = machine.currentState;
            if (state != null) {
                state.handleMessage(msg);
            }
        }
    }
}
