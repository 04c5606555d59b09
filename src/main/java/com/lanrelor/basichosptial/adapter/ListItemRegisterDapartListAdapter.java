/*
 * Lists department models by deptName and lets the list be narrowed by a text constraint.
 * getFilter hands out one filter that it creates on the first call. On its first run the filter
 * copies the current items into originalList, and every later run filters that copy, so narrowing
 * the list never loses rows. publishResults then swaps items for the matching list and notifies
 * the list view.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel>
        implements Filterable {

    /**
     * Created lazily by getFilter, which returns the same instance on every call.
     */
    private DiseaseLetterFilter letterFilter;
    /**
     * Full list taken from items on the first filter run; it stays null until then and is not
     * refreshed afterwards in this class.
     */
    private ArrayList<ListItemRegisterDepartModel> originalList;
    /**
     * Guards originalList, because Filter calls performFiltering on a worker thread.
     */
    private final Object lock = new Object();

    public ListItemRegisterDapartListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public Filter getFilter() {
        if (letterFilter == null) {
            letterFilter = new DiseaseLetterFilter();
        }
        return letterFilter;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(ListItemRegisterDepartModel listItemRegisterDepartModel) {
            key.setText(listItemRegisterDepartModel.deptName);
        }
    }

    @SuppressLint("DefaultLocale") private class DiseaseLetterFilter extends Filter {
        @Override protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Keep a copy of the unfiltered list the first time a filter runs
            if (originalList == null) {
                synchronized (lock) {
                    originalList = new ArrayList<ListItemRegisterDepartModel>(items);
                }
            }
            // A null or empty constraint restores a fresh copy of the full list.
            if (constraint == null || constraint.length() == 0) {
                ArrayList<ListItemRegisterDepartModel> list;
                synchronized (lock) {
                    list = new ArrayList<ListItemRegisterDepartModel>(originalList);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Lowercasing both the constraint and each deptName with the default locale makes
                // the match case-insensitive.
                String prefixString = constraint.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (lock) {
                    values = new ArrayList<ListItemRegisterDepartModel>(originalList);
                }
                // The copy is taken under the lock, so the loop below runs without holding it.
                int count = values.size();
                ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();
                ListItemRegisterDepartModel value;
                for (int i = 0; i < count; i++) {
                    value = values.get(i);
                    // Matching is a substring test: "eye" keeps both "Eye Clinic" and "Pediatric
                    // Eye". Each deptName must be non-null here because it is lowercased.
                    if (value.deptName.toLowerCase().contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override protected void publishResults(CharSequence constraint, FilterResults results) {
            // items now refers to the new list built by performFiltering, never to originalList
            // itself, so the full copy stays intact. The cast holds because performFiltering
            // stores only ArrayList<ListItemRegisterDepartModel> in values.
            items = (List<ListItemRegisterDepartModel>) results.values;
            // Zero matches call notifyDataSetInvalidated instead of notifyDataSetChanged; for
            // example, "zzz" matching no department leaves items empty and invalidates the data
            // set.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
