/*
 * Lays out the steps of a public transit route as a list framed by a start row and an end row.
 * getItemViewType picks a type from the position and, for middle rows, from the step type's enum
 * name; getLayoutId and createViewHolderFactory turn that type into a layout and a holder. Middle
 * holders show the step's instructions, bus-style rows add the vehicle title, and the selected
 * flag shows or hides a location icon. Only middle rows are enabled.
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
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineBusModel;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemMapLineBusAdapter extends MultiTypeFactoryAdapter<ListItemMapLineBusModel> {

	public ListItemMapLineBusAdapter(Context context,List<ListItemMapLineBusModel> items) {
		super(context, items);
	}

	//5种item viewType ： start，walking,bus,subway (地铁),end
	@Override
	public int getViewTypeCount() {
		// Types run from 0 to 4: start, walking, bus, a fallback for other step types, and end;
		// this count must stay above the largest type getItemViewType returns.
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
			id=R.layout.list_item_mapline_mid_walk;
			break;
		// Types 2 and 3 share the bus layout, which holds the bus_tv view that both of their
		// holders look up.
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
		// Position is tested before step type: with 4 items, position 0 gives 0 and position 3
		// gives 4 without reading transitStep, while positions 1 and 2 compare
		// getStepType().name() with the literals as spelled, and a name matching neither gives 3.
		// With one item the only row is a start row.
		return position==0 ? 0 : position>=items.size()-1 ? 4 :"WAKLING".equals(items.get(position).transitStep.getStepType().name()) ? 1 :
			"BUSLINE".equals(items.get(position).transitStep.getStepType().name()) ? 2 : 3;
	}
	
	@Override
	protected MultiTypeViewHolderFactory<ListItemMapLineBusModel> createViewHolderFactory(
			View view, int viewType) {
		MultiTypeViewHolderFactory<ListItemMapLineBusModel> viewHolder;
		switch (viewType) {
		case 0:
			viewHolder=new ViewHolderStart(view);
			break;
		case 1:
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
	 * Ignores its model and shows a fixed navigation SDK string, resolved through the row's root
	 * view because the holder keeps no Context.
	 */
	static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineBusModel>{
		
		TextView routeText;
		View rootView;
		
		public ViewHolderStart(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			rootView=view;
		}

		@Override
		public void bind(ListItemMapLineBusModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_route_option));

		}
		
	}
	
	/**
	 * Closing row: like the start holder, it shows only a fixed SDK string, here a different one.
	 */
	static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineBusModel>{
		
		TextView routeText;
		View rootView;
		public ViewHolderEnd(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			rootView=view;
		}

		@Override
		public void bind(ListItemMapLineBusModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_time_const));
		}
		
	}
	
	static class ViewHolderWalking implements MultiTypeViewHolderFactory<ListItemMapLineBusModel>{
		
		TextView routeText;
		ImageView locationImage;
		
		public ViewHolderWalking(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			locationImage=(ImageView) ViewBinder.findById(view, R.id.img_location);
		}

		@Override
		public void bind(ListItemMapLineBusModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.transitStep.getInstructions());
			// Set both ways because a holder may be bound to several rows in turn, so an icon
			// shown for a selected step must be hidden again for an unselected one.
			if(model.selected){
				ViewUtils.setGone(locationImage, false);
			}else{
				ViewUtils.setGone(locationImage, true);
			}
		}
		
	}
	
	static class ViewHolderBus implements MultiTypeViewHolderFactory<ListItemMapLineBusModel>{
		
		TextView routeText;
		TextView busText;
		ImageView locationImage;
		public ViewHolderBus(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			busText=(TextView) ViewBinder.findById(view, R.id.bus_tv);
			locationImage=(ImageView) ViewBinder.findById(view, R.id.img_location);
		}

		@Override
		public void bind(ListItemMapLineBusModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.transitStep.getInstructions());
			// Adds the step's vehicle title beside its instructions.
			busText.setText(model.transitStep.getVehicleInfo().getTitle());
			
			if(model.selected){
				ViewUtils.setGone(locationImage, false);
			}else{
				ViewUtils.setGone(locationImage, true);
			}
		}
		
	}
	
	/**
	 * Binds exactly as the bus holder does and differs only in the view type that selects it.
	 */
	static class ViewHolderSubway implements MultiTypeViewHolderFactory<ListItemMapLineBusModel>{
		
		TextView routeText;
		TextView busText;
		ImageView locationImage;
		public ViewHolderSubway(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			busText=(TextView) ViewBinder.findById(view, R.id.bus_tv);
			locationImage=(ImageView) ViewBinder.findById(view, R.id.img_location);
		}

		@Override
		public void bind(ListItemMapLineBusModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.transitStep.getInstructions());
			busText.setText(model.transitStep.getVehicleInfo().getTitle());
			if(model.selected){
				ViewUtils.setGone(locationImage, false);
			}else{
				ViewUtils.setGone(locationImage, true);
			}
		}
		
	}

	@Override
	public boolean isEnabled(int position) {
		// Start and end rows are disabled: with 5 items only positions 1 to 3 are enabled, and a
		// single-item list has no enabled row.
		return position==0 || position>=items.size()-1 ? false : true ;
	}
	
	
}
