/*
 * Stand-in for the image-loading options of the vendor's fork of Android-BitmapCache, which can't
 * be had here: the view they are for and, through b(int), the placeholder shown until the image
 * arrives.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

    public final ImageView imageView;
    public int placeholder;

    public PicassoBitmapOptions(ImageView imageView) {
        this.imageView = imageView;
    }

    public PicassoBitmapOptions b(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }
}
