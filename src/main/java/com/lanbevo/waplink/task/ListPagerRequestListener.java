/*
 * Paging callbacks that both request tasks implement; loadPage starts their request.
 */
package com.lanbevo.waplink.task;

public interface ListPagerRequestListener {
	public void loadPage();

	public void onLoadMore();

	public boolean hasMore();
}
