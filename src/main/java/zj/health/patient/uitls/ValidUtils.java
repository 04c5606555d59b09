package zj.health.patient.uitls;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public final class ValidUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private ValidUtils() {
    }

    /**
     * A mobile phone number: 11 digits starting with 1.
     */
    public static boolean isValidContact(String text) {
        return !TextUtils.isEmpty(text) && PHONE.matcher(text).matches();
    }

    /**
     * The other way to be reached: an e-mail address.
     */
    public static boolean isValidAlternateContact(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text).matches();
    }
}
