/*
 * Wraps a BaseAdapter with header and footer views that can be added and removed after
 * construction. The header and footer lists handed to the HeaderViewListAdapter base are also kept
 * here, so additions go straight into the lists the base reads. Each successful add or remove
 * calls notifyDataSetChanged on the wrapped adapter to trigger a redraw. getBaseAdapter and
 * getWrappedAdapter both return that same wrapped adapter.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

    /**
     * Returns the same wrapped adapter as getBaseAdapter, so callers of the base type reach the
     * typed adapter.
     */
    @Override
    public ListAdapter getWrappedAdapter() {
        return getBaseAdapter();
    }

    private final ListView listView;

    private final E adapter;
    private final ArrayList<ListView.FixedViewInfo> headers;
    private final ArrayList<ListView.FixedViewInfo> footers;

    public HeaderFooterListAdapter(ListView listView, E adapter) {
        this(new ArrayList<ListView.FixedViewInfo>(), new ArrayList<ListView.FixedViewInfo>(), listView, adapter);
    }

    /**
     * The same two list instances go to super and to the fields; nothing can run before the super
     * call, so the public constructor creates the lists and hands them through this one.
     */
    private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> headers, ArrayList<ListView.FixedViewInfo> footers, ListView listView, E adapter) {
        super(headers, footers, adapter);
        this.headers = headers;
        this.footers = footers;
        this.listView=listView;
        this.adapter = adapter;
    }

    public HeaderFooterListAdapter<E> addHeader(View view) {
        return addHeader(view, null, false);
    }

    public HeaderFooterListAdapter<E> addHeader(View view, Object data, boolean isSelectable) {
        // FixedViewInfo is an inner class of ListView, so it is created through the listView
        // instance; adding to headers changes the list the base adapter reads.
        final ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = view;
        info.data = data;
        info.isSelectable = isSelectable;
        this.headers.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    public HeaderFooterListAdapter<E> addFooter(View view) {
        return addFooter(view, null, false);
    }

    /**
     * Does the same as addHeader, but for the footer list.
     */
    public HeaderFooterListAdapter<E> addFooter(View view, Object data, boolean isSelectable) {
        final ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = view;
        info.data = data;
        info.isSelectable = isSelectable;
        this.footers.add(info);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * The base removes from the same headers list; a redraw is requested only when the view was
     * found.
     */
    @Override
    public boolean removeHeader(View view) {
        boolean removed = super.removeHeader(view);
        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    public boolean removeAllHeaders(){
        boolean removed=false;
        if (!headers.isEmpty()){
            // The headers are copied first because each super.removeHeader call removes from
            // headers, and looping over the live list while it shrinks would throw
            // ConcurrentModificationException.
            ListView.FixedViewInfo[] views = headers.toArray(new ListView.FixedViewInfo[headers.size()]);
            for(ListView.FixedViewInfo view:views){
                // super.removeHeader comes before the ||removed test so it runs for every header;
                // the other order would skip the rest after the first success. Example: three
                // headers, all removed, give true and one notify; no headers give false and no
                // notify.
                if(super.removeHeader(view.view)||removed){
                    removed=true;
                }
            }
        }
        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    public boolean removeAllFooters(){
        boolean removed=false;
        if (!footers.isEmpty()){
            // Uses the same copy-then-remove loop as removeAllHeaders, applied to footers, with
            // super.removeFooter called first for each one.
            ListView.FixedViewInfo[] views = footers.toArray(new ListView.FixedViewInfo[footers.size()]);
            for(ListView.FixedViewInfo view:views){
                if(super.removeFooter(view.view)||removed){
                    removed=true;
                }
            }
        }
        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public boolean removeFooter(View view) {
        boolean removed = super.removeFooter(view);

        if (removed) {
            adapter.notifyDataSetChanged();
        }
        return removed;
    }

    public E getBaseAdapter() {
        return adapter;
    }

    /**
     * Reports only whether the wrapped adapter is empty, so headers and footers do not count as
     * content.
     */
    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
