/*
 * Saves and restores the province, city, address and detail address strings of
 * UserAddressDetailActivity under BASE_KEY-prefixed keys. This lets the chosen province and city
 * survive recreation without rereading the intent.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Auto-generated bundle helper.
 */
final class UserAddressDetailActivity$$Icicle {
  /**
   * The prefix ties each key to this class within a shared Bundle.
   */
  private static final String BASE_KEY
      = "com.lanrelor.basichosptial.user.UserAddressDetailActivity$$Icicle.";

  private UserAddressDetailActivity$$Icicle() {}

  public static void saveInstanceState(final UserAddressDetailActivity target, final Bundle bundle) {
    bundle.putString(BASE_KEY + "province", target.province);
    bundle.putString(BASE_KEY + "city", target.city);
    bundle.putString(BASE_KEY + "address", target.address);
    bundle.putString(BASE_KEY + "detail_address", target.detailAddress);
  }

  public static void restoreInstanceState(final UserAddressDetailActivity target, final Bundle bundle) {
    // A null bundle means a first launch. Missing keys read back as null.
    if (bundle == null) {
      return;
    }
    target.province = bundle.getString(BASE_KEY + "province");
    target.city = bundle.getString(BASE_KEY + "city");
    target.address = bundle.getString(BASE_KEY + "address");
    target.detailAddress = bundle.getString(BASE_KEY + "detail_address");
  }
}
