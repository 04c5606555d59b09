package com.github.dalvora.icepick.annotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a field's type name to the Bundle method suffix used to store it, e.g. int maps to Int, as
 * in Bundle.putInt.
 */
class IcicleConverter {

  private static final Map<String, String> a = new HashMap<String, String>();

  private final IcicleAssigner b;

  static {
    // Keys are exact type strings. A primitive and its boxed type share one suffix, so int and
    // java.lang.Integer both give Int.
    a.put("java.lang.String".toString(), "String");
    a.put("java.lang.String[]".toString(), "StringArray");

    a.put("int", "Int");
    a.put("int[]", "IntArray");
    a.put("java.lang.Integer", "Int");
    a.put("java.lang.Integer[]", "IntArray");

    a.put("long", "Long");
    a.put("long[]", "LongArray");
    a.put("java.lang.Long", "Long");
    a.put("java.lang.Long[]", "LongArray");

    a.put("double", "Double");
    a.put("double[]", "DoubleArray");
    a.put("java.lang.Double", "Double");
    a.put("java.lang.Double[]", "DoubleArray");

    a.put("short", "Short");
    a.put("short[]", "ShortArray");
    a.put("java.lang.Short", "Short");
    a.put("java.lang.Short[]", "ShortArray");

    a.put("float", "Float");
    a.put("float[]", "FloatArray");
    a.put("java.lang.Float", "Float");
    a.put("java.lang.Float[]", "FloatArray");

    a.put("byte", "Byte");
    a.put("byte[]", "ByteArray");
    a.put("java.lang.Byte", "Byte");
    a.put("java.lang.Byte[]", "ByteArray");

    a.put("boolean", "Boolean");
    a.put("boolean[]", "BooleanArray");
    a.put("java.lang.Boolean", "Boolean");
    a.put("java.lang.Boolean[]", "BooleanArray");

    a.put("char", "Char");
    a.put("char[]", "CharArray");
    a.put("java.lang.Character", "Char");
    a.put("java.lang.Character[]", "CharArray");

    a.put("java.lang.CharSequence", "CharSequence");
    a.put("java.lang.CharSequence[]", "CharSequenceArray");

    a.put("android.os.Bundle", "Bundle");
    a.put("android.os.Bundle[]", "BundleArray");
    // Only Parcelable arrays are listed; a single Parcelable is matched by assignability in c.
    a.put("android.os.Parcelable[]", "ParcelableArray");

    a.put("java.util.ArrayList<java.lang.String>", "StringArrayList");
    a.put("java.util.ArrayList<java.lang.CharSequence>", "CharSequenceArrayList");
    a.put("java.util.ArrayList<java.lang.Integer>", "IntegerArrayList");
  }

  public IcicleConverter(IcicleAssigner assigner) {
    this.b = assigner;
  }

  /**
   * Lookup order is the exact table entry, then a Parcelable or Serializable subtype, then a list
   * or sparse array of Parcelables. Parcelable wins when a type is both. Unmatched types throw.
   */
  public String a(String typeFqn) {
    String type = b(typeFqn);

    if (type == null) {
      type = c(typeFqn);
      if (type == null) {
        type = f(typeFqn);
        if (type == null) {
          throw new RuntimeException("Impossible to put a " + typeFqn + " into a Bundle");
        }
      }
    }
    return type;
  }

  private String b(String typeFqn) {
    return a.get(typeFqn);
  }

  private String c(String typeFqn) {
    return d(typeFqn) ? "Parcelable" : e(typeFqn) ? "Serializable" : null;
  }

  private boolean d(String fieldType) {
    return a(fieldType, "android.os.Parcelable");
  }

  private boolean e(String fieldType) {
    return a(fieldType, "java.io.Serializable");
  }

  private boolean a(String fieldType, String parcelable) {
    return b.a(fieldType, parcelable);
  }

  private String f(String typeFqn) {
    return  g(typeFqn) ? "ParcelableArrayList" :
        j(typeFqn) ? "SparseParcelableArray" : null;
  }

  /**
   * Matches lists of Parcelable subtypes; lists of String, CharSequence or Integer were already
   * matched by the table.
   */
  private boolean g(String fieldType) {
    return h(fieldType) && d(i(fieldType));
  }

  private boolean h(String fieldType) {
    return fieldType.startsWith("java.util.ArrayList");
  }

  /**
   * Strips the 20-character prefix "java.util.ArrayList<" and the closing ">", e.g.
   * "java.util.ArrayList<a.B>" gives "a.B".
   */
  private String i(String fieldType) {
    // 20 is relative to java.util.ArrayList<>; length
    return fieldType.substring(20, fieldType.length() - 1);
  }

  private boolean j(String fieldType) {
    return k(fieldType) && d(l(fieldType));
  }

  private boolean k(String fieldType) {
    return fieldType.startsWith("android.util.SparseArray");
  }

  /**
   * Same stripping with the 25-character prefix "android.util.SparseArray<", e.g.
   * "android.util.SparseArray<a.B>" gives "a.B".
   */
  private String l(String fieldType) {
    // 25 is relative to android.util.SparseArray<>; length
    return fieldType.substring(25, fieldType.length() - 1);
  }
}
