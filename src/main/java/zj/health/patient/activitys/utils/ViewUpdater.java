package zj.health.patient.activitys.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;

import zj.health.patient.uitls.ViewUtils;

/**
 * View cache and updater utility
 */
public class ViewUpdater {
	/**
	 * Current cache: replaced by bindViews and attachViews, read by every index-only method, which
	 * throws NullPointerException before either has run.
	 */
	public View rootView;

	public View[] views;

	/**
	 * NumberFormat is not synchronized; this shared instance is meant for use on the main thread
	 * only.
	 */
	public static final NumberFormat integerFormat = NumberFormat.getIntegerInstance();
	public View bindViews(final View v, final int[] viewIds) {
		// Entries follow the order of viewIds; an id missing from the layout leaves null at that
		// index.
		View[] views;
		views = new View[viewIds.length];
		for (int i = 0; i < viewIds.length; i++)
			views[i] = v.findViewById(viewIds[i]);
		// The array lives in the view's tag, so any other use of this view's tag breaks getViews.
		v.setTag(views);

		rootView = v;
		this.views = views;
		return v;
	}

	/**
	 * Set view cache with given root view
	 * 
	 * @param v
	 */
	public void attachViews(View v) {
		rootView = v;
		// The view must have passed through bindViews; otherwise the tag cast yields null or
		// throws ClassCastException.
		views = getViews(v);
	}

	/**
	 * 
	 * @param view
	 * @return cached views
	 */
	public View[] getViews(final View view) {
		return (View[]) view.getTag();
	}

	/**
	 * @param index
	 * @return text view at given index in current cache
	 */
	public TextView getTextView(final int index) {
		return (TextView) views[index];
	}

	/**
	 * @param v
	 * @param index
	 * @return text view at given index in root view
	 */
	public TextView getTextView(final View v, final int index) {
		return (TextView) getViews(v)[index];
	}

	/**
	 * @param index
	 * @return image view at given index in current cache
	 */
	public ImageView getImageView(final int index) {
		return (ImageView) views[index];
	}

	/**
	 * @param v
	 * @param index
	 * @return image view at given index in root view
	 */
	public ImageView getImageView(final View v, final int index) {
		return (ImageView) getViews(v)[index];
	}

	/**
	 * @param index
	 * @return view at index in the current cache
	 */
	public <V extends View> V getView(final int index) {
		// noinspection unchecked
		return (V) views[index];
	}

	/**
	 * @param v
	 * @param index
	 * @return view at index in root view
	 */
	public <V extends View> V getView(final View v, final int index) {
		// noinspection unchecked
		return (V) getViews(v)[index];
	}

	/**
	 * Set text to display at given index
	 * 
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setText(final int index, final CharSequence value) {
		final TextView view = getTextView(index);
		view.setText(value);
		return view;
	}

	/**
	 * Set text to display at given index
	 * 
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setText(final View v, final int index, final CharSequence value) {
		final TextView view = getTextView(v, index);
		view.setText(value);
		return view;
	}

	/**
	 * Set text to display at given index
	 * 
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setText(final int index, final int value) {
		final TextView view = getTextView(index);
		// The int is a string resource id, not a number to show.
		view.setText(value);
		return view;
	}

	/**
	 * Set text to display at given index
	 * 
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setText(final View v, final int index, final int value) {
		final TextView view = getTextView(v, index);
		view.setText(value);
		return view;
	}

	/**
	 * Set text to display at given index
	 *
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setNumber(final int index, final long value) {
		final TextView view = getTextView(index);
		// Formatted with the default locale at class load, e.g. 1234567 may become "1,234,567".
		view.setText(integerFormat.format(value));
		return view;
	}

	/**
	 * Set text to display at given index
	 * 
	 * @param v
	 * @param index
	 * @param value
	 * @return text view at given index
	 */
	public TextView setNumber(final View v, final int index, final long value) {
		final TextView view = getTextView(v, index);
		view.setText(integerFormat.format(value));
		return view;
	}

	/**
	 * Get cached view at given index
	 *
	 * @param index
	 * @param size
	 * @return view
	 */
	public <T> T getViewAs(final int index, final Class<T> size) {
		// No check against size; a mismatch fails where the result is used.
		return (T) views[index];
	}

	/**
	 * Get cached view
	 *
	 * @param containerView
	 * @param index
	 * @param size
	 * @return view
	 */
	public <T> T getViewAs(final View containerView, final int index, final Class<T> size) {
		return (T) getViews(containerView)[index];
	}

	/**
	 * Set whether view at given index is visible
	 *
	 * @param index
	 * @param visible
	 * @return view
	 */
	public View setViewVisible(final int index, final boolean visible) {
		return ViewUtils.setGone(getView(index), !visible);
	}

	/**
	 * Set whether view at given index is visible
	 *
	 * @param containerView
	 * @param index
	 * @param visible
	 * @return view
	 */
	public View setViewVisible(final View containerView, final int index,
							   final boolean visible) {
		return ViewUtils.setGone(getView(containerView, index), !visible);
	}

	/**
	 * Set the state of the compound button at the given index
	 *
	 * @param index
	 * @param checked
	 * @return compound button
	 */
	public CompoundButton setChecked(final int index,
			final boolean checked) {
		// Throws ClassCastException if the cached view is not a CompoundButton.
		final CompoundButton button = getView(index);
		button.setChecked(checked);
		return button;
	}

	/**
	 * Set the state of the compound button at the given index
	 *
	 * @param containerView
	 * @param index
	 * @param checked
	 * @return compound button
	 */
	public CompoundButton setChecked(final View containerView,
			final int index, final boolean checked) {
		final CompoundButton button = getView(containerView, index);
		button.setChecked(checked);
		return button;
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
		final TextView textView = getTextView(index);
		// Text is set before the emptiness check, so a hidden view is also cleared of old text.
		textView.setText(text);
		ViewUtils.setGone(textView, TextUtils.isEmpty(text));
		return textView;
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
		final TextView textView = getTextView(containerView, index);
		textView.setText(text);
		ViewUtils.setGone(textView, TextUtils.isEmpty(text));
		return textView;
	}

	private CharSequence formatRelativeTime(final long value) {
		// Relative to the current time, so the text goes stale until the row is bound again.
		return DateUtils.getRelativeTimeSpanString(value);
	}

	/**
	 * Set relative date time in a text view at the given index
	 *
	 * @param index
	 * @param value
	 * @return text view
	 */
	public TextView setRelativeTime(final int index, final long value) {
		return setText(index, formatRelativeTime(value));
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
		return setText(containerView, index, formatRelativeTime(value));
	}
}
