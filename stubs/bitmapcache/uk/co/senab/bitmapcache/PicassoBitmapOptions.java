/*
 * Stand-in for the image-loading options of the vendor's fork of Android-BitmapCache, which can't
 * be had here: the view they are for, through b(int) the placeholder shown until the image
 * arrives, and through c(int) and d(int) the height and width asked for (kept, not applied).
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

    public final ImageView imageView;
    public int placeholder;
    public int targetHeight;
    public int targetWidth;

    public PicassoBitmapOptions(ImageView imageView) {
        this.imageView = imageView;
    }

    public PicassoBitmapOptions b(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public PicassoBitmapOptions c(int targetHeight) {
        this.targetHeight = targetHeight;
        return this;
    }

    public PicassoBitmapOptions d(int targetWidth) {
        this.targetWidth = targetWidth;
        return this;
    }
}
