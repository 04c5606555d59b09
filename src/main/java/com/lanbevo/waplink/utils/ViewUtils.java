/*
 * Static helpers for view visibility, for reading text fields, and for showing or hiding the soft
 * keyboard for an activity's focused view.
 */
package com.lanbevo.waplink.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    /**
     * When gone is true the view is hidden without keeping its space, and when false it is shown;
     * setVisibility runs only on a change, and a null view is returned unchanged for chaining.
     */
    public static <V extends View> V setVisibleOrGone(V view, boolean gone) {
        if (view != null) {
            if (gone) {
                if (View.GONE != view.getVisibility()) {
                    view.setVisibility(View.GONE);
                }
            } else {
                if (View.VISIBLE != view.getVisibility()) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    /**
     * Like setVisibleOrGone, but INVISIBLE keeps the view's layout space.
     */
    public static <V extends View> V setInvisibleOrVisible(V view, boolean invisible) {
        if (view != null) {
            if (invisible) {
                if (View.INVISIBLE != view.getVisibility()) {
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                if (View.VISIBLE != view.getVisibility()) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    private ViewUtils() {
    }

    /**
     * Throws on a null field; empty text becomes null, while text of only whitespace is returned
     * as is.
     */
    @SuppressWarnings("deprecation")
	public static String getTextOrNull(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("EditText is null");
        }
        String text = editText.getText().toString();
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * 隐藏软键盘(可用于所有的Activity)
     * 
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        // Uses the focused view's window token, so nothing happens when no view has focus; errors
        // are only printed.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = activity.getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SHOW_FORCED asks the keyboard to stay up until it is hidden explicitly; like hideKeyboard,
     * this needs a focused view.
     */
    @SuppressWarnings("deprecation")
	public static void showKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = activity.getCurrentFocus();
            if (v != null) {
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
