package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Adapter backed by an array whose items are all of the same type. This adapter
 * provides a mechanism to map from the fields in the type to views.
 *
 */
public abstract class SingleTypeAdapter<V> extends TypeAdapter {

	/**
	 * Shared empty array so items is never null; getCount returns 0 instead of throwing before any
	 * setItems call.
	 */
	private static final Object[] emptyItems = {};

	private final LayoutInflater inflater;

	private final int layoutRes;

	private Object[] items;

	private final int[] viewIds;

	protected List<V> getItems(){
		// Fixed-size list backed by the current array: set writes through to the adapter's items,
		// while add or remove throws UnsupportedOperationException.
		return Arrays.asList((V[]) items);
	}
	/**
	 * Create adapter for items that render into views contained in
	 * <code>layoutResourceId</code>
	 *
	 * @param activity
	 * @param layoutResourceId
	 */
	public SingleTypeAdapter(final Activity activity, int layoutResourceId) {
		this(activity.getLayoutInflater(), layoutResourceId);
	}

	/**
	 * Create adapter for items that render into views contained in
	 * <code>layoutResourceId</code>
	 *
	 * @param context
	 * @param layoutResourceId
	 */
	public SingleTypeAdapter(final Context context, final int layoutResourceId) {
		this(LayoutInflater.from(context), layoutResourceId);
	}

	/**
	 * Create adapter for items that render into views contained in
	 * <code>layoutResourceId</code>
	 *
	 * @param inflater
	 * @param layoutResourceId
	 */
	public SingleTypeAdapter(final LayoutInflater inflater,
			final int layoutResourceId) {
		this.inflater = inflater;
		layoutRes = layoutResourceId;
		items = emptyItems;
		// Called from the constructor before subclass fields are initialised, so getViewIds must
		// not rely on subclass instance state; null means no cached views.
		final int[] ids = getViewIds();
		viewIds = ids == null ? new int[0] : ids;
	}

	/**
	 * Set items to display
	 *
	 * @param items
	 */
	public void setItems(final Collection<?> items) {
		// A null and an empty collection both reset to the shared empty array.
		if (items != null && !items.isEmpty())
			setItems(items.toArray());
		else
			setItems(emptyItems);
	}

	/**
	 * Set items to display
	 *
	 * @param items
	 */
	public void setItems(Object[] items) {
		// The array is kept by reference, not copied, so later edits to it show only after another
		// notify.
		if (items != null)
			this.items = items;
		else
			this.items = emptyItems;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public V getItem(final int position) {
		return (V) items[position];

	}

	@Override
	public long getItemId(int position) {
		// Ids come from hashCode, so two equal items share an id.
		return items[position].hashCode();
	}

	protected View initViews(View view) {
		return super.bindViews(view, viewIds);
	}

	protected void bindView(int position, View view, V item) {
		// Points the shared cache at this row's array before bindItem, so index-only setters there
		// update this row.
		setViewCache(view);
		bindItem(position, item);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only freshly inflated views build their array; recycled views reuse the one stored in
		// their tag.
		if (convertView == null)
			convertView = initViews(this.inflater.inflate(layoutRes, parent,
					false));

		bindView(position, convertView, getItem(position));

		return convertView;
	}

	protected abstract int[] getViewIds();

	protected abstract void bindItem(int position, V item);
}
