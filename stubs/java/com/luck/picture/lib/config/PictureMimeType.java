/** Stand-in for PictureSelector 2.x's PictureMimeType (com.github.LuckSiege:PictureSelector), not served on Maven Central: only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Picks images only. */
    public static int ofImage() {
        return 1;
    }
}
