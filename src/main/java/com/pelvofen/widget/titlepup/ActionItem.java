/*
 * Holds one popup choice's title, fixed when the item is built and returned unchanged.
 */
package com.pelvofen.widget.titlepup;

/**
 * One choice of a TitlePopup.
 */
public class ActionItem {

    private final CharSequence title;

    public ActionItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
