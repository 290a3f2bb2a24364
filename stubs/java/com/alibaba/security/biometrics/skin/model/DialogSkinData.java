/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the skin of its alert dialog. */
package com.alibaba.security.biometrics.skin.model;

public class DialogSkinData {
    public TextSkinData titleText;
    public TextSkinData positiveText;
    public TextSkinData negativeText;

    public TextSkinData getTitleText() {
        return titleText;
    }

    public TextSkinData getPositiveText() {
        return positiveText;
    }

    public TextSkinData getNegativeText() {
        return negativeText;
    }
}
