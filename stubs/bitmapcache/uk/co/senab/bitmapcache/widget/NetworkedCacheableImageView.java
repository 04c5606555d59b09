/*
 * Stand-in for the networked image view of the vendor's fork of Android-BitmapCache, which can't
 * be had here. a(url, options, listener) shows the options' placeholder, loads the URL over HTTP
 * on a background thread and shows the picture when it arrives; a failed load keeps the
 * placeholder.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends ImageView {

    public interface OnImageLoadedListener {
        void onImageLoaded(boolean loaded);
    }

    private String url;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(final String url, PicassoBitmapOptions options, final OnImageLoadedListener listener) {
        this.url = url;
        if (options != null && options.placeholder != 0) {
            setImageResource(options.placeholder);
        }
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap loaded = bitmap;
                post(new Runnable() {
                    public void run() {
                        if (loaded != null && url.equals(NetworkedCacheableImageView.this.url)) {
                            setImageBitmap(loaded);
                        }
                        if (listener != null) {
                            listener.onImageLoaded(loaded != null);
                        }
                    }
                });
            }
        }).start();
    }
}
