/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the results of a face check. */
package com.alibaba.security.biometrics.service.model.result;

public class ALBiometricsResult {
    private ALFaceDetectResult faceResult;

    public ALFaceDetectResult getFaceResult() {
        return faceResult;
    }

    public void setFaceResult(ALFaceDetectResult faceResult) {
        this.faceResult = faceResult;
    }
}
