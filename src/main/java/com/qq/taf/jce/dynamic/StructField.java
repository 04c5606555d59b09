/*
 * Keeps a struct's child fields in an array sorted by ascending order, so binarySearch with
 * ORDER_COMPARATOR can find, replace or insert a field by its order. The constructor uses the
 * array as given, so it must already be sorted with distinct orders.
 */
package com.qq.taf.jce.dynamic;

import java.util.Arrays;
import java.util.Comparator;

public class StructField extends JceField {
    private JceField[] fields;
    private static final Comparator<JceField> ORDER_COMPARATOR;

    static {
        ORDER_COMPARATOR = new Comparator<JceField>() {

            public int compare(JceField o1, JceField o2) {
                return o1.order - o2.order;
            }

        };
    }

    StructField(JceField[] fields, int order) {
        super(order);
        this.fields = fields;
    }

    /**
     * Returns the live array itself, which putField replaces with a new one on each insertion.
     */
    public JceField[] getFields() {
        return this.fields;
    }

    /**
     * Returns true when an existing field is replaced and false when a new one is inserted.
     * Insertion copies the fields into an array one longer, around the insertion point: for orders
     * [1,3,5] and order 4, index is -3, newPos is 2 and the result is [1,3,4,5]. The sort holds
     * only if the field's own order equals order.
     */
    public boolean putField(int order, JceField field) {
        int index = Arrays.binarySearch(this.fields, JceField.b(order), ORDER_COMPARATOR);
        boolean containsField;
        if (index >= 0) {
            this.fields[index] = field;
            containsField = true;
        } else {
            int newPos = (-index) - 1;
            JceField[] fields = new JceField[(this.fields.length + 1)];
            for (int i = 0; i < newPos; i++) {
                fields[i] = this.fields[i];
            }

            fields[newPos] = field;
            for (int i2 = newPos; i2 < this.fields.length; i2++) {
                fields[i2 + 1] = this.fields[i2];
            }
            this.fields = fields;

            containsField = false;
        }

        return containsField;
    }

    public JceField getField(int order) {
        int index = Arrays.binarySearch(this.fields, JceField.b(order), ORDER_COMPARATOR);
        // Returns null when no field has that order, including when the array is empty.
        return index >= 0 ? this.fields[index] : null;
    }
}
