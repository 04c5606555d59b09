/*
 * Shows article models as rows with a title, body text and image, using FactoryAdapter's holder
 * recycling over a list the caller supplies; the caller's list is the one the adapter reads and
 * changes.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

	public ListItemActicleAdapter(Context context, List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_article;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

		@InjectView(R.id.list_item_article_image) NetworkedCacheableImageView image;
		@InjectView(R.id.list_item_article_content) TextView content;
		@InjectView(R.id.list_item_article_title) TextView title;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void bind(ListItemActicleModel model) {
			content.setText(model.content);
			title.setText(model.title);
			// The image url goes to the view's a method, with options whose b call names a
			// drawable from another package's resources.
			image.a(model.image, new PicassoBitmapOptions(image)
					.b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_normal_night), null);
		}
	}
}
