/*
 * Feeds a list of floor and department models to a list view as two row kinds, headings and
 * entries, with the kind read from each model rather than from its position. getItemViewType,
 * getLayoutId and createViewHolderFactory all work from that same value: a heading gets the
 * sticky-header layout and header holder, and every other value gets the floor layout and the
 * entry holder. No row accepts clicks.
 */
package zj.health.patient.activitys.hospital.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.hospital.navigation.model.ListItemFloorFacultyModel;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemFloorFacultyAdapter extends
		MultiTypeFactoryAdapter<ListItemFloorFacultyModel>{
	
	//item类型 ：header,内容
	private static final int ITEM_VIEW_TYPE_HEADER = 0;
	private static final int ITEM_VIEW_TYPE_CONTENT = 1;
	
	/**
	 * The list is handed to the base adapter as is; each row's type is its model's
	 * (getItemViewType).
	 */
	public ListItemFloorFacultyAdapter(Context context,
			List<ListItemFloorFacultyModel> items) {
		super(context, items);
	}
	@Override
	public int getViewTypeCount() {
		// Must stay above the largest type any model can report, since list views expect every
		// type to lie in the range 0 to count-1.
		return 2;
	}

	/**
	 * The model's own view type: a heading (0) or a department (1).
	 */
	@Override
	public int getItemViewType(int position) {
		return getItemAt(position).getViewType();
	}

	@Override
	public boolean isEnabled(int position) {
		// False for every position, so headings and departments alike are display-only.
		return false;
	}
	
	@Override
	protected int getLayoutId(int viewType) {
		int id;
		// Any type other than 0 falls to default, so a model reporting 1, or any other number,
		// gets the floor row layout.
		switch (viewType) {
		case ITEM_VIEW_TYPE_HEADER:
			id=R.layout.list_item_sticky_header;
			break;
		default:
			id=R.layout.list_item_hospital_floor;
			break;
		}
		return id;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemFloorFacultyModel> createViewHolderFactory(
			View view, int viewType) {
		MultiTypeViewHolderFactory<ListItemFloorFacultyModel> viewHolder;
		
		// Mirrors getLayoutId so each holder receives a layout containing the view id it looks up:
		// sticky_header for headings, key for entries.
		switch (viewType) {
		case ITEM_VIEW_TYPE_HEADER:
			viewHolder=new HeaderViewHolder(view);
			break;
		default:
			viewHolder= new ViewHolder(view);
			break;
		}
		return viewHolder;
	}

	static class HeaderViewHolder implements 
	MultiTypeViewHolderFactory<ListItemFloorFacultyModel> {

		TextView headerText;

		public HeaderViewHolder(View view) {
			headerText = (TextView) ViewBinder
					.findById(view, R.id.sticky_header);
		}

		@Override
		public void bind(ListItemFloorFacultyModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			headerText.setText(model.text);
		}
	}

	class ViewHolder implements  
		MultiTypeViewHolderFactory<ListItemFloorFacultyModel> {

		TextView text;

		public ViewHolder(View view) {
			text = (TextView) ViewBinder.findById(view, R.id.key);
		}

		@Override
		public void bind(ListItemFloorFacultyModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			text.setText(model.text);
		}
	}

	
}
