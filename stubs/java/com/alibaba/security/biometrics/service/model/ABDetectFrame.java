/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: one camera frame of a face check. */
package com.alibaba.security.biometrics.service.model;

public class ABDetectFrame {
    private final byte[] imageData;
    private final int imageWidth;
    private final int imageHeight;

    public ABDetectFrame(byte[] imageData, int imageWidth, int imageHeight) {
        this.imageData = imageData;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
