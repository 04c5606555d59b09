package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * The search box of a screen: the layout's search_edit and search_button (layout_search). The
 * button or the keyboard's search key hands the text to {@link OnSearchListener#onSearch}; each
 * change of the text goes to {@link OnSearchListener#onSearchTextChange} and to the filter, if any.
 * One name for each setting: setHintRes, setLabelRes, setQuery, setButtonVisible, setAutoFocus.
 */
public class CustomSearchView {

    public interface OnSearchListener {
        void onSearch(String text);

        boolean onSearchTextChange(String text);
    }

    private final EditText editText;
    private final Button button;
    private OnSearchListener listener;
    private Filter filter;

    /**
     * The activity's layout must contain search_edit and search_button; otherwise the lookups
     * return null and the listener setup throws.
     */
    public CustomSearchView(Activity activity) {
        editText = (EditText) activity.findViewById(R.id.search_edit);
        button = (Button) activity.findViewById(R.id.search_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action submits, not only the search key. Returning true consumes
                // it, so the keyboard's default action never runs.
                submit();
                return true;
            }
        });
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs before the listener, and each is skipped while unset. Setting
                // either later takes effect from the next change.
                if (filter != null) {
                    filter.filter(s);
                }
                if (listener != null) {
                    // Gets the untrimmed text, while onSearch gets it trimmed. The returned
                    // boolean is ignored here.
                    listener.onSearchTextChange(s.toString());
                }
            }
        });
    }

    /**
     * With no listener set, a submit does nothing. Surrounding spaces are dropped, so "  eye " is
     * sent as "eye".
     */
    private void submit() {
        if (listener != null) {
            listener.onSearch(editText.getText().toString().trim());
        }
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomSearchView setHintRes(int hint) {
        editText.setHint(hint);
        return this;
    }

    public CustomSearchView setLabelRes(int label) {
        button.setText(label);
        return this;
    }

    public CustomSearchView setQuery(String query) {
        // Replacing the text fires afterTextChanged, so the filter and listener also see a query
        // set from code.
        editText.setText(query);
        return this;
    }

    public CustomSearchView setButtonVisible(boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Whether the box takes the focus when the screen opens.
     */
    public CustomSearchView setAutoFocus(boolean focus) {
        if (focus) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
        return this;
    }

    public CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        return this;
    }
}
