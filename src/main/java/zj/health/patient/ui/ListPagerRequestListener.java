package zj.health.patient.ui;

/**
 * Paging contract used by the list fragments to request pages and to stop scrolling loads at the
 * end.
 */
public interface ListPagerRequestListener {

    /**
     * Request the first page
     */
    public void loadFirstPage();

    /**
     * Request the next page
     */
    public void loadNextPage();

    /**
     * Is current page last?
     *
     * @return true if the current page is the last, false if not
     */
    public boolean isLastPage();
}
