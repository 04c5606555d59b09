package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the swipe list screens; rows are used as in a ListView.
 */
public class SwipeListView extends ListView {

    /**
     * This is the only constructor, so the list is built with attributes.
     */
    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
