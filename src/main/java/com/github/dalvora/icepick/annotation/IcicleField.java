package com.github.dalvora.icepick.annotation;

class IcicleField {

  private final String a;
  private final String c;
  private final String b;

  public IcicleField(String name, String castType, String type){
    this.a = name;
    this.c = type;
    this.b = castType;
  }

  public String a() {
    return a;
  }

  public String b() {
    // Only Serializable and Parcelable types get a cast prefix, e.g. castType "a.B" gives "(a.B)
    // "; other types get an empty string.
    return c.equals("Serializable") || c.equals("Parcelable") ? "("+b+") " : "";
  }

  public String c() {
    return c;
  }
}
