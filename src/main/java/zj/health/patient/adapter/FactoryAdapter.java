/*
 * Base for list adapters that keep a List of models and draw each row through a view holder.
 * Subclasses name the row layout and build the holder; getView inflates that layout only for a new
 * view, keeps the holder in the view's tag and rebinds it for each position. The add methods
 * append to the list and notify observers so the list redraws.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FactoryAdapter<E> extends BaseAdapter {

    protected final LayoutInflater inflater;

    /**
     * The second constructor stores the caller's own list, so the caller and this adapter then
     * change the same list.
     */
    protected List<E> items;

    public FactoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<E>();
    }

    public FactoryAdapter(Context context, List<E> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * A null item is skipped and nothing is notified.
     */
    public void add(E _item) {
        if (_item != null) {
            items.add(_item);
            notifyDataSetChanged();
        }
    }

    public void add(E[] _items) {
        if (_items != null && _items.length > 0) {
            for (E _item : _items)
                items.add(_item);
            notifyDataSetChanged();
        }
    }

    public void add(Collection<? extends E> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

	@Override
	public int getCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public E getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so a row's id changes when items are inserted before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderFactory<E> viewHolder;
		// A recycled view was built by this adapter, so its tag already holds the matching holder.
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResId(), parent, false);
            viewHolder = createViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
            viewHolder = (ViewHolderFactory<E>) convertView.getTag();
        }
		viewHolder.bind(getItem(position), position, this);
		return convertView;
	}

	protected abstract int getLayoutResId();

	protected abstract ViewHolderFactory<E> createViewHolder(View view);

    public static interface AdapterSingleKeyListener {
        String getKey();
    }

	public static interface ViewHolderFactory<E> {
        public void bind(E model, int position, FactoryAdapter<E> adapter);
	}

    public static interface ViewHolderFactory2<E> extends ViewHolderFactory<E> {
        public void bind(E model, int position);
    }

	/**
	 * Forwards the three-argument bind to bind(model), so holders that need only the model
	 * override the one-argument form; its default does nothing.
	 */
	public static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {

        public ViewHolderFactoryAdapter() {
        }

        @Override
        public void bind(E model, int position, FactoryAdapter<E> adapter) {
            bind(model);
        }

        public void bind(E model) {
        }

	}
}
