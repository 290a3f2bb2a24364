/** Stand-in for Banner 1.x's ImageLoader (com.youth.banner:banner), not served on Maven Central: only the members this app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** The app's way of putting one banner image (a url, a file, a resource...) into an ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
