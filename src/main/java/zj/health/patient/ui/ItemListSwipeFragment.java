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
import com.pelvofen.widget.SwipeListView;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * Same list, empty and progress switching as the plain list base, but on a swipe list with typed
 * loading callbacks.
 */
public abstract class ItemListSwipeFragment<E extends List<V>, V>
        extends DialogFragment implements OnLoadingDialogListener<E> {
    private static final String FORCE_REFRESH_KEY = "forceRefresh";

    protected boolean listShown;
    protected E items;

    protected SwipeListView listView;
    protected ProgressBar loadingView;
    protected TextView emptyView;
    protected ListPagerRequestListener pagerListener;

    protected static boolean isForceRefresh(Bundle args) {
        return args != null && args.getBoolean(FORCE_REFRESH_KEY, false);
    }

    private void ensureItems() {
        if (items == null) {
            items = createItems();
        }
    }

    public ListPagerRequestListener getPagerListener() {
        return pagerListener;
    }

    /**
     * Is the list empty?
     *
     * @return true if empty, false otherwise
     */
    public boolean isListEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept items are shown at once; only an empty list creates the pager and loads the first
        // page.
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
        // Code 200 is left to onLoadingData; other codes end loading with what is held. Items must
        // not be null.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
                setListShown(true);
            } else {
                setListShown(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list_swipe, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so the recreated view starts in the loading state.
        listShown = false;
        emptyView = null;
        loadingView = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before initAdapter, which reads it through getListView.
        listView = (SwipeListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new ItemListSwipeFragment$1(this));
        listView.setOnItemLongClickListener(new ItemListSwipeFragment$2(this));

        this.loadingView = (ProgressBar) view.findViewById(R.id.pb_loading);
        this.emptyView = (TextView) view.findViewById(android.R.id.empty);

        initAdapter(getActivity(), getListView());
    }

    /**
     * Can be overridden by subclasses in order to do additional work when the
     * ListView has been set.
     */
    protected void initAdapter(Activity activity, ListView listView) {
        // Creates the collection first; the adapter keeps a reference to it.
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
     * Skipped while unusable. A forced refresh clears and restarts at the first page; otherwise
     * the next page is loaded.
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

    @Override
    public void onDataLoaded(E result) {
        // Results are appended; duplicates are kept.
        if (items != null) items.addAll(result);
        showContent();
        notifyAdapterChanged();
    }

    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        return new HeaderFooterListAdapter<FactoryAdapter<V>>(getListView(), createFactoryAdapter(items));
    }

    /**
     * Show the list or the empty text
     */
    protected void showContent() {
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
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getCurrentAdapter() {
        // Assumes the list holds the header and footer wrapper built by createAdapter.
        return listView != null ? (HeaderFooterListAdapter<FactoryAdapter<V>>) (listView.getAdapter()) : null;
    }

    /**
     * Notify list adapter that it's backing data has changed
     */
    @SuppressWarnings("unchecked")
    public ItemListSwipeFragment<E, V> notifyAdapterChanged() {
        HeaderFooterListAdapter<FactoryAdapter<V>> listAdapter = getCurrentAdapter();
        if (listAdapter != null) {
            FactoryAdapter<V> adapter = listAdapter.getBaseAdapter();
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
    protected ItemListSwipeFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null) listView.setAdapter(adapter);
        return this;
    }

    /**
     * Fade in view when animating, otherwise clear its animation
     *
     * @return this fragment
     */
    private ItemListSwipeFragment<E, V> fadeView(View view, boolean animate) {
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
    private ItemListSwipeFragment<E, V> showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    /**
     * Hide view
     *
     * @return this fragment
     */
    private ItemListSwipeFragment<E, V> hideView(View view) {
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
    public ItemListSwipeFragment<E, V> setListShown(boolean shown) {
        return setListShownAnimated(shown, true);
    }

    /**
     * Set whether the list (or the empty text) is shown instead of the progress bar
     *
     * @param animate true to animate transitions, false to display instantly
     * @return this fragment
     */
    public ItemListSwipeFragment<E, V> setListShownAnimated(boolean shown, boolean animate) {
        if (!isUsable())
            return this;
        // When already shown, re-pick list or empty text because the item count may have changed.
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
    protected ItemListSwipeFragment<E, V> setEmptyText(String text) {
        if (emptyView != null) emptyView.setText(text);
        return this;
    }

    /**
     * Set empty text to given resource id
     *
     * @return this fragment
     */
    protected ItemListSwipeFragment<E, V> setEmptyTextRes(int resId) {
        if (emptyView != null) emptyView.setText(resId);
        return this;
    }

    /**
     * Callback for list item clicks
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Callback for list item long clicks
     *
     * @return true if event was consumed, false otherwise
     */
    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    protected abstract FactoryAdapter<V> createFactoryAdapter(List<V> items);

    protected abstract E createItems();

    @Override
    public abstract int getEndTextId();

    protected abstract ListPagerRequestListener createPagerListener();

}
