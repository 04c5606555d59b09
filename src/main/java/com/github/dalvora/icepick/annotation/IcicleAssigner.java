package com.github.dalvora.icepick.annotation;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * Answers subtype questions by fully qualified type name during annotation processing.
 */
class IcicleAssigner {

  private final Types a;
  private final Elements b;

  public IcicleAssigner(Types types, Elements elements) {
    this.a = types;
    this.b = elements;
  }

  public boolean a(String sub, String parent) {
    TypeElement subElement = this.b.getTypeElement(sub);
    TypeElement parentElement = this.b.getTypeElement(parent);
    // If either name does not resolve to a type element, the answer is false instead of an
    // exception.
    if (subElement != null && parentElement != null) {
      return this.a.isAssignable(subElement.asType(), parentElement.asType());
    } else {
      return false;
    }
  }
}
