/*
 * Handles a pull-to-refresh gesture by asking the fragment's pager listener for the first page
 * again.
 */
package zj.health.patient.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ItemListRefreshFragment$3
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  final ItemListRefreshFragment fragment;

  ItemListRefreshFragment$3(ItemListRefreshFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // The shared refreshing flag ignores repeated pulls until stopRefreshing, called from
    // onMessage, clears it.
    if (fragment.refreshing)
      return;
    fragment.refreshing = true;
    fragment.pagerListener.loadFirstPage();
  }
}
