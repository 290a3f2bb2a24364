/** Stand-in for PictureSelector 2.x's PictureConfig (com.github.LuckSiege:PictureSelector), not served on Maven Central: only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
