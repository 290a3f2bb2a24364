/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: an image taken during a face check. */
package com.alibaba.security.biometrics.service.model.result;

public class ABImageResult {
    public byte[] imageData;

    public byte[] getImageData() {
        return imageData;
    }
}
