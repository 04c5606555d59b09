/*
 * Adapts a list of schedule models to rows of the register scheduling layout. The FactoryAdapter
 * base is given the layout id and a holder factory, and each holder shows the date, time and
 * number of its model.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> {
	public ListItemRegisterScheduleAdapter(Context _c,
			List<ListItemSchedulesModel> _o) {
		super(_c, _o);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_register_scheduling;
	}

	@Override
	protected ViewHolderFactory<ListItemSchedulesModel> createViewHolder(
			View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder implements
			ViewHolderFactory<ListItemSchedulesModel> {
		@InjectView(R.id.register_list_time_flag)
		ImageView img;
		@InjectView(R.id.register_list_time)
		TextView time;
		@InjectView(R.id.register_list_time_desc)
		TextView fee;
		@InjectView(R.id.register_list_type)
		TextView number;

		public ViewHolder(View view) {
			ViewBinder.inject(this, view);
		}

		@Override
		public void bind(ListItemSchedulesModel obj, int position,
				FactoryAdapter<ListItemSchedulesModel> adapter) {
			// Date and time are joined with one space, e.g. date "Mon" and time "08:30" give "Mon
			// 08:30". A null part prints as "null" through string concatenation.
			this.time.setText(obj.date + " " + obj.time);
			// The number gets the 号 suffix, so 12 shows as "12号".
			this.number.setText(obj.number + "号");

			// Called with true for the image on every bind, whatever the model holds.
			ViewUtils.setGone(img,true);

		}
	}

}
