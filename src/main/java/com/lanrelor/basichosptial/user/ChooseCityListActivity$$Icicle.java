/*
 * Writes ChooseCityListActivity's province and city fields into a Bundle and reads them back.
 * Every key starts with the class name, so these entries stay apart from others in the same
 * bundle.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class ChooseCityListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.ChooseCityListActivity$$Icicle.";

  private ChooseCityListActivity$$Icicle() {
  }

  public static void saveInstanceState(ChooseCityListActivity target, Bundle state) {
    state.putString(BASE_KEY + "province", target.province);
    state.putString(BASE_KEY + "city", target.city);
  }

  public static void restoreInstanceState(ChooseCityListActivity target, Bundle state) {
    // A null bundle leaves both fields unchanged.
    if (state == null) {
      return;
    }
    target.province = state.getString(BASE_KEY + "province");
    target.city = state.getString(BASE_KEY + "city");
  }
}
