package zj.health.patient.activitys.hospital.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A page of the photo pager: a full-size image view.
 */
public class PhotoCacheImageView extends ImageView {

    public PhotoCacheImageView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout XML.
     */
    public PhotoCacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
