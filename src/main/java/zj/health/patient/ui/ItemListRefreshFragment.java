package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * Pull-to-refresh list screen: each load replaces the shown items rather than appending, and a
 * pull reloads the first page.
 */
public abstract class ItemListRefreshFragment<E extends List<V>, V>
        extends DialogFragment implements OnLoadingDialogListener {

    private static final String FORCE_REFRESH_KEY = "forceRefresh";

    protected E items;

    protected PullToRefreshListView refreshView;
    protected TextView emptyView;
    protected ProgressBar loadingView;

    protected boolean listShown;
    /**
     * Set while a pull refresh is in flight so repeated pulls do not start another load.
     */
    protected boolean refreshing;

    protected ListPagerRequestListener pagerListener;

    @SuppressWarnings("unchecked")
    @Override
    public void onDataLoaded(Object result) {
        appendData((E) result);
    }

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
    protected boolean isListEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        // Any message ends the pull indicator, whatever its code.
        stopRefreshing();
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
            } else {
                setListShown(true);
            }
        }
    }

    protected void stopRefreshing() {
        if (refreshView != null) {
            refreshing = false;
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        listShown = false;
        refreshing = false;
        emptyView = null;
        loadingView = null;
        // The refresh view is cleared, so a later getListView call before the view is recreated
        // throws.
        refreshView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PullToRefreshListView refreshView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        this.refreshView = refreshView;
        refreshView.setOnItemClickListener(new ItemListRefreshFragment$1(this));
        // Long clicks are set on the inner ListView, since the pull wrapper forwards only plain
        // item clicks.
        refreshView.getRefreshableView().setOnItemLongClickListener(new ItemListRefreshFragment$2(this));
        refreshView.setOnRefreshListener(new ItemListRefreshFragment$3(this));

        this.loadingView = (ProgressBar) view.findViewById(R.id.pull_loading);
        this.emptyView = (TextView) view.findViewById(android.R.id.empty);

        initAdapter(getActivity(), getListView());
    }

    /**
     * Can be overridden by subclasses in order to do additional work when the
     * ListView has been set.
     */
    protected void initAdapter(Activity activity, ListView listView) {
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
        if (items != null) {
            // Each result replaces the current items, so every load, first page or next, shows
            // only that page.
            items.clear();
            items.addAll(result);
        }
        showContent();
        notifyAdapterChanged();
        // The empty view is bound only after the first data arrives, so it does not show during
        // the first load. It is skipped when the refresh view no longer exists.
        bindEmptyView();
    }

    private void bindEmptyView() {
        if (refreshView != null) refreshView.setEmptyView(emptyView);
    }

    protected FactoryAdapter<V> createAdapter() {
        // Unwrapped: the inner ListView adds its own header wrapper, which getCurrentAdapter
        // relies on.
        return createFactoryAdapter(items);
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
        return this.refreshView.getRefreshableView();
    }

    /**
     * @return ListAdapter
     */
    @SuppressWarnings("unchecked")
    protected FactoryAdapter<V> getCurrentAdapter() {
        // Expects the inner ListView to wrap the adapter in a HeaderViewListAdapter; a null
        // adapter throws here.
        return refreshView != null ? (FactoryAdapter<V>) ((HeaderViewListAdapter) (refreshView.getRefreshableView()).getAdapter()).getWrappedAdapter() : null;
    }

    /**
     * Notify list adapter that it's backing data has changed
     */
    @SuppressWarnings("unchecked")
    public ItemListRefreshFragment<E, V> notifyAdapterChanged() {
        FactoryAdapter<V> listAdapter = getCurrentAdapter();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Set the list adapter
     *
     * @return this helper
     */
    protected ItemListRefreshFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (refreshView != null) refreshView.setAdapter(adapter);
        return this;
    }

    /**
     * Fade in view when animating, otherwise clear its animation
     *
     * @return this fragment
     */
    private ItemListRefreshFragment<E, V> fadeView(View view, boolean animate) {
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
    private ItemListRefreshFragment<E, V> showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    /**
     * Hide view
     *
     * @return this fragment
     */
    private ItemListRefreshFragment<E, V> hideView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    /**
     * Set whether the list is shown instead of the progress bar
     * <p/>
     * Synonymous with calling {@code setListShownAnimated(shown, true)}
     *
     * @return this fragment
     * @see #setListShownAnimated(boolean, boolean)
     */
    public ItemListRefreshFragment<E, V> setListShown(boolean shown) {
        return setListShownAnimated(shown, true);
    }

    /**
     * Set whether the list is shown instead of the progress bar
     *
     * @param animate true to animate transitions, false to display instantly
     * @return this fragment
     */
    public ItemListRefreshFragment<E, V> setListShownAnimated(boolean shown, boolean animate) {
        if (!isUsable())
            return this;
        if (shown == this.listShown) {
            return this;
        }

        this.listShown = shown;

        if (shown) {
            // Both branches show the refresh view; an empty list is left to the bound empty view.
            if (!items.isEmpty())
                hideView(loadingView).fadeView(refreshView, animate).showView(refreshView);
            else
                hideView(loadingView).fadeView(refreshView, animate).showView(refreshView);
        } else
            hideView(refreshView).hideView(emptyView).fadeView(loadingView, animate).showView(loadingView);

        return this;
    }

    /**
     * Set empty text
     *
     * @return this fragment
     */
    protected ItemListRefreshFragment<E, V> setEmptyText(String text) {
        if (emptyView != null) emptyView.setText(text);
        return this;
    }

    /**
     * Set empty text to given resource id
     *
     * @return this fragment
     */
    protected ItemListRefreshFragment<E, V> setEmptyTextRes(int resId) {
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

    protected abstract E createItems();

    protected abstract FactoryAdapter<V> createFactoryAdapter(List<V> items);

    protected abstract ListPagerRequestListener createPagerListener();

    @Override
    public abstract int getEndTextId();
}
