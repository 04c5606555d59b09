/*
 * Stores the detail screen's type, id and order_id in a Bundle under prefixed keys and copies them
 * back onto the activity. The activity calls this through Bundles.save and Bundles.restore.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putLong(BASE_KEY + "order_id", target.order_id);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves all three fields unchanged.
    if (savedInstanceState == null) {
      return;
    }
    // Each value is read with the same BASE_KEY-prefixed key it was written under in
    // saveInstanceState.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.order_id = savedInstanceState.getLong(BASE_KEY + "order_id");
  }
}
