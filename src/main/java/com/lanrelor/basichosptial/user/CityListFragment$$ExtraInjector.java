/*
 * Copies the required "province" extra from the given source into CityListFragment.province. It
 * throws IllegalStateException when the extra is absent and casts a present value to String.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class CityListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, CityListFragment target, Object source) {
    Object value = finder.getExtra(source, "province");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'province' for field 'province' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.province = (String) value;

  }
}
