/*
 * Builds the list for a walking route: a start row, one row per walking step and an end row. The
 * type comes from position alone (0 first, 4 last, 1 between), and getLayoutId and
 * createViewHolderFactory turn it into the walk layout and a holder showing model.walkingStep's
 * instructions. A location icon marks the selected step, the first and last rows show fixed
 * navigation SDK strings, and only middle rows are enabled.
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
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineWalkModel;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemMapLineWalkAdapter extends MultiTypeFactoryAdapter<ListItemMapLineWalkModel> {

	public ListItemMapLineWalkAdapter(Context context,List<ListItemMapLineWalkModel> items) {
		super(context, items);
	}

	//5种item viewType ： start,walk,bus,subway (地铁),end
	@Override
	public int getViewTypeCount() {
		// Must be greater than 4, the end row's type, because list views expect types from 0 to
		// count-1.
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
			// The walk layout for type 1 must hold route_tv and img_location, which the walking
			// holder looks up.
			id=R.layout.list_item_mapline_mid_walk;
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
		// Example with 5 items: position 0 gives 0, positions 1 to 3 give 1, and position 4 gives
		// 4. A one-item list shows only a start row, because position 0 is tested first.
		return position==0 ? 0 : position>=items.size()-1 ? 4 : 1;
	}
	
	@Override
	protected MultiTypeViewHolderFactory<ListItemMapLineWalkModel> createViewHolderFactory(
			View view, int viewType) {
		MultiTypeViewHolderFactory<ListItemMapLineWalkModel> viewHolder;
		switch (viewType) {
		case 0:
			viewHolder=new ViewHolderStart(view);
			break;
		case 1:
			// Every middle row lands here, so ViewHolderWalking handles all walking steps.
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
	 * The model is not read; the row's text is a fixed SDK string looked up through rootView's
	 * Resources.
	 */
	static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel>{
		
		TextView routeText;
		View rootView;	
		
		public ViewHolderStart(View view) {
			rootView=view;
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);

		}

		@Override
		public void bind(ListItemMapLineWalkModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_route_option));
		}
		
	}
	
	/**
	 * The end row's text is another fixed SDK string, independent of the model.
	 */
	static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel>{
		
		TextView routeText;
		View rootView;	
		
		public ViewHolderEnd(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			rootView=view;
		}

		@Override
		public void bind(ListItemMapLineWalkModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(rootView.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_navi_time_const));
		}
		
	}
	
	static class ViewHolderWalking implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel>{
		
		TextView routeText;
		ImageView locationImage;
		public ViewHolderWalking(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			locationImage=(ImageView) ViewBinder.findById(view, R.id.img_location);
		}

		@Override
		public void bind(ListItemMapLineWalkModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.walkingStep.getInstructions());
			// Both branches run so that a reused holder never keeps the icon from a previously
			// selected row.
			if(model.selected){
				ViewUtils.setGone(locationImage, false);
			}else{
				ViewUtils.setGone(locationImage, true);
			}
		}
		
	}
	
	static class ViewHolderBus implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel>{
		
		TextView routeText;
		TextView busText;
		public ViewHolderBus(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
			busText=(TextView) ViewBinder.findById(view, R.id.bus_tv);
		}

		@Override
		public void bind(ListItemMapLineWalkModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.walkingStep.getInstructions());
		}
		
	}
	
	static class ViewHolderSubway implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel>{
		
		TextView routeText;
		public ViewHolderSubway(View view) {
			ViewBinder.inject(this, view);
			routeText=(TextView) ViewBinder.findById(view, R.id.route_tv);
		}

		@Override
		public void bind(ListItemMapLineWalkModel model, int position,
				MultiTypeFactoryAdapter<?> factoryAdapter) {
			routeText.setText(model.walkingStep.getInstructions());
		}
		
	}

	@Override
	public boolean isEnabled(int position) {
		// Start and end rows report disabled, so in a two-item list neither row is enabled.
		return position==0 || position>=items.size()-1 ? false : true ;
	}
	
	
}
