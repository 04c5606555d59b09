/*
 * Supplies image pages for a ViewPager from HomePagerItem entries that HomePageConfig.loadTopItems
 * writes into a SparseArray. The constructor loads the entries and registers with the event bus;
 * the first HeaderSuccessEvent reloads them, unregisters and redraws, so later events of that type
 * are not received. Each page shows a packaged image or loads the item's image url, and the page
 * view itself is the object ViewPager tracks for that position.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {

	private final Context context;
	/**
	 * Read with get(position), which searches by key rather than index, so entries must be keyed 0
	 * to size-1; a missing key returns null and page creation then fails.
	 */
	private SparseArray<HomePagerItem> items;
	private final LayoutInflater inflater;

	public HomePagerAdapter(Context context) {
		this.context = context;
		this.items = new SparseArray<HomePagerItem>();
		this.loadConfig();
		this.inflater = LayoutInflater.from(this.context);
		// The adapter stays registered, and reachable from the bus, until a HeaderSuccessEvent
		// arrives.
		BusProvider.getInstance().register(this);
	}

	public void loadConfig() {
		HomePageConfig.loadTopItems(this.context, items);
	}

	@Subscribe
	public void update(Events.HeaderSuccessEvent event){
		HomePageConfig.loadTopItems(this.context, items);
		// Unregistering here means the reload runs at most once per adapter.
		BusProvider.getInstance().unregister(this);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public HomePagerItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPageView(container, position);
	}

	public View createPageView(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.layout_header_image, container, false);
		NetworkedCacheableImageView networkedCacheableImageView = (NetworkedCacheableImageView) view
				.findViewById(R.id.header_image);
		HomePagerItem item = items.get(position);
		// An empty url shows the packaged drawable in imageRes; otherwise the url goes to the
		// view's a method with options built by b from ico_head_default.
		if(TextUtils.isEmpty(item.imageUrl)){
			networkedCacheableImageView.setImageResource(item.imageRes);
		}else{
			networkedCacheableImageView.a(item.imageUrl, new PicassoBitmapOptions(networkedCacheableImageView)
					.b(R.drawable.ico_head_default), null);
		}

		if(!TextUtils.isEmpty(item.link)){

		}
		// The page is added to the container here and removed in destroyItem; the returned view is
		// what isViewFromObject compares by identity.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getItem(position).title;
	}

	/**
	 * One pager entry: a packaged image used when imageUrl is empty, the url otherwise, a page
	 * title and a link string.
	 */
	public static class HomePagerItem {

		public int imageRes;
		public String imageUrl;
		public String title;
		public String link;

		public HomePagerItem() {
		}
		public HomePagerItem(int imageRes, String imageUrl, String title, String link) {
			this.imageRes = imageRes;
			this.imageUrl = imageUrl;
			this.title = title;
			this.link = link;
		}

		public int getImageRes() {
			return imageRes;
		}

		public void setImageRes(int imageRes) {
			this.imageRes = imageRes;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

}
