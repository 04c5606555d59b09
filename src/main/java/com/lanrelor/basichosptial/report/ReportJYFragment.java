/*
 * Lists a patient's lab test reports page by page and opens ReportJYDetailActivity for a tapped
 * row. patientId arrives through the arguments set in newInstance, or from saved state after
 * recreation, and is handed to ListReportJYTask as the request parameter. The item list, adapter
 * and request listener are supplied through the PagedItemFragment hooks createItemList,
 * createAdapter and createRequestListener.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {
    String patientId;

    /**
     * Use this factory rather than the constructor, because onCreate reads patientId from the
     * arguments it stores on first creation.
     */
    public static ReportJYFragment newInstance(String patientId) {
        ReportJYFragment f = new ReportJYFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, patientId stays null and the request is
        // built with a null id.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                patientId = args.getString("patientId");
            }
        } else {
            Bundles.restore(this, savedInstanceState);
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }
    @Override
    protected List<ListItemJYModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The task is created with this fragment, and patientId is its only parameter.
        return new ListReportJYTask(getActivity(), this).putParams(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> itemList) {
        return new ListItemReportJYAdapter(getActivity(), itemList);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows open only while isItemClickable is true. The row model is taken from the ListView
        // itself at the tapped position.
        if(isItemClickable()){
            ListItemJYModel model=(ListItemJYModel)l.getItemAtPosition(position);

            Intent intent =new Intent(getActivity(),ReportJYDetailActivity.class);
            // These extra keys must match those read in ReportJYDetailActivity.loadExtras. The
            // lab_no extra carries this fragment's patientId, not a field of the row.
            intent.putExtra("test_no",model.testNo);
            intent.putExtra("specimen",model.specimen);
            intent.putExtra("notes_for_spcm",model.specimenNotes);
            intent.putExtra("requested_date_time",model.requestedDateTime);
            intent.putExtra("lab_no",patientId);
            startActivity(intent);
        }
    }

}
