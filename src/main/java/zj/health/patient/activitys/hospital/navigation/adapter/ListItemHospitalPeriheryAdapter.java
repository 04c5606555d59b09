/*
 * Shows places near a hospital as single-layout rows of name, distance and address. The distance
 * format string is read once in the constructor and passed to each holder, which fills the row's
 * three text views on bind.
 */
package zj.health.patient.activitys.hospital.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.R;

import java.util.List;

import zj.health.patient.activitys.hospital.navigation.model.ListItemHospitalPeriheryModel;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemHospitalPeriheryAdapter extends
		FactoryAdapter<ListItemHospitalPeriheryModel> {
	private final String resultFormat;

	public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> items) {
		super(context, items);
		// The R imported here belongs to the navigation SDK, so this string comes from its
		// resources, while the app's layout and view ids are written fully qualified.
		resultFormat = context.getString(R.string.nsdk_string_navi_calc_result_detail_format);
	}
	
	@Override
	protected ViewHolderFactory<ListItemHospitalPeriheryModel> createViewHolder(
			View view) {
		return new ViewHolder(view, resultFormat);
	}

	class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel>{

		TextView nameView;
		TextView distanceView;
		TextView addressView;
		private String format;

		public ViewHolder(View view,String format) {
			nameView = (TextView) view
					.findViewById(com.lanrelor.zj.eye.patient.R.id.hospital_perihery_name);
			distanceView = (TextView) view
					.findViewById(com.lanrelor.zj.eye.patient.R.id.hospital_perihery_distance);
			addressView = (TextView) view
					.findViewById(com.lanrelor.zj.eye.patient.R.id.hospital_perihery_address);
			this.format=format;
		}

		@Override
		public void bind(ListItemHospitalPeriheryModel model) {
			nameView.setText(model.name);

			// model.distance is the only format argument; if the string's specifier does not fit
			// its type, String.format throws IllegalFormatException.
			distanceView.setText(String.format(format, model.distance));
			addressView.setText(model.address);
		}

	}
	@Override
	protected int getLayoutResId() {
		return com.lanrelor.zj.eye.patient.R.layout.list_item_hospital_perihery;
	}

}
