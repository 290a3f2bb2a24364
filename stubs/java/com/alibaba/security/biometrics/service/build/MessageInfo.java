/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: a message or finish code with its data. */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

final class MessageInfo {
    final int code;
    final Bundle data;

    MessageInfo(int code, Bundle data) {
        this.code = code;
        this.data = data;
    }
}
