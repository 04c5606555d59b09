/*
 * Shows province models in a single-key row layout and filters them by province name through the
 * Filterable interface. The first filtering call copies the current items into cachedItems. Each
 * query then works on a fresh copy of that snapshot taken under lock, matching case-insensitive
 * substrings. publishResults installs the matching list as the adapter's items and notifies the
 * view.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemUserProvinceModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemUserProvinceListAdapter extends
        FactoryAdapter<ListItemUserProvinceModel> implements Filterable {
    /**
     * Unfiltered snapshot, set once on the first performFiltering call and copied from on every
     * later one.
     */
    private ArrayList<ListItemUserProvinceModel> cachedItems;
    /**
     * Monitor held while cachedItems is created and while it is copied.
     */
    private final Object lock = new Object();

    private DiseaseLetterFilter filter;

    public ListItemUserProvinceListAdapter(Context context) {
        super(context);
    }

    public ListItemUserProvinceListAdapter(Context _c, List<ListItemUserProvinceModel> _o) {
        super(_c, _o);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemUserProvinceModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Creates the filter once and returns the same instance on each later call, so all callers
     * share one DiseaseLetterFilter.
     */
    @Override
	public Filter getFilter() {
        if (filter == null) {
            filter = new DiseaseLetterFilter();
        }
        return filter;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemUserProvinceModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            ViewBinder.inject(this, view);
        }

        @Override
        public void bind(ListItemUserProvinceModel obj) {
            key.setText(obj.province);
        }
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {

        @Override
		protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            if (cachedItems == null) {
                synchronized (lock) {
                    cachedItems = new ArrayList<ListItemUserProvinceModel>(items);
                }
            }
            // A null or empty query returns a full copy of the snapshot, restoring every province
            // cached at the first call.
            if (constraint == null || constraint.length() == 0) {
                ArrayList<ListItemUserProvinceModel> list;

                synchronized (lock) {
                    list = new ArrayList<ListItemUserProvinceModel>(cachedItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Lowercased with the default locale, for which the lint warning is suppressed
                // above. Each province name is lowered the same way, so "HU" matches "Hubei".
                String filterString = constraint.toString().toLowerCase();

                ArrayList<ListItemUserProvinceModel> list;
                synchronized (lock) {
                    list = new ArrayList<ListItemUserProvinceModel>(cachedItems);
                }

                int count = list.size();
                ArrayList<ListItemUserProvinceModel> nlist = new ArrayList<ListItemUserProvinceModel>();
                ListItemUserProvinceModel vms;

                // A linear scan over the copy keeps the snapshot's order in the result.
                for (int i = 0; i < count; i++) {
                    vms = list.get(i);

                    if (vms.province.toLowerCase().contains(filterString)) {
                        nlist.add(vms);
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
            }

            return results;
        }

        @Override
		protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Both branches of performFiltering store an ArrayList in values, so this cast holds.
            items = (List<ListItemUserProvinceModel>) results.values;

            // A non-empty result reports a change. An empty one invalidates the data set after
            // items has been set to the empty list.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
