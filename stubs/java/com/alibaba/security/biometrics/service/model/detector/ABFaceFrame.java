/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: a camera frame with what the face detector found in it. */
package com.alibaba.security.biometrics.service.model.detector;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.ABDetectFrame;

public class ABFaceFrame extends ABDetectFrame {
    public DetectInfo detectInfo;
    public int facesDetected;
    public RectF facePos;
    public Rect faceSize;
    public Bundle exts;

    public ABFaceFrame(byte[] imageData, int imageWidth, int imageHeight) {
        super(imageData, imageWidth, imageHeight);
    }

    public DetectInfo getDetectInfo() {
        return detectInfo;
    }

    public boolean hasFace() {
        return facesDetected > 0;
    }

    public int facesDetected() {
        return facesDetected;
    }

    public RectF getFacePos() {
        return facePos;
    }

    public Rect getFaceSize() {
        return faceSize;
    }

    public Bundle getExts() {
        return exts;
    }

    /** The detector's scores; -1 means not measured. */
    public static class DetectInfo {
        public float faceQuality = -1;
        public float quality = -1;
        public float brightness = -1;
        public float gaussianBlur = -1;
        public float pitchScore;
        public float yawScore;
        public float mouthScore;
        public float blinkScore;
        public float landmarkScore;
        public float brightDiff;
        public float backHighlight;
        public float faceSpeed;
        public int checkResult;

        public float getFaceQuality() { return faceQuality; }
        public float getQuality() { return quality; }
        public float getBrightness() { return brightness; }
        public float getGaussianBlur() { return gaussianBlur; }
        public float getPitchScore() { return pitchScore; }
        public float getYawScore() { return yawScore; }
        public float getMouthScore() { return mouthScore; }
        public float getBlinkScore() { return blinkScore; }
        public float getLandmarkScore() { return landmarkScore; }
        public float getBrightDiff() { return brightDiff; }
        public float getBackHighlight() { return backHighlight; }
        public float getFaceSpeed() { return faceSpeed; }
        public int getCheckResult() { return checkResult; }
    }
}
