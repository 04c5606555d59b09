/*
 * Lists the diseases that may match a set of symptoms and question answers, and opens
 * DiseaseDetailActivity for a tapped row. The symptom and option id lists arrive as arguments from
 * newInstance and are copied into a PossiableDiseaseListTask when the base PagedItemFragment asks
 * for its request listener, so onCreate must have set them by then. Rows are rendered by a
 * DiseaseListAdapter over a list that starts empty.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

    String symptomIds, questionOptionIds;

    public static PossiableDiseaseFragment newInstance(String symptomIds, String questionOptionIds) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();

        Bundle args = new Bundle();
        // These keys match the ones PossibleDiseaseListActivity reads from its intent and saves in
        // its state, so the same names carry the ids from intent to arguments.
        args.putString("symptom_id_list", symptomIds);
        args.putString("question_option_id_list", questionOptionIds);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on a fresh create and again after recreation, once the saved state is
        // restored, so neither id list is lost.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        // When arguments exist, their values overwrite anything restored from saved state, so the
        // arguments decide both id lists.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.symptomIds = bundle.getString("symptom_id_list");
            this.questionOptionIds = bundle.getString("question_option_id_list");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemDiseaseModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        PossiableDiseaseListTask task = new PossiableDiseaseListTask(getActivity(), this);
        task.setSymptomAndOptionIds(symptomIds, questionOptionIds);
        return task;
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored while the base class reports items as not clickable; the detail screen
        // gets the row's id and name as "class_id" and "class_name".
        if (isItemClickable()) {
            ListItemDiseaseModel datum = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            intent.putExtra("class_id", datum.id);
            intent.putExtra("class_name", datum.name);
            startActivity(intent);
        }
    }
}
