/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: a state that handles the machine's messages. */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

interface StateHandler {
    /** True when the message was handled. */
    boolean handleMessage(Message msg);
}
