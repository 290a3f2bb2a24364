/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the skin of one text. */
package com.alibaba.security.biometrics.skin.model;

public class TextSkinData {
    /** Like "#333333", or null. */
    public String textColor;
    /** In sp; 0 keeps the size. */
    public float textSize;
}
