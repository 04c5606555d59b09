package zj.health.patient.uitls;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public final class ValidUtils {

    /**
     * Only 11-digit numbers starting with 1 pass. Anything else is rejected, including spaces, a
     * leading + or a country code.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private ValidUtils() {
    }

    /**
     * A mobile phone number: 11 digits starting with 1.
     */
    public static boolean isValidContact(String text) {
        // TextUtils.isEmpty catches null before Pattern.matcher, which would throw on null. Empty
        // text is false.
        return !TextUtils.isEmpty(text) && PHONE.matcher(text).matches();
    }

    /**
     * The other way to be reached: an e-mail address.
     */
    public static boolean isValidAlternateContact(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text).matches();
    }

    /**
     * A mobile phone number (as isValidContact).
     */
    public static boolean isPhone(String text) {
        return isValidContact(text);
    }

    public static boolean isValidPhone(String text) {
        return isPhone(text);
    }

    /**
     * A password: 6 to 16 letters or digits.
     */
    public static boolean isPassword(String text) {
        return !TextUtils.isEmpty(text) && PASSWORD.matcher(text).matches();
    }

    /**
     * False if text is null, so two nulls are not the same. False if only other is null.
     */
    public static boolean isSame(String text, String other) {
        return text != null && text.equals(other);
    }

    /**
     * An 18-digit resident ID card number whose last character is its check digit (GB 11643).
     */
    public static boolean isValidIdCard(EditText editText) {
        // Surrounding spaces are dropped and a lowercase x is read as X before the check.
        String text = editText.getText().toString().trim().toUpperCase();
        if (!ID_CARD.matcher(text).matches()) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * weights[i];
        }
        // For 33010619900101123X the weighted sum of the first 17 digits is 178, and 178 % 11 = 2.
        // Index 2 of the table is X, so it passes.
        return "10X98765432".charAt(sum % 11) == text.charAt(17);
    }
}
