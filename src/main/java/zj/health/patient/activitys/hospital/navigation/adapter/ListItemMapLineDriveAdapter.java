/*
 * Lays out the steps of a driving route as a list with a start row, one row per middle step and an
 * end row. getItemViewType returns only 0, 1 or 4, chosen by position alone; getLayoutId and
 * createViewHolderFactory map that type to a layout and a holder. Middle rows show
 * model.drivingStep's instructions and a location icon visible only for the selected step. Start
 * and end rows show fixed navigation SDK strings and are disabled.
 */
package zj.health.patient.activitys.hospital.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineDriveModel;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemMapLineDriveAdapter extends MultiTypeFactoryAdapter<ListItemMapLineDriveModel> {

	public ListItemMapLineDriveAdapter(Context context,List<ListItemMapLineDriveModel> items) {
		super(context, items);
	}

	//5种item viewType ： start,drive,bus,subway (地铁),end
	@Override
	public int getViewTypeCount() {
		// Five types, 0 to 4; the count must stay above the largest type returned, which is 4 for
		// the end row.
		return 5;
	}
	@Override
	protected int getLayoutId(int viewType) {
		int id;
		switch (viewType) {
		case 0:
			id=R.layout.list_item_mapline_top_start;
			break;
		case 1:
			// Type 1, used by every middle row here, takes the drive layout, which must contain
			// the route_tv and img_location views its holder looks up.
			id=R.layout.list_item_mapline_mid_drive;
			break;
		case 2:
			id=R.layout.list_item_mapline_mid_bus;
			break;
		case 3:
			id=R.layout.list_item_mapline_mid_bus;
			break;
		default:
			id=R.layout.list_item_mapline_bottom_end;
			break;
		}
		return id;
	}

	@Override
	public int getItemViewType(int position) {
		// Example with 3 items: position 0 gives 0, position 1 gives 1, and position 2, the last,
		// gives 4. The step itself is never examined, and with two items there is no middle row.
		return position==0 ? 0 : position>=items.size()-1 ? 4 : 1;
	}
	
	@Override
	protected MultiTypeViewHolderFactory<ListItemMapLineDriveModel> createViewHolderFactory(
			View view, int viewType) {
		MultiTypeViewHolderFactory<ListItemMapLineDriveModel> viewHolder;
		switch (viewType) {
		case 0:
			viewHolder=new ViewHolderStart(view);
			break;
		case 1:
			// Middle rows are bound by ViewHolderWalking, which reads model.drivingStep.
			viewHolder=new ViewHolderWalking(view);
			break;
		case 2:
			viewHolder=new ViewHolderBus(view);
			break;
		case 3:
			viewHolder=new ViewHolderSubway(view);
			break;
		default:
			viewHolder=new ViewHolderEnd(view);
			break;
		}
		return viewHolder;
	}
	
	
	/**
	 * Shows a fixed SDK string and ignores the model; rootView supplies the Resources at bind
	 * time.
	 */
	static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel>{
		
		TextView routeText;
		View rootView;	
		
		public ViewHolderStart(View view) {
			rootView=view;
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);

		}

		@Override
		public void bind(ListItemMapLineDriveModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_route_option));
		}
		
	}
	
	/**
	 * Closing row: like the start holder, it shows only a fixed SDK string with no data from the
	 * model.
	 */
	static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel>{
		
		TextView routeText;
		View rootView;	
		
		public ViewHolderEnd(View view) {
			ViewBinder.inject(this, view);
			rootView=view;
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
		}

		@Override
		public void bind(ListItemMapLineDriveModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_time_const));
		}
		
	}
	
	static class ViewHolderWalking implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel>{
		
		TextView routeText;
		ImageView locationImage;
		public ViewHolderWalking(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			locationImage=(ImageView) ViewBinder.findById(view, R.id.img_location);
		}

		@Override
		public void bind(ListItemMapLineDriveModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.drivingStep.getInstructions());
			// Set both ways on every bind because a holder can be reused for another row, and an
			// icon left visible would mark the wrong step.
			if(model.selected){
				ViewUtils.setGone(locationImage, false);
			}else{
				ViewUtils.setGone(locationImage, true);
			}
		}
		
	}
	
	static class ViewHolderBus implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel>{
		
		TextView routeText;
		TextView busText;
		public ViewHolderBus(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			busText=(TextView) ViewBinder.findById(view, R.id.bus_tv);
		}

		@Override
		public void bind(ListItemMapLineDriveModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.drivingStep.getInstructions());
		}
		
	}
	
	static class ViewHolderSubway implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel>{
		
		TextView routeText;
		public ViewHolderSubway(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
		}

		@Override
		public void bind(ListItemMapLineDriveModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.drivingStep.getInstructions());
		}
		
	}

	@Override
	public boolean isEnabled(int position) {
		// Only middle rows are enabled: with 4 items, positions 1 and 2 are, while 0 and 3 are
		// not.
		return position==0 || position>=items.size()-1 ? false : true ;
	}
	
	
}
