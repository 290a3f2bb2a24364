/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: what the face detection found. */
package com.alibaba.security.biometrics.service.model.result;

import android.graphics.Rect;
import android.graphics.RectF;

public class ALFaceDetectResult {
    private float faceQuality;
    private float brightness;
    private float gaussianBlur;
    private int imageWidth;
    private int imageHeight;
    private float pitchScore;
    private float yawScore;
    private float mouthScore;
    private float blinkScore;
    private float landmarkScore;
    private float brightDiff;
    private float backHighlight;
    private float faceSpeed;
    private int facesDetected;
    private RectF facePosition;
    private Rect faceSize;
    private int checkResult;
    private boolean success;
    private byte[] bestImageData;
    private int[] errors;

    public float getFaceQuality() { return faceQuality; }
    public void setFaceQuality(float faceQuality) { this.faceQuality = faceQuality; }
    public float getBrightness() { return brightness; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
    public float getGaussianBlur() { return gaussianBlur; }
    public void setGaussianBlur(float gaussianBlur) { this.gaussianBlur = gaussianBlur; }
    public int getImageWidth() { return imageWidth; }
    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }
    public int getImageHeight() { return imageHeight; }
    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }
    public float getPitchScore() { return pitchScore; }
    public void setPitchScore(float pitchScore) { this.pitchScore = pitchScore; }
    public float getYawScore() { return yawScore; }
    public void setYawScore(float yawScore) { this.yawScore = yawScore; }
    public float getMouthScore() { return mouthScore; }
    public void setMouthScore(float mouthScore) { this.mouthScore = mouthScore; }
    public float getBlinkScore() { return blinkScore; }
    public void setBlinkScore(float blinkScore) { this.blinkScore = blinkScore; }
    public float getLandmarkScore() { return landmarkScore; }
    public void setLandmarkScore(float landmarkScore) { this.landmarkScore = landmarkScore; }
    public float getBrightDiff() { return brightDiff; }
    public void setBrightDiff(float brightDiff) { this.brightDiff = brightDiff; }
    public float getBackHighlight() { return backHighlight; }
    public void setBackHighlight(float backHighlight) { this.backHighlight = backHighlight; }
    public float getFaceSpeed() { return faceSpeed; }
    public void setFaceSpeed(float faceSpeed) { this.faceSpeed = faceSpeed; }
    public int getFacesDetected() { return facesDetected; }
    public void setFacesDetected(int facesDetected) { this.facesDetected = facesDetected; }
    public RectF getFacePosition() { return facePosition; }
    public void setFacePosition(RectF facePosition) { this.facePosition = facePosition; }
    public Rect getFaceSize() { return faceSize; }
    public void setFaceSize(Rect faceSize) { this.faceSize = faceSize; }
    public int getCheckResult() { return checkResult; }
    public void setCheckResult(int checkResult) { this.checkResult = checkResult; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public byte[] getBestImageData() { return bestImageData; }
    public void setBestImageData(byte[] bestImageData) { this.bestImageData = bestImageData; }
    public int[] getErrors() { return errors; }
    public void setErrors(int[] errors) { this.errors = errors; }
}
