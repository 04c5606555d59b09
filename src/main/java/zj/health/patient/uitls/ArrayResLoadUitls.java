/*
 * Builds list models from paired string, integer and drawable array resources. Each method starts
 * with an empty list and returns it unchanged when context is null. Rows are driven by the length
 * of the first string array, and the other arrays are read at the same index, so they need at
 * least as many entries. Resources are read through the application context.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {
    private ArrayResLoadUitls() {}

    public static ArrayList<ListItemIcoCategoryModel> loadIconCategories(Context context, int icos, int texts, int textIcos) {
        ArrayList<ListItemIcoCategoryModel> data = new ArrayList<ListItemIcoCategoryModel>();
        // A null context yields an empty list rather than an exception.
        if (context != null) {
            context = context.getApplicationContext();
            String[] titles = context.getResources().getStringArray(texts);
            // Despite the parameter name, icos supplies the integer ids and textIcos supplies the
            // drawables.
            int[] cids = context.getResources().getIntArray(icos);
            TypedArray icon = context.getResources().obtainTypedArray(textIcos);
            try {
                int size = titles.length;
                // Row i takes id cids[i], name titles[i] and the drawable at index i, so the three
                // arrays are matched by position.
                for (int i = 0; i < size; i++) {
                    ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
                    model.id = cids[i];
                    model.name = titles[i];
                    model.icon = icon.getDrawable(i);
                    data.add(model);
                }
            } catch (NullPointerException e) {
            }
        }
        return data;
    }

    public static ArrayList<ListItemTextCategoryModel> loadTextCategories(Context context, int texts) {
        ArrayList<ListItemTextCategoryModel> data = new ArrayList<ListItemTextCategoryModel>();
        if (context != null) {
            // One ListItemTextCategoryModel is made per string; an empty array gives an empty
            // list.
            String[] titles = context.getApplicationContext().getResources().getStringArray(texts);
            try {
                int size = titles.length;
                for (int i = 0; i < size; i++) {
                    data.add(new ListItemTextCategoryModel(titles[i]));
                }
            } catch (NullPointerException e) {
            }
        }
        return data;
    }

    public static ArrayList<DetailModel> loadDetails(Context context, int titles, int values) {
        ArrayList<DetailModel> data = new ArrayList<DetailModel>();
        if (context != null) {
            context = context.getApplicationContext();
            String[] titleList = context.getResources().getStringArray(titles);
            String[] valuesList = context.getResources().getStringArray(values);
            try {
                int size = titleList.length;
                // Each title yields two entries: a plain title model, then a value model with type
                // 1 and style 1. For example, 3 titles give 6 entries that alternate title and
                // value.
                for (int i = 0; i < size; i++) {
                    DetailModel title = new DetailModel();
                    title.text = titleList[i];
                    DetailModel detail = new DetailModel();
                    detail.type = 1;
                    detail.style = 1;
                    detail.text = valuesList[i];
                    data.add(title);
                    data.add(detail);
                }
            } catch (NullPointerException e) {
            }
        }
        return data;
    }
}
