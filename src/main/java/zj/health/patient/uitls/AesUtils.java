package zj.health.patient.uitls;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for what the app keeps on the device (the remembered password): the key is made from the
 * given key text (the phone), the result is Base64 text.
 */
public final class AesUtils {

    private AesUtils() {
    }

    public static String encrypt(String key, String text) {
        try {
            // NO_WRAP keeps the Base64 text on one line, and decrypt must decode with the same
            // flag. Null text throws, wrapped in IllegalStateException.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text back, or null when there is none or it was not made with this key.
     */
    public static String decrypt(String key, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A wrong key or malformed text ends here and yields null instead of throwing.
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // The SHA-256 digest is 32 bytes, of which only the first 16 form an AES-128 key. A null
        // key hashes the text "null".
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
        return cipher;
    }
}
