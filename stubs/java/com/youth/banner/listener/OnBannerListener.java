/** Stand-in for Banner 1.x's OnBannerListener (com.youth.banner:banner), not served on Maven Central: only the members this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** A click on the page at this position of the image list. */
    void OnBannerClick(int position);
}
