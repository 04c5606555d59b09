/*
 * Shows articles in a list with two row kinds: position 0 is a header row with an image and a
 * title, and every other position is an ordinary row that adds content text. getItemViewType picks
 * the kind from the position, getLayoutId maps the kind to a layout, and createViewHolderFactory
 * maps the same kind to the matching holder, so these three must stay in step.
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

/**
 * @package zj.health.patient.adapter
 * @des 科普宣教问题的List Adapter;
 */
public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> data) {
        super(context, data);
    }

    /**
     * ListView adapters need every value from getItemViewType to lie in 0 to getViewTypeCount()-1.
     * The two types used here, 0 and 1, fit a count of 2; adding a type means raising this count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutId(int type) {
        // Type 1 gets the header layout, and every other value, including 0, falls through to the
        // ordinary article layout.
        switch (type) {
            case 1:
                return R.layout.list_item_article_1;
            default:
                return R.layout.list_item_article;
        }
    }

    // The first row uses the header layout, all others the normal one
    @Override
    public int getItemViewType(int position) {
        // Example: with three articles, positions 0, 1 and 2 give types 1, 0 and 0, so only the
        // first article is drawn as a header.
        return position == 0 ? 1 : 0;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolderFactory(View v, int type) {
        // Here the default branch is the header: type 0 gets the ordinary holder and anything else
        // gets ViewTitle. In getLayoutId the default is the ordinary layout instead, so the two
        // switches agree only for types 0 and 1.
        switch (type) {
            case 0:
                return new ViewHolder(v);
            default:
                return new ViewTitle(v);
        }
    }

    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<ListItemActicleModel>
    {

        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_content)
        TextView content;
        @InjectView(R.id.list_item_article_title)
        TextView title;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemActicleModel bean, int position, MultiTypeFactoryAdapter<?> adapter) {
            content.setText(bean.content);
            title.setText(bean.title);
            image.a(bean.image, new PicassoBitmapOptions(image).b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_normal_night), null);
        }
    }


    static class ViewTitle implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<ListItemActicleModel>
    {

        @InjectView(R.id.list_item_article_image_1)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_title_1)
        TextView title;

        public ViewTitle(View view ) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemActicleModel bean, int position, MultiTypeFactoryAdapter<?> adapter) {
            // Header rows show bean.headerImage rather than bean.image, and they have no content
            // text.
            title.setText(bean.title);
            image.a(bean.headerImage, new PicassoBitmapOptions(image).b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector), null);
        }
    }


}
