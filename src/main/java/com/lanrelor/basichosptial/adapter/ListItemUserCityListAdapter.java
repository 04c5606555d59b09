/*
 * Shows city models in a single-key row layout and filters them by city name through the
 * Filterable interface. On the first filtering call the current items are copied into cachedItems.
 * Every later query filters a copy of that snapshot with a case-insensitive substring match.
 * publishResults then swaps the adapter's items for the result and notifies the list.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemUserCityModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemUserCityListAdapter extends
		FactoryAdapter<ListItemUserCityModel> implements Filterable {
	/**
	 * Snapshot of the unfiltered items, filled on the first filter call and created and copied
	 * under lock.
	 */
	private ArrayList<ListItemUserCityModel> cachedItems;
	private final Object lock = new Object();

	private DiseaseLetterFilter filter;

	public ListItemUserCityListAdapter(Context context) {
		super(context);
	}

	public ListItemUserCityListAdapter(Context _c,
			List<ListItemUserCityModel> _o) {
		super(_c, _o);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemUserCityModel> createViewHolder(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new DiseaseLetterFilter();
		}
		return filter;
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemUserCityModel> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ViewBinder.inject(this, view);
		}

		@Override
		public void bind(ListItemUserCityModel obj) {
			key.setText(obj.city);
		}

	}

	@SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			FilterResults results = new FilterResults();
			// Taken only once, so later queries, even an empty one, start from the items present
			// at the first call rather than from the filtered list now in items.
			if (cachedItems == null) {
				synchronized (lock) {
					cachedItems = new ArrayList<ListItemUserCityModel>(
							items);
				}
			}
			// A null or empty query yields a full copy of the snapshot, bringing back every city.
			if (constraint == null || constraint.length() == 0) {
				ArrayList<ListItemUserCityModel> list;

				synchronized (lock) {
					list = new ArrayList<ListItemUserCityModel>(
							cachedItems);
				}
				results.values = list;
				results.count = list.size();
			} else {
				String filterString = constraint.toString().toLowerCase();

				ArrayList<ListItemUserCityModel> list;
				synchronized (lock) {
					list = new ArrayList<ListItemUserCityModel>(
							cachedItems);
				}

				int count = list.size();
				ArrayList<ListItemUserCityModel> nlist = new ArrayList<ListItemUserCityModel>();
				ListItemUserCityModel vms;

				for (int i = 0; i < count; i++) {
					vms = list.get(i);

					// Both sides are lowercased, so query "ha" matches city "Hangzhou" through
					// "hangzhou".
					if (vms.city.toLowerCase().contains(filterString)) {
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
			items = (List<ListItemUserCityModel>) results.values;

			// With zero matches the list is told its data is invalid rather than changed. items
			// has already been replaced by the empty list at that point.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}
}
