/*
 * Shows disease models in a list grouped by the first character of each model's letter, with
 * sticky headers, fast-scroll sections and a case-insensitive name filter. computeSectionStarts
 * turns the current items into parallel arrays of section starts and section letters; it runs from
 * both constructors and from every notifyDataSetChanged, so section lookups follow the displayed
 * list. The first filter pass snapshots the full list into originalItems; from then on the add
 * methods write to that snapshot under lock, and publishResults swaps items for the filtered copy.
 * If equal first letters are not adjacent in items, the same letter becomes more than one section.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<ListItemDiseaseModel> implements Filterable, SectionIndexer, StickyListHeadersAdapter {
	/**
	 * Position in items where each section begins, one entry per section and parallel to
	 * sectionLetters.
	 */
	private int[] sectionStarts;
	/**
	 * First character of each section, handed out as the SectionIndexer sections.
	 */
	private Character[] sectionLetters;
	/**
	 * Guards originalItems, which the add methods change and the filter copies from its worker
	 * thread.
	 */
	private final Object lock = new Object(); // 定义一对象锁
	/**
	 * Stays null until the filter first runs; after that it holds the unfiltered list, while items
	 * holds only what is displayed.
	 */
	private ArrayList<ListItemDiseaseModel> originalItems; // 原始值容器
	/**
	 * Set by the first notifyDataSetChanged and never cleared, so after that each add into
	 * originalItems also triggers a refresh.
	 */
	private boolean dataSetChanged; // 是否调用了notifyDataSetChanged方法
	private DiseaseLetterFilter filter;

	// 实现SectionIndexer和StickyListHeadersAdapter方法重载
	@Override
	public Object[] getSections() {
		return getSectionLetters();
	}

	public DiseaseLetterAdapter(Context context) {
		super(context);
		sectionStarts = computeSectionStarts();
	}

	public DiseaseLetterAdapter(Context context, List<ListItemDiseaseModel> items) {
		super(context, items);
		sectionStarts = computeSectionStarts();
	}

	/**
	 * Walks items once and opens a new section wherever the first character of letter differs from
	 * the previous item's. Example: letters A, A, B, C, C give starts [0, 2, 3] and letters [A, B,
	 * C]. Each letter must be non-empty, since charAt(0) is read.
	 */
	private int[] computeSectionStarts() {
		ArrayList<Integer> sectionStartsAr = new ArrayList<Integer>();
		ArrayList<Character> SectionLettersAr = new ArrayList<Character>();
		int[] localSectionStarts;
		// With no items it returns an empty array and leaves sectionLetters as it was.
		if (items == null || items.isEmpty()) {
			localSectionStarts = new int[0];
			return localSectionStarts;
		}
		int count = items.size();
		char prevFirstLetter = items.get(0).letter.charAt(0);
		sectionStartsAr.add(0);
		SectionLettersAr.add(prevFirstLetter);
		for (int i = 1; i < count; i++) {
			char firstLetter = items.get(i).letter.charAt(0);
			if (firstLetter != prevFirstLetter) {
				prevFirstLetter = firstLetter;
				SectionLettersAr.add(prevFirstLetter);
				sectionStartsAr.add(i);
			}
		}

		// Copy the boxed lists into plain arrays; both lists have the same size, one entry per
		// section.
		localSectionStarts = new int[sectionStartsAr.size()];
		count = sectionStartsAr.size();
		for (int i = 0; i < count; i++) {
			localSectionStarts[i] = sectionStartsAr.get(i);
		}
		sectionLetters = new Character[localSectionStarts.length];
		count = SectionLettersAr.size();
		for (int i = 0; i < count; i++) {
			sectionLetters[i] = SectionLettersAr.get(i);
		}
		return localSectionStarts;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		dataSetChanged = true;
		// Recomputed after the base notify so the section arrays match items, which the filter may
		// have just replaced.
		sectionStarts = computeSectionStarts();
	}

	@Override
	public void add(ListItemDiseaseModel _item) {
		synchronized (lock) {
			// Once the filter has run, new items go into the unfiltered copy only; the refresh
			// redraws the current filtered items, so the new item shows up when the filter next
			// runs.
			if (originalItems != null) {
				originalItems.add(_item);
				if (dataSetChanged)
					notifyDataSetChanged();
			} else {
				super.add(_item);
			}
		}
	}

	@Override
	public void add(ListItemDiseaseModel[] _items) {
		synchronized (lock) {
			if (originalItems != null) {
				if (_items != null && _items.length > 0) {
					for (ListItemDiseaseModel _item : _items)
						originalItems.add(_item);
					if (dataSetChanged)
						notifyDataSetChanged();
				}
			} else {
				// Before any filtering the base class appends straight to items and notifies.
				super.add(_items);
			}
		}
	}

	@Override
	public void add(Collection<? extends ListItemDiseaseModel> items) {
		synchronized (lock) {
			if (originalItems != null) {
				originalItems.addAll(items);
				if (dataSetChanged)
					notifyDataSetChanged();
			} else {
				super.add(items);
			}
		}
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	public View getHeaderView(int i, View view, ViewGroup viewGroup) {
		HeaderViewHolder holder;
		if (view == null) {
			// Header views are recycled through their tag, the same way FactoryAdapter recycles
			// rows.
			view = inflater.inflate(R.layout.list_item_sticky_header, viewGroup, false);
			holder = new HeaderViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (HeaderViewHolder) view.getTag();
		}
		final ListItemDiseaseModel model = getItem(i);
		holder.bind(model);
		return view;
	}

	@Override
	public long getHeaderId(int i) {
		// Every item whose letter starts with the same character returns that character's code, so
		// the sticky list draws one header per first letter; 'A' gives 65.
		return getItem(i).letter.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped to the first or last one; with starts [0, 2, 3],
		// section 7 becomes 2 and returns position 3.
		if (section >= sectionStarts.length) {
			section = sectionStarts.length - 1;
		} else if (section < 0) {
			section = 0;
		}

		return sectionStarts[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		// Finds the last section starting at or before position. With starts [0, 2, 3], position 2
		// stops at i = 2 (2 < 3) and returns 1; position 4 passes every start and returns 2.
		for (int i = 0; i < sectionStarts.length; i++) {
			if (position < sectionStarts[i]) {
				return i - 1;
			}
		}
		return sectionStarts.length - 1;
	}

	public Character[] getSectionLetters() {
		return sectionLetters;
	}

	@Override
	public Filter getFilter() {
		// Created on first request and reused afterwards.
		if (filter == null)
			filter = new DiseaseLetterFilter();
		return filter;
	}

	/**
	 * 自定义过滤器
	 *
	 */
	@SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {

		/**
		 * 实现Filter类中的performFiltering()方法
		 */
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults(); // Filter结果

			// The first pass copies the current items as the unfiltered source; later passes
			// filter from that copy, not from the already filtered items.
			if (originalItems == null) {
				synchronized (lock) {
					originalItems = new ArrayList<ListItemDiseaseModel>(items);
				}
			}

			// An empty constraint yields a copy of the whole unfiltered list.
			if (prefix == null || prefix.length() == 0) {
				synchronized (lock) {
					ArrayList<ListItemDiseaseModel> list = new ArrayList<ListItemDiseaseModel>(originalItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				// Matching is a case-insensitive substring test on name rather than a prefix test:
				// "cat" matches both "Cataract" and "Secondary cataract".
				String prefixString = prefix.toString().toLowerCase();
				final ArrayList<ListItemDiseaseModel> list;
				synchronized (lock) {
					// The copy is taken under lock, and the scan runs on the copy outside it so
					// the add methods are not held up by the loop.
					list = new ArrayList<ListItemDiseaseModel>(originalItems);
				}
				final int count = list.size();
				final ArrayList<ListItemDiseaseModel> newSortList = new ArrayList<ListItemDiseaseModel>();
				for (int i = 0; i < count; i++) {
					ListItemDiseaseModel title = list.get(i);
					if (title.name.toLowerCase().contains(prefixString)) {
						newSortList.add(title);
					}
				}
				results.values = newSortList;
				results.count = newSortList.size();
			}
			return results;
		}

		/**
		 * 实现Filter类中的publishResults()方法
		 */
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread with the list built above; a non-empty result also recomputes
			// the sections through notifyDataSetChanged.
			items = (List<ListItemDiseaseModel>) results.values; // 赋值给ListView中的要显示的数据
			if (results.count > 0) {
				notifyDataSetChanged(); // 通知数据发生了改变
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	static class HeaderViewHolder {

		@InjectView(R.id.sticky_header) TextView text;

		public HeaderViewHolder(View view) {
			BK.inject(this, view);
		}

		public void bind(ListItemDiseaseModel model) {
			// Shows the item's whole letter string, while getHeaderId uses only its first
			// character.
			text.setText(model.letter);
		}
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {

		@InjectView(R.id.list_item_single_key_text) TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void bind(ListItemDiseaseModel model) {
			// Rows show the model's name, the same field the filter searches.
			key.setText(model.name);
		}
	}
}
