/*
 * Enables a submit button only while every registered EditText has text. addEditText registers
 * this object as each field's TextWatcher, and every text change runs updateSubmitState. That
 * method throws unless setSubmitButton has been called and at least one field is registered, so
 * the button must be set before any watched field changes. The add and set methods return this so
 * calls can be chained.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public class TextWatcherFactory implements TextWatcher {
    private ArrayList<EditText> editTexts = new ArrayList<EditText>();
    private Button submitButton;

    public TextWatcherFactory() {
        super();
    }

    /**
     * Throws NullPointerException for a null field; otherwise each call adds one more watched
     * field, including repeats.
     */
    public TextWatcherFactory addEditText(EditText editText) {
        if (editText != null) {
            editTexts.add(editText);
            editText.addTextChangedListener(this);
        } else {
            throw new NullPointerException("EditText is null");
        }
        return this;
    }

    public TextWatcherFactory setSubmitButton(Button button) {
        this.submitButton = button;
        return this;
    }

    /**
     * A field counts as filled when Utils.getText returns non-null for it. One unfilled field,
     * such as the first of three, stops the scan and disables the button.
     */
    public void updateSubmitState() {
        if (submitButton != null) {
            if (!editTexts.isEmpty()) {
                int size = editTexts.size();
                boolean flag = true;
                for (int i = 0; i < size; i++) {
                    if (Utils.getText(editTexts.get(i)) == null) {
                        flag = false;
                        break;
                    }
                }
                submitButton.setEnabled(flag);
                return;
            }
            // The missing-button and empty-list cases throw instead of returning, so callers find
            // out about incomplete setup.
            throw new NullPointerException("edits is empty");
        }
        throw new NullPointerException("submit button is null");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit in any registered field recomputes the button state.
        updateSubmitState();
    }
}
