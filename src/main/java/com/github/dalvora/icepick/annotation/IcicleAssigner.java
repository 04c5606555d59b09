/*
 * Tells whether one named type can be assigned to another, using the annotation-processing Types
 * and Elements utilities. Both names are resolved to TypeElements; if either cannot be resolved,
 * the result is false.
 */
package com.github.dalvora.icepick.annotation;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

class IcicleAssigner {

  private final Types types;
  private final Elements elements;

  public IcicleAssigner(Types types, Elements elements) {
    this.types = types;
    this.elements = elements;
  }

  public boolean isAssignable(String sub, String parent) {
    TypeElement subElement = this.elements.getTypeElement(sub);
    TypeElement parentElement = this.elements.getTypeElement(parent);
    if (subElement != null && parentElement != null) {
      return this.types.isAssignable(subElement.asType(), parentElement.asType());
    } else {
      return false;
    }
  }
}
