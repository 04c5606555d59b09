/*
 * Maps a field's fully qualified type name to a type name, such as Int or StringArrayList, that
 * says how the field is put into a Bundle. convert tries four sources in order: the fixed table,
 * Parcelable by assignability through IcicleAssigner, Serializable the same way, then an ArrayList
 * or SparseArray with a Parcelable element type. If none matches, it throws a RuntimeException.
 * The table comes first, so a String gets String even though it is also Serializable.
 */
package com.github.dalvora.icepick.annotation;

import java.util.HashMap;
import java.util.Map;

class IcicleConverter {

  /**
   * Keys must match the type string exactly, including any generic argument. Primitive and boxed
   * forms share a value; for example, int and java.lang.Integer both map to Int.
   */
  private static final Map<String, String> suffixes = new HashMap<String, String>();

  private final IcicleAssigner assigner;

  static {
    suffixes.put("java.lang.String", "String");
    suffixes.put("java.lang.String[]", "StringArray");

    suffixes.put("int", "Int");
    suffixes.put("int[]", "IntArray");
    suffixes.put("java.lang.Integer", "Int");
    suffixes.put("java.lang.Integer[]", "IntArray");

    suffixes.put("long", "Long");
    suffixes.put("long[]", "LongArray");
    suffixes.put("java.lang.Long", "Long");
    suffixes.put("java.lang.Long[]", "LongArray");

    suffixes.put("double", "Double");
    suffixes.put("double[]", "DoubleArray");
    suffixes.put("java.lang.Double", "Double");
    suffixes.put("java.lang.Double[]", "DoubleArray");

    suffixes.put("short", "Short");
    suffixes.put("short[]", "ShortArray");
    suffixes.put("java.lang.Short", "Short");
    suffixes.put("java.lang.Short[]", "ShortArray");

    suffixes.put("float", "Float");
    suffixes.put("float[]", "FloatArray");
    suffixes.put("java.lang.Float", "Float");
    suffixes.put("java.lang.Float[]", "FloatArray");

    suffixes.put("byte", "Byte");
    suffixes.put("byte[]", "ByteArray");
    suffixes.put("java.lang.Byte", "Byte");
    suffixes.put("java.lang.Byte[]", "ByteArray");

    suffixes.put("boolean", "Boolean");
    suffixes.put("boolean[]", "BooleanArray");
    suffixes.put("java.lang.Boolean", "Boolean");
    suffixes.put("java.lang.Boolean[]", "BooleanArray");

    suffixes.put("char", "Char");
    suffixes.put("char[]", "CharArray");
    suffixes.put("java.lang.Character", "Char");
    suffixes.put("java.lang.Character[]", "CharArray");

    suffixes.put("java.lang.CharSequence", "CharSequence");
    suffixes.put("java.lang.CharSequence[]", "CharSequenceArray");

    suffixes.put("android.os.Bundle", "Bundle");
    suffixes.put("android.os.Bundle[]", "BundleArray");
    // Only Parcelable arrays are listed; a single Parcelable is matched by assignability in
    // parcelableOrSerializable.
    suffixes.put("android.os.Parcelable[]", "ParcelableArray");

    // Only these three element types have list entries; an ArrayList of a Parcelable type is
    // handled by parcelableListOrSparseArray.
    suffixes.put("java.util.ArrayList<java.lang.String>", "StringArrayList");
    suffixes.put("java.util.ArrayList<java.lang.CharSequence>", "CharSequenceArrayList");
    suffixes.put("java.util.ArrayList<java.lang.Integer>", "IntegerArrayList");
  }

  public IcicleConverter(IcicleAssigner assigner) {
    this.assigner = assigner;
  }

  public String convert(String typeFqn) {
    // Example: for java.util.ArrayList<a.Foo>, where a.Foo is Parcelable, the table lookup misses,
    // and if the whole-type checks also return false the result is ParcelableArrayList.
    String type = lookup(typeFqn);

    if (type == null) {
      type = parcelableOrSerializable(typeFqn);
      if (type == null) {
        type = parcelableListOrSparseArray(typeFqn);
        if (type == null) {
          throw new RuntimeException("Impossible to put a " + typeFqn + " into a Bundle");
        }
      }
    }
    return type;
  }

  private String lookup(String typeFqn) {
    return suffixes.get(typeFqn);
  }

  /**
   * Parcelable is tested before Serializable, so a type assignable to both gets Parcelable.
   */
  private String parcelableOrSerializable(String typeFqn) {
    return isParcelable(typeFqn) ? "Parcelable" : isSerializable(typeFqn) ? "Serializable" : null;
  }

  private boolean isParcelable(String fieldType) {
    return isAssignable(fieldType, "android.os.Parcelable");
  }

  private boolean isSerializable(String fieldType) {
    return isAssignable(fieldType, "java.io.Serializable");
  }

  private boolean isAssignable(String fieldType, String parcelable) {
    return assigner.isAssignable(fieldType, parcelable);
  }

  private String parcelableListOrSparseArray(String typeFqn) {
    // Reached only after the whole-type checks fail. An ArrayList or SparseArray whose element
    // type is not Parcelable gets null here, so convert throws.
    return  isParcelableArrayList(typeFqn) ? "ParcelableArrayList" :
        isParcelableSparseArray(typeFqn) ? "SparseParcelableArray" : null;
  }

  private boolean isParcelableArrayList(String fieldType) {
    return isArrayList(fieldType) && isParcelable(arrayListElementType(fieldType));
  }

  private boolean isArrayList(String fieldType) {
    return fieldType.startsWith("java.util.ArrayList");
  }

  /**
   * Example: java.util.ArrayList<a.Foo> gives a.Foo, skipping the 20-character prefix and dropping
   * the trailing >.
   */
  private String arrayListElementType(String fieldType) {
    // 20 is relative to java.util.ArrayList<>; length
    return fieldType.substring(20, fieldType.length() - 1);
  }

  private boolean isParcelableSparseArray(String fieldType) {
    return isSparseArray(fieldType) && isParcelable(sparseArrayElementType(fieldType));
  }

  private boolean isSparseArray(String fieldType) {
    return fieldType.startsWith("android.util.SparseArray");
  }

  /**
   * Example: android.util.SparseArray<a.Foo> gives a.Foo, skipping the 25-character prefix and
   * dropping the trailing >.
   */
  private String sparseArrayElementType(String fieldType) {
    // 25 is relative to android.util.SparseArray<>; length
    return fieldType.substring(25, fieldType.length() - 1);
  }
}
