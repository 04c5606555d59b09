package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * Base for a list screen of typed items that swaps between a progress bar, the list and an empty
 * text, and pages data through a pager listener. Subclasses supply the item collection, the
 * adapter and the pager.
 */
public abstract class ItemListMultiTypeFragment<E extends List<V>, V extends TypeModel>
        extends DialogFragment implements OnLoadingDialogListener {
    private static final String FORCE_REFRESH_KEY = "forceRefresh";

    protected boolean listShown;
    protected E items;

    protected ListView listView;
    protected ProgressBar loadingView;
    protected TextView emptyView;
    protected ListPagerRequestListener pagerListener;

    @SuppressWarnings("unchecked")
    @Override
    public void onDataLoaded(Object result) {
        // The result is cast unchecked to the collection type; a result of another list type fails
        // only later, when items are read.
        appendData((E) result);
    }

    /**
     * A null bundle or a missing key counts as a normal next-page request, not a refresh.
     */
    protected static boolean isForceRefresh(Bundle args) {
        return args != null && args.getBoolean(FORCE_REFRESH_KEY, false);
    }

    public ListPagerRequestListener getPagerListener() {
        return pagerListener;
    }

    /**
     * Creates the collection once, so the adapter and later appends share the same instance.
     */
    private void ensureItems() {
        if (items == null) {
            items = createItems();
        }
    }

    /**
     * Is the list empty?
     *
     * @return true if empty, false otherwise
     */
    protected boolean isListEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Items kept from an earlier view are shown at once without animation; only an empty list
        // starts a fresh pager and a first-page load.
        if (!isListEmpty()) {
            setListShownAnimated(true, false);
        } else {
            pagerListener = createPagerListener();
            pagerListener.loadFirstPage();
        }
    }

    @Override
    public void onLoadingStart() {
        setListShown(false);
    }

    @Override
    public void onMessage(Message msg) {
        // Code 200 is left to the data callback; any other code ends loading by showing whatever
        // is already held. Items must not be null here.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
            } else {
                // With nothing loaded this shows the empty text in place of the progress bar.
                setListShown(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so the next view starts from the loading state and the shown-state check does not
        // skip the first switch.
        listShown = false;
        emptyView = null;
        loadingView = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = (ListView) view.findViewById(android.R.id.list);
        this.listView = listView;
        // Clicks are forwarded to the overridable callbacks below.
        listView.setOnItemClickListener(new ItemListMultiTypeFragment$1(this));
        listView.setOnItemLongClickListener(new ItemListMultiTypeFragment$2(this));

        this.loadingView = (ProgressBar) view.findViewById(R.id.pb_loading);
        this.emptyView = (TextView) view.findViewById(android.R.id.empty);

        // The list view must be assigned before this call, since the adapter is built around it.
        initAdapter(getActivity(), getListView());
    }

    /**
     * Can be overridden by subclasses in order to do additional work when the
     * ListView has been set.
     */
    protected void initAdapter(Activity activity, ListView listView) {
        // Items must exist before the adapter is created, because the factory adapter is handed
        // this collection.
        ensureItems();
        listView.setAdapter(createAdapter());
    }

    /**
     * Force the list to refresh itself
     */
    public void refresh() {
        Bundle force = new Bundle();
        force.putBoolean(FORCE_REFRESH_KEY, true);
        requestData(force);
    }

    public void loadData() {
        requestData(null);
    }

    /**
     * Does nothing while the fragment is not usable. A forced refresh empties the list, shows the
     * progress bar and restarts at the first page; otherwise the next page is requested. The pager
     * listener must already exist.
     */
    private void requestData(Bundle reset) {
        if (isUsable()) {
            if (isForceRefresh(reset)) {
                items.clear();
                notifyAdapterChanged();
                setListShown(false);
                pagerListener.loadFirstPage();
            } else {
                pagerListener.loadNextPage();
            }
        }
    }

    public void appendData(E result) {
        // Pages accumulate: each result is added after the existing items. A duplicate page adds
        // duplicate rows.
        if (items != null) items.addAll(result);
        showContent();
        notifyAdapterChanged();
    }

    protected HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>> createAdapter() {
        // The factory adapter is wrapped so headers and footers can be added around it.
        return new HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>>(getListView(), createFactoryAdapter(items));
    }

    /**
     * Show the list or the empty text
     */
    protected void showContent() {
        // Animates only while resumed, so restoring a view does not replay the fade.
        setListShownAnimated(true, isResumed());
    }

    /**
     * @return ListView
     */
    public ListView getListView() {
        return this.listView;
    }

    /**
     * @return ListAdapter
     */
    @SuppressWarnings("unchecked")
    protected HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>> getCurrentAdapter() {
        // Assumes every adapter set on the list is this wrapper type; another type set through
        // setListAdapter fails this cast.
        return listView != null ? (HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>>) listView.getAdapter() : null;
    }

    /**
     * Notify list adapter that it's backing data has changed
     */
    @SuppressWarnings("unchecked")
    public ItemListMultiTypeFragment<E, V> notifyAdapterChanged() {
        HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>> listAdapter = getCurrentAdapter();
        if (listAdapter != null) {
            MultiTypeFactoryAdapter<V> adapter = listAdapter.getBaseAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    /**
     * Set the list adapter
     *
     * @return this helper
     */
    protected ItemListMultiTypeFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null) listView.setAdapter(adapter);
        return this;
    }

    /**
     * Fade in view when animating, otherwise clear its animation
     *
     * @return this fragment
     */
    private ItemListMultiTypeFragment<E, V> fadeView(View view, boolean animate) {
        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }

        return this;
    }

    /**
     * Show view
     *
     * @return this fragment
     */
    private ItemListMultiTypeFragment<E, V> showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    /**
     * Hide view
     *
     * @return this fragment
     */
    private ItemListMultiTypeFragment<E, V> hideView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    /**
     * Set whether the list (or the empty text) is shown instead of the progress bar
     * <p/>
     * Synonymous with calling {@code setListShownAnimated(shown, true)}
     *
     * @return this fragment
     * @see #setListShownAnimated(boolean, boolean)
     */
    public ItemListMultiTypeFragment<E, V> setListShown(boolean shown) {
        return setListShownAnimated(shown, true);
    }

    /**
     * Set whether the list (or the empty text) is shown instead of the progress bar
     *
     * @param animate true to animate transitions, false to display instantly
     * @return this fragment
     */
    public ItemListMultiTypeFragment<E, V> setListShownAnimated(boolean shown, boolean animate) {
        if (!isUsable())
            return this;
        // Even without a state change, list and empty text are re-chosen, because the item count
        // may have changed while the list stayed shown.
        if (shown == this.listShown) {
            if (shown) {
                if (items.isEmpty())
                    hideView(listView).showView(emptyView);
                else
                    hideView(emptyView).showView(listView);
            }
            return this;
        }

        this.listShown = shown;

        if (shown) {
            // The first switch to shown picks list or empty text by item count; hiding always
            // shows the progress bar alone.
            if (!items.isEmpty())
                hideView(loadingView).hideView(emptyView).fadeView(listView, animate).showView(listView);
            else
                hideView(loadingView).hideView(listView).fadeView(emptyView, animate).showView(emptyView);
        } else
            hideView(listView).hideView(emptyView).fadeView(loadingView, animate).showView(loadingView);

        return this;
    }

    /**
     * Set empty text
     *
     * @return this fragment
     */
    protected ItemListMultiTypeFragment<E, V> setEmptyText(String text) {
        if (emptyView != null) emptyView.setText(text);
        return this;
    }

    /**
     * Set empty text to given resource id
     *
     * @return this fragment
     */
    protected ItemListMultiTypeFragment<E, V> setEmptyTextRes(int resId) {
        if (emptyView != null) emptyView.setText(resId);
        return this;
    }

    /**
     * Callback for list item clicks
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * The click gate of this family: taps count while the fragment is attached and its list is
     * shown.
     */
    protected boolean isItemEnabled() {
        return isUsable() && listShown;
    }

    /**
     * Callback for list item long clicks
     *
     * @return true if event was consumed, false otherwise
     */
    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    protected abstract MultiTypeFactoryAdapter<V> createFactoryAdapter(List<V> items);

    protected abstract ListPagerRequestListener createPagerListener();

    protected abstract E createItems();

    @Override
    public abstract int getEndTextId();
}
