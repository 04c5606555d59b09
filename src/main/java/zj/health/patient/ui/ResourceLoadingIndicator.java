/*
 * Footer row for paged lists that can be added to or removed from a HeaderFooterListAdapter. The
 * constructor inflates the footer layout and sets its text from a string resource. attachAdapter
 * binds an adapter and may add the footer. setShown then keeps the adapter's footer in step with
 * the shown flag.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

/**
 * 带分页的列表自动更新指示器
 */
public class ResourceLoadingIndicator {
    private final View footerView;
    private final TextView loadingText;

    private boolean shown;
    private HeaderFooterListAdapter<?> adapter;

    /**
     * dialogTheme is passed to TextView.setText, so it must be a string resource id.
     */
    public ResourceLoadingIndicator(Context context, int dialogTheme) {
        footerView = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        loadingText = (TextView) footerView.findViewById(R.id.list_foot_loading_text);
        loadingText.setText(dialogTheme);
    }

    public ResourceLoadingIndicator attachAdapter(HeaderFooterListAdapter<?> adapter) {
        return attachAdapter(adapter, true);
    }

    /**
     * With shown false, only the adapter and flag are stored; the footer is not added until
     * setShown(true).
     */
    public ResourceLoadingIndicator attachAdapter(HeaderFooterListAdapter<?> adapter, boolean shown) {
        this.adapter = adapter;
        if (shown) adapter.addFooter(footerView);
        this.shown = shown;
        return this;
    }

    public ResourceLoadingIndicator setShown(boolean shown) {
        // The adapter is touched only when the state actually changes, so repeated setShown(true)
        // calls never add the footer twice. Without an adapter only the flag is updated.
        if (this.shown != shown && adapter != null) {
            if (shown)
                adapter.addFooter(footerView);
            else
                adapter.removeFooter(footerView);
        }
        this.shown = shown;
        return this;
    }

    public boolean isShown() {
        return shown;
    }

}
