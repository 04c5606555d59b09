/*
 * Shows one question of a symptom questionnaire with its answer options as a checkable list, a
 * counter such as 2/5, and previous/next buttons. The question and total count come from arguments
 * on a fresh start and from saved state on recreation. The buttons do not change pages themselves.
 * They post a PositionEvent with the target sequence on the event bus, and the subscriber that
 * receives it moves the page.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.Toption;
import zj.health.patient.activitys.symptom.model.ListItemQuestion;
import zj.health.patient.activitys.symptom.utils.PositionEvent;
import zj.health.patient.adapter.ListItemCheckAdapter;

public class QuestionFragment extends Fragment {
	@InjectView(R.id.symptom_question_title)
	TextView title;
	@InjectView(R.id.last)
	Button last;
	@InjectView(R.id.next)
	Button next;
	@InjectView(R.id.symptom_question_current)
	TextView current;
	@InjectView(R.id.list_view)
	ListView listView;

	/**
	 * Its sequence is the question's 1-based place among totalCount questions and drives the
	 * button setup and the posted positions.
	 */
	ListItemQuestion question;

	ListItemCheckAdapter adapter;

	int totalCount;


	public static QuestionFragment newInstance(ListItemQuestion question, int totalCount) {
		QuestionFragment fragment = new QuestionFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("questions", question);
		bundle.putInt("count", totalCount);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on a fresh start; on recreation the saved question and count
		// replace them.
		if (savedInstanceState == null) {
			Bundle bundle = getArguments();
			if (bundle == null) return;
			totalCount = bundle.getInt("count");
			question = bundle.getParcelable("questions");
		} else {
			Bundles.restore(this, savedInstanceState);
		}
		// The adapter is built once per fragment instance, before any view exists, from the
		// question's option list.
		adapter = new ListItemCheckAdapter(getActivity(), question.items);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
		BK.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		title.setText(question.title);
		title.setTextColor(Toption.primaryColor);
		// One of four cases is chosen: a single question, the first of several, the last, or a
		// middle one. The single-question check must come first because sequence 1 would also
		// match the next branch.
		if (totalCount == 1) {
			last.setText(R.string.frist);
			last.setEnabled(false);
			next.setText(R.string.submit);
			next.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));

		} else if (question.sequence == 1) {
			last.setText(R.string.frist);
			last.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_hud_turn_dest);
			last.setEnabled(false);
			next.setText(R.string.next);
			next.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));
		} else if (question.sequence == totalCount) {
			last.setText(R.string.last);
			next.setText(R.string.submit);
			last.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));
			next.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));
		} else {
			last.setText(R.string.last);
			next.setText(R.string.next);
			last.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));
			next.setBackgroundColor(getResources().getColor(R.color.color_type_home_header));
		}
		// For sequence 3 of 5 the counter reads 3/5.
		current.setText(String.valueOf(question.sequence + "/" + totalCount));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps toggle the option's checked state through the adapter rather than through
				// the ListView's own choice mode.
				adapter.toggleChecked(position, view);
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@OnClick(R.id.next)
	public void onNextClick() {
		// Posts sequence + 1 with the total, so question 2 of 5 posts 3 and 5.
		BusProvider.getInstance().post(new PositionEvent(question.sequence + 1, totalCount));
	}

	@OnClick(R.id.last)
	public void onLastClick() {
		// Posts sequence - 1, so question 2 posts 1.
		BusProvider.getInstance().post(new PositionEvent(question.sequence - 1,totalCount));
	}
}
