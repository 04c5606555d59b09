/*
 * Adds automatic paging to a swipe-enabled item list: near the list's end a footer row appears and
 * loadData fetches the next page. initAdapter hooks a ResourceLoadingIndicator footer onto the
 * current adapter. onActivityCreated registers this fragment for scroll events, and onScroll
 * chooses between revealing the footer and loading. onLoadingStart and onMessage raise and clear
 * loadingMore so only one page request runs at a time.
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
 * 带分页的列表自动更新Fragment基类
 *
 * @param <V> 适配器数据类型
 */
public abstract class PagedItemSwipeFragment<V> extends ItemListSwipeFragment<List<V>, V> implements AbsListView.OnScrollListener {
    /**
     * Footer holding the end-of-list text; it outlives adapter rebuilds and is reattached to each
     * new adapter.
     */
    private ResourceLoadingIndicator footerIndicator;
    /**
     * Guards against overlapping page loads; it is cleared only when onMessage receives the
     * result.
     */
    private boolean loadingMore;

    @Override
    protected void initAdapter(Activity activity, ListView listview) {
        super.initAdapter(activity, listview);
        // When the adapter is rebuilt, the existing indicator is attached hidden, and its footer
        // returns on the next qualifying scroll.
        if (footerIndicator != null) {
            footerIndicator.attachAdapter(getCurrentAdapter(), false);
        } else {
            // A new indicator adds its footer to the adapter immediately.
            footerIndicator = new ResourceLoadingIndicator(activity, getDialogTheme())
                    .attachAdapter(getCurrentAdapter());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this registration onScroll never runs and no further page loads.
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Acts only on a pageable, non-empty list of at least 20 items and only when
        // pagerListener.isLastPage() is false.
        if (isUsable() && !isListEmpty() && pagerListener != null && !loadingMore && items.size() >= 20 && !pagerListener.isLastPage()) {
            // First pass adds the footer only. A later pass loads when the last visible position
            // is at least items.size(): with 25 items, reaching position 25 means the footer row
            // is visible.
            if (!footerIndicator.isShown()) {
                footerIndicator.setShown(!pagerListener.isLastPage());
            } else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                ensureItems();
            }
        }
    }

    private void ensureItems() {
        loadData();
    }

    @Override
    public void onLoadingStart() {
        // Raised as loading begins so that scroll events arriving before the result are ignored.
        loadingMore = true;
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        loadingMore = false;
        // Keeps the footer for more pages or drops it after the last page.
        footerIndicator.setShown(!pagerListener.isLastPage());
    }

    @Override
    public int getDialogTheme() {
        // Used as the footer text resource when the indicator is built.
        return R.string.list_end_load_text;
    }
}
