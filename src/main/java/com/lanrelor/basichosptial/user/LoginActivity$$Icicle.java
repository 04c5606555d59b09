/*
 * Saves the activity's from field into a Bundle and reads it back, under one key made of BASE_KEY
 * plus "from", so both methods must build the same key.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";
    public static void saveInstanceState(LoginActivity target, Bundle bundle) {
        bundle.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(LoginActivity target, Bundle bundle) {
        // A null bundle means there is no saved state, so target.from keeps its current value.
        if (bundle == null) {
            return;
        }
        target.from = bundle.getInt(BASE_KEY + "from");
    }

    private LoginActivity$$Icicle() {
    }
}
