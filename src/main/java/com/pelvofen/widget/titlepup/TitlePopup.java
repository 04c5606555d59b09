package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup list of ActionItems shown under a view; a tap reports the item and its position to the
 * OnItemOnClickListener and closes the popup.
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemOnClick(ActionItem item, int position);
    }

    private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
    private final ArrayAdapter<CharSequence> adapter;
    private OnItemOnClickListener listener;

    public TitlePopup(Context context) {
        super(context);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onItemOnClick(items.get(position), position);
                }
            }
        });
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void addAction(ActionItem item) {
        items.add(item);
        adapter.add(item.getTitle());
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the popup under the anchor.
     */
    public void show(View anchor, View parent) {
        showAsDropDown(anchor);
    }
}
