/*
 * Supplies a ViewPager with one full-page image view per drawable resource id, created on demand,
 * added to the container, returned as its own key and removed again in destroyItem. Before setting
 * the image, it decodes the resource to derive a height that keeps the aspect ratio at screen
 * width.
 */
package zj.health.patient.activitys.hospital.navigation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.patient.activitys.hospital.navigation.PhotoCacheImageView;

public class PhotosViewPagerAdapter extends PagerAdapter {
	private Context context;
	/**
	 * Stored by reference, not copied; its length is the page count.
	 */
	private int[] imageResIds;

	// 屏幕的宽度和高度
	private final int screenHeight;
	private final int screenWidth;

	public PhotosViewPagerAdapter(Context context, int[] imageIds) {
		this.context = context;
		if (imageIds != null) {
			this.imageResIds = imageIds;
		}

		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		// Screen size is read once here, so later display changes are not reflected in these final
		// fields.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getCount() {
		return imageResIds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoCacheImageView view = new PhotoCacheImageView(
				container.getContext());
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		// calculate the image size
		final PicassoBitmapOptions options;
		options = new PicassoBitmapOptions(view);

		// decode the image to read its size
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				imageResIds[position]);

		//目标图片高度
		int targetHeight=screenWidth*bitmap.getHeight()/bitmap.getWidth();
		// Target height = screenWidth × bitmap height / bitmap width with integer truncation: an
		// 800×600 image on a 1080-wide screen gives 1080·600/800 = 810. That height and then the
		// screen width are passed to options.
		options.c(targetHeight).d(screenWidth);


		// load image
		view.setImageResource(imageResIds[position]);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
