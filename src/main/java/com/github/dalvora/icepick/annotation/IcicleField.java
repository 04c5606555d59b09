/*
 * Holds one field's name, its Bundle type name and its cast type, and builds a cast prefix only
 * for the Parcelable and Serializable type names.
 */
package com.github.dalvora.icepick.annotation;

class IcicleField {

  private final String name;
  private final String type;
  private final String castType;

  public IcicleField(String name, String castType, String type){
    this.name = name;
    this.type = type;
    this.castType = castType;
  }

  public String getName() {
    return name;
  }

  public String getCast() {
    // Example: type Parcelable with castType a.Foo gives "(a.Foo) ", while type Int gives an empty
    // string.
    return type.equals("Serializable") || type.equals("Parcelable") ? "("+castType+") " : "";
  }

  public String getType() {
    return type;
  }
}
