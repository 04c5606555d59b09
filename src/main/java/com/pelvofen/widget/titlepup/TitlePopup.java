/*
 * Shows ActionItem titles in a focusable drop-down popup under an anchor view. Each added item
 * goes both into the items list and into the default adapter, so a row's position is also that
 * item's index, and onTap maps a tapped position back to its ActionItem. When a layout resource is
 * given, show rebuilds the content from that layout on every call, copies the current titles into
 * a fresh adapter, and sizes the popup to the anchor's width and, past visibleItemCount items, to
 * that many rows. The id, layout and count setters are read in showLayout, so they must be called
 * before show.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup list of ActionItems shown under a view; a tap reports the item and its position to the
 * OnItemOnClickListener and closes the popup. Built with a layout (TitlePopup(Context, int)), the
 * list is that layout's setListViewId view, its rows setItemLayout with the title in
 * setItemTextViewId, and at most setVisibleItemCount rows show at once (the rest scroll).
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemOnClick(ActionItem item, int position);
    }

    private final Context context;
    /**
     * Kept in the same order as the adapter rows, so a row position indexes this list directly.
     */
    private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
    private final ArrayAdapter<CharSequence> adapter;
    private OnItemOnClickListener listener;
    private int layoutRes;
    private int listViewId;
    private int itemLayout;
    private int itemTextViewId;
    private int visibleItemCount;

    /**
     * Dismisses first, then reports; the default list and any layout list share this listener, and
     * both are filled in items order.
     */
    private final AdapterView.OnItemClickListener onTap = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dismiss();
            if (listener != null) {
                listener.onItemOnClick(items.get(position), position);
            }
        }
    };

    public TitlePopup(Context context) {
        super(context);
        this.context = context;
        ListView list = new ListView(context);
        // Default rows use the platform's one-line item layout; this list is replaced whenever a
        // layout resource is set.
        adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(onTap);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public TitlePopup(Context context, int layoutRes) {
        this(context);
        // A layoutRes of zero keeps the default list, because show only switches to the layout for
        // a non-zero value.
        this.layoutRes = layoutRes;
    }

    public void addAction(ActionItem item) {
        items.add(item);
        adapter.add(item.getTitle());
    }

    public void addActions(String[] titles) {
        for (String title : titles) {
            addAction(new ActionItem(title));
        }
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public void setListViewId(int listViewId) {
        this.listViewId = listViewId;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setItemTextViewId(int itemTextViewId) {
        this.itemTextViewId = itemTextViewId;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    /**
     * Shows the popup under the anchor.
     */
    public void show(View anchor, View parent) {
        // The layout content is rebuilt on each show, so items added after an earlier show still
        // appear.
        if (layoutRes != 0) {
            showLayout(anchor);
        }
        showAsDropDown(anchor);
    }

    /** Puts the items into the given layout's list, as wide as the anchor. */
    private void showLayout(View anchor) {
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        ListView list = (ListView) content.findViewById(listViewId);
        ArrayList<CharSequence> titles = new ArrayList<CharSequence>();
        for (ActionItem item : items) {
            titles.add(item.getTitle());
        }
        ArrayAdapter<CharSequence> rows = new ArrayAdapter<CharSequence>(context, itemLayout, itemTextViewId, titles);
        list.setAdapter(rows);
        list.setOnItemClickListener(onTap);
        setContentView(content);
        // A width of zero means the anchor is not laid out yet, so the popup keeps its
        // wrap-content width.
        if (anchor.getWidth() > 0) {
            setWidth(anchor.getWidth());
        }
        // Example: 8 items, visibleItemCount 5, a measured row of 40px and a 1px divider give a
        // height of (40 + 1) * 5 = 205, and the other 3 rows scroll. A zero count, or no more
        // items than the count, keeps the current height.
        if (visibleItemCount > 0 && titles.size() > visibleItemCount) {
            // Measures the first row alone with no bounds; the height uses that one row's size for
            // every row.
            View row = rows.getView(0, null, list);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            setHeight((row.getMeasuredHeight() + list.getDividerHeight()) * visibleItemCount);
        }
    }
}
