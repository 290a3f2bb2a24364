/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the action a face check asks for (kinds as ints). */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

final class ActionInfo {
    final int primary;
    final int secondary;
    final Bundle extra;

    ActionInfo(int primary, int secondary, Bundle extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
