/*
 * Lays out a read-only detail list of DetailModel entries as title rows and content rows.
 * getLayoutId and createViewHolderFactory map the same view type to a layout and a matching
 * holder: 0 to the title row, 1 to the content row. Title holders show the model's raw text field,
 * while content holders pick spanned or plain text by the model's style.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.DetailModel;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {
    public DetailAdapter(Context context, List<DetailModel> list) {
        super(context, list);
    }

    /**
     * Two types, 0 and 1; Android list views expect every item's view type to fall between 0 and
     * this count minus one.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Every row reports disabled, so no entry is clickable or selectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Content layout is the default: only type 0 switches to the title layout, so type 1 or
        // any other value inflates the content row.
        int layoutId = R.layout.list_item_detial_content;
        switch (viewType) {
            case 0:
                layoutId = R.layout.list_item_detial_title;
                break;
        }
        return layoutId;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolderFactory(View view, int viewType) {
        // Unlike getLayoutId, the fallback here is the title holder; only type 1 yields a
        // ContentViewHolder.
        MultiTypeViewHolderFactory<DetailModel> viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new TitleViewHolder(view);
                break;
            case 1:
                viewHolder = new ContentViewHolder(view);
                break;
            default:
                viewHolder = new TitleViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Binds content rows; its content view comes from detail_content_text in the content layout.
     */
    static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {

        @InjectView(R.id.detail_content_text)
        TextView content;

        public ContentViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(DetailModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            // style 0 shows spanned text, 1 plain text; any other value leaves the text
            // untouched, so a recycled row keeps its previous text.
            switch (model.style) {
                case 0:
                    content.setText(model.getSpannedContent());
                    break;
                case 1:
                    content.setText(model.getContent());
                    break;
            }
        }
    }

    /**
     * Binds title rows from the detail_title_text view of the title layout.
     */
    static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {

        @InjectView(R.id.detail_title_text)
        TextView title;

        public TitleViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(DetailModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            // Reads the text field directly, without getContent.
            title.setText(model.text);
        }
    }
}
