/*
 * Stand-in for Tencent's JCE (com.qq.taf.jce.dynamic), which can't be had here: a field of a
 * dynamically read JCE struct, known by its tag (here "order").
 *   b(int) = createZero(int): an empty field with that tag.
 */
package com.qq.taf.jce.dynamic;

public class JceField {
    public final int order;

    JceField(int order) {
        this.order = order;
    }

    public static JceField b(int order) {
        return new JceField(order);
    }
}
