/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: told of the SDK's log records. */
package com.alibaba.security.biometrics.service.listener;

import android.os.Bundle;

public interface OnLogTrackListener {
    void onOldLogRecord(Bundle record);
}
