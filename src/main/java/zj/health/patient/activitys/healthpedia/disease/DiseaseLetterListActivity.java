/*
 * Shows the disease list beside a letter bar. onCreate wires the adapter and listeners, then
 * starts DiseaseLetterListTask. The task's result arrives in onDataLoaded, which fills the
 * adapter. Touching a letter scrolls to its section, and tapping a row opens DiseaseDetailActivity
 * for that disease.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LetterListView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseLetterListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * Diseases from A to Z, under a sticky letter header each, with the letter bar to jump to a
 * letter; a tap opens the disease.
 */
public class DiseaseLetterListActivity extends BaseLoadingActivity<ArrayList<ListItemDiseaseModel>>
		implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {

	@InjectView(R.id.list_view)
	StickyListHeadersListView listview;
	@InjectView(R.id.letterlistview)
	LetterListView letterListView;

	private DiseaseLetterAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_disease_letter_list);
		// Views are injected here, so the uses of listview and letterListView below must come
		// after this call.
		BK.inject(this);
		new HeaderView(this).setTitleRes(R.string.disease_letter_title);
		// The adapter is set before the request starts, because onDataLoaded writes into it.
		adapter = new DiseaseLetterAdapter(this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		letterListView.setOnTouchingLetterChangedListener(this);
		new DiseaseLetterListTask(this).request();
	}

	@Override
	public void onDataLoaded(ArrayList<ListItemDiseaseModel> items) {
		adapter.add(items);
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		// A null array, or a letter with no section, leaves the list where it is; letter needs at
		// least one character.
		Character[] letters = adapter.getSectionLetters();
		for (int i = 0; letters != null && i < letters.length; i++) {
			if (letters[i] == letter.charAt(0)) {
				// The index of the matching letter is the section number, which the adapter turns
				// into the list position of that section's first row.
				listview.setSelection(adapter.getPositionForSection(i));
				return;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItemDiseaseModel item = adapter.getItem(position);
		Intent intent = new Intent(this, DiseaseDetailActivity.class);
		// DiseaseDetailActivity gets the disease's id and name from these two extras.
		intent.putExtra("class_id", item.id);
		intent.putExtra("class_name", item.name);
		startActivity(intent);
	}
}
