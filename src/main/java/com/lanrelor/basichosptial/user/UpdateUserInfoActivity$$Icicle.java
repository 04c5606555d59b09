/*
 * Copies five fields of UpdateUserInfoActivity into a Bundle and back under BASE_KEY-prefixed
 * keys. Both methods must list the same keys, so a new field needs an entry in each.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Auto-generated bundle helper.
 */
final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY
      = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {}

  public static void saveInstanceState(final UpdateUserInfoActivity target, final Bundle bundle) {
    bundle.putInt(BASE_KEY + "from", target.from);
    bundle.putString(BASE_KEY + "province", target.province);
    bundle.putString(BASE_KEY + "city", target.city);
    bundle.putString(BASE_KEY + "type", target.type);
    bundle.putString(BASE_KEY + "detail_address", target.detailAddress);
  }

  public static void restoreInstanceState(final UpdateUserInfoActivity target, final Bundle bundle) {
    // A null bundle, as on a first launch, leaves every field untouched. A missing int key reads
    // back as 0 and a missing string as null.
    if (bundle == null) {
      return;
    }
    target.from = bundle.getInt(BASE_KEY + "from");
    target.province = bundle.getString(BASE_KEY + "province");
    target.city = bundle.getString(BASE_KEY + "city");
    target.type = bundle.getString(BASE_KEY + "type");
    target.detailAddress = bundle.getString(BASE_KEY + "detail_address");
  }
}
