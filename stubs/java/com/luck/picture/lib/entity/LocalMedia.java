/** Stand-in for PictureSelector 2.x's LocalMedia (com.github.LuckSiege:PictureSelector), not served on Maven Central: only the members this app calls. */
package com.luck.picture.lib.entity;

/** One chosen file. */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
