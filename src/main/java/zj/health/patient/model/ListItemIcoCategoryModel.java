package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A menu row with an icon: the category's id, its name and icon.
 */
public class ListItemIcoCategoryModel {

    /**
     * These fields are filled by whoever builds the menu; unset ones stay 0 or null.
     */
    public int id;
    public String name;
    public Drawable icon;
}
