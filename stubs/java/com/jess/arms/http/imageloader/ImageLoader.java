package com.jess.arms.http.imageloader;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 图片加载器: 本 App 只注入它, 不调用它的方法 (图片由 GlideUtils 加载)
 */
public final class ImageLoader {
}
