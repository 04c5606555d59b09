package zj.health.patient.activitys.utils;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter base class
 *
 */
public abstract class TypeAdapter extends BaseAdapter {
	/**
	 * One updater per adapter. Index-only methods act on whichever row was last attached, so they
	 * are valid only during binding. View-taking overloads read the array from that view's tag and
	 * leave the cache alone. An index is a position in the getViewIds array, not a resource id.
	 */
	protected final ViewUpdater viewUpdater = new ViewUpdater();
	/**
	 * Also makes this view the current cache.
	 */
	protected View bindViews(final View v,
			final int[] viewIds) {
		return viewUpdater.bindViews(v, viewIds);
	}

	protected void setViewCache(View v) {
		viewUpdater.attachViews(v);
	}
	/**
	 *
	 * @param view
	 * @return cached views
	 */
	protected View[] getViewCache(final View view) {
		return viewUpdater.getViews(view);
	}

	/**
	 * @param index
	 * @return text view at given index in current cache
	 */
	protected TextView getTextView(final int index) {
		return viewUpdater.getTextView(index);
	}

	/**
	 * @param v
	 * @param index
	 * @return text view at given index in root view
	 */
	protected TextView getTextView(final View v, final int index) {
		return viewUpdater.getTextView(v, index);
	}

	/**
	 * @param index
	 * @return image view at given index in current cache
	 */
	protected ImageView getImageView(final int index) {
		return viewUpdater.getImageView(index);
	}

	/**
	 * @param v
	 * @param index
	 * @return image view at given index in root view
	 */
	protected ImageView getImageView(final View v, final int index) {
		return viewUpdater.getImageView(v, index);
	}

	/**
	 * @param index
	 * @return view at index in the current cache
	 */
	protected <V extends View> V getView(final int index) {
        // Unchecked; the type is inferred from the assignment, and a mismatch throws
        // ClassCastException there.
        return viewUpdater.getView(index);
	}

	/**
	 * @param v
	 * @param index
	 * @return view at index in root view
	 */
	protected <V extends View> V getView(final View v, final int index) {
        return viewUpdater.getView(v, index);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setText(final int index, final CharSequence value) {
		return viewUpdater.setText(index, value);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setText(final View v, final int index,
			final CharSequence value) {
		return viewUpdater.setText(v, index, value);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setText(final int index, final int value) {
		// TextView.setText(int) treats the value as a string resource id; use setNumber to display
		// a number.
		return viewUpdater.setText(index, value);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setText(final View v, final int index, final int value) {
        return viewUpdater.setText(v, index, value);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setNumber(final int index, final long value) {
        // Uses the shared integer formatter with default-locale grouping, e.g. 12345 may show as
        // "12,345".
        return viewUpdater.setNumber(index, value);
	}

	/**
	 * Set text to display at given index
	 *
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	protected TextView setNumber(final View v, final int index,
                                 final long value) {
        return viewUpdater.setNumber(v, index, value);
	}

	/**
	 * Get cached view at given index
	 *
	 * @param size
	 * @return view
	 */
	protected <T> T getViewAs(final int index, final Class<T> size) {
		// size only picks T; nothing is checked at runtime.
		return viewUpdater.getViewAs(index, size);
	}


	/**
	 * Get cached view
	 *
	 * @param containerView
	 * @param index
	 * @param size
	 * @return view
	 */
	protected <T> T getViewAs(final View containerView,
							  final int index, final Class<T> size) {
		return viewUpdater.getViewAs(containerView, index, size);
	}

	/**
	 * Set whether view at given index is visible
	 *
	 * @param index
	 * @param visible
	 * @return view
	 */
	protected View setViewVisible(final int index, final boolean visible) {
		return viewUpdater.setViewVisible(index, visible);
	}

	/**
	 * Set whether view at given index is visible
	 *
	 * @param containerView
	 * @param index
	 * @param visible
	 * @return view
	 */
	protected View setViewVisible(final View containerView, final int index,
								  final boolean visible) {
		return viewUpdater.setViewVisible(containerView, index, visible);
	}

	/**
	 * Set the state of the compound button at the given index in the current cache.
	 */
	protected CompoundButton setChecked(final int index,
                                        final boolean checked) {
        return viewUpdater.setChecked(index, checked);
	}

	/**
	 * Set the state of the compound button at the given index
	 *
	 * @param containerView
	 * @param index
	 * @param checked
	 * @return compound button
	 */
	protected CompoundButton setChecked(final View containerView,
                                        final int index, final boolean checked) {
        return viewUpdater.setChecked(containerView, index, checked);
	}

	/**
	 * Set text value in textview that is visible if text is not empty, invisible
	 * otherwise
	 *
	 * @param index
	 * @param text
	 * @return textview
	 */
	public TextView setTextOrHide(final int index, final CharSequence text) {
        // Null counts as empty here.
        return viewUpdater.setTextOrHide(index, text);
	}

	/**
	 * Set text value in textview that is visible if text is not empty, invisible
	 * otherwise
	 *
	 * @param containerView
	 * @param index
	 * @param text
	 * @return textview
	 */
	public TextView setTextOrHide(final View containerView,
                                  final int index, final CharSequence text) {
        return viewUpdater.setTextOrHide(containerView, index, text);
	}

	/**
	 * Set relative date time in a text view at the given index
	 *
	 * @param index
	 * @param value
	 * @return text view
	 */
	public TextView setRelativeTime(final int index, final long value) {
        // value is milliseconds since the epoch; the text is relative to the time of binding.
        return viewUpdater.setRelativeTime(index, value);
	}

	/**
	 * Set relative date time in a text view at the given index in root view
	 *
	 * @param containerView
	 * @param index
	 * @param value
	 * @return text view
	 */
	public TextView setRelativeTime(final View containerView,
                                    final int index, final long value) {
        return viewUpdater.setRelativeTime(containerView, index, value);
	}
}
