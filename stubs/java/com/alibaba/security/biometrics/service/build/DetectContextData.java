/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the frames kept during a face check. */
package com.alibaba.security.biometrics.service.build;

import com.alibaba.security.biometrics.service.model.ABDetectFrame;

import java.util.ArrayList;
import java.util.List;

final class DetectContextData {
    private final List<ABDetectFrame> frames = new ArrayList<>();

    List<ABDetectFrame> getFrames() {
        return frames;
    }
}
