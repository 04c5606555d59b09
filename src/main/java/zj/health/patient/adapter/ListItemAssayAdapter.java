/*
 * Shows assay models as single-text rows, each taking its text from the model's getKey method,
 * over a list the caller supplies.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {

	public ListItemAssayAdapter(Context context, List<ListItemAssayModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemAssayModel> createViewHolder(View view) {
		return new ViewHolder<ListItemAssayModel>(view);
	}

	/**
	 * Works with any model implementing AdapterSingleKeyListener, so ListItemAssayModel must
	 * provide getKey for createViewHolder to use it.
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
