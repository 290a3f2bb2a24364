/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: what posts listener calls. */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

interface ListenerOperator {
    void postMessage(Message message);
}
