/*
 * Shows disease models as single-text rows through FactoryAdapter's holder recycling, each row
 * reading its text from the model's getKey method.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

	public DiseaseListAdapter(Context context) {
		super(context);
	}

	public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createViewHolder(View view) {
		return new ViewHolder<ListItemDiseaseModel>(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Usable with any model implementing AdapterSingleKeyListener; because createViewHolder uses
	 * it with ListItemDiseaseModel, that model must provide getKey.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends
			ViewHolderFactoryAdapter<E> {
		@InjectView(R.id.list_item_single_key_text) TextView key;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void bind(E model) {
			key.setText(model.getKey());
		}

	}
}
