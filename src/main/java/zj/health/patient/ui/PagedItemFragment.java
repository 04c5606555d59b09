/*
 * Adds endless paging to the list fragment by attaching a loading footer to the header-footer
 * adapter; scroll events then request the next page once the user reaches the footer. The
 * loadingMore flag is raised in onLoadingStart and cleared in onMessage, and it stops scrolling
 * from requesting more while a page is loading.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

/**
 * Fragment that handles infinite pagination of list items
 */
public abstract class PagedItemFragment<V> extends ItemListFragment<List<V>, V>
        implements AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;

    private boolean loadingMore;

    @Override
    protected void initAdapter(Activity activity, ListView listView) {
        super.initAdapter(activity, listView);

        // A recreated view reuses the existing indicator and reattaches it to the new adapter.
        if (loadingIndicator != null)
            loadingIndicator.attachAdapter(getHeaderFooterAdapter(), false);
        else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getEndTextId());
            loadingIndicator.attachAdapter(getHeaderFooterAdapter());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging waits while the list is hidden, before a pager exists, during a load, with fewer
        // than 20 items, or on the last page.
        if (isUsable()) {
            // Loading, don't interfere
            if (!listShown)
                return;

            // Haven't finished first load or at the end of the list
            if (requestListener == null || loadingMore || data.size() < 20 || requestListener.isLastPage())
                return;

            // A first qualifying scroll only reveals the footer. A later scroll requests a page
            // once the last visible position reaches data.size(), for example position 20 with 20
            // items.
            if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(!requestListener.isLastPage());
            } else if (listView != null && listView.getLastVisiblePosition() >= data.size()) {
                loadNextPage();
            }
        }
    }

    /**
     * Load the next page
     */
    private void loadNextPage() {
        load();
    }

    @Override
    public void onLoadingStart() {
        loadingMore = true;
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        loadingMore = false;
        // The footer stays shown only while more pages remain.
        loadingIndicator.setShown(!requestListener.isLastPage());
    }

    @Override
    public int getDialogTheme() {
        return getEndTextId();
    }

    /**
     * Get text id
     *
     * @return text id
     */
    @Override
    public int getEndTextId() {
        return R.string.list_end_load_text;
    }
}
