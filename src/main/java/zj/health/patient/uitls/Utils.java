package zj.health.patient.uitls;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Helpers for reading form fields.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The field's text, or null when it is empty.
     */
    public static String getText(EditText editText) {
        String text = editText.getText().toString();
        // Only empty text becomes null; text of spaces alone is returned as is.
        return TextUtils.isEmpty(text) ? null : text;
    }
}
