/*
 * Lists the doctors of one department and opens RegisterOutpatientListActivity for the doctor
 * tapped. The department id comes from the arguments set by newInstance on first creation and from
 * saved state after recreation. createRequestListener passes it to ListRegisterDoctorTask as a
 * filter, so deptId must hold its value by the time that method runs; otherwise the filter uses 0.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.basichosptial.register.task.ListRegisterDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 注册-医生列表
 */
public class DoctorListFragment extends ItemListFragment<List<ListItemRegisterDoctor>, ListItemRegisterDoctor> {

    /**
     * Package-private so DoctorListFragment$$Icicle in the same package can read and write it.
     */
    long deptId;


    public static DoctorListFragment newInstance(long deptId) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle b = new Bundle();
        // This argument key "id" is only read back in onCreate; saved state uses a separate,
        // prefixed key.
        b.putLong("id", deptId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation deptId comes from the arguments, defaulting to 0 when the key or the
        // whole bundle is missing; on recreation it comes from the saved bundle instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                deptId = args.getLong("id", 0);
            }
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);

    }

    @Override
    protected List<ListItemRegisterDoctor> createItemList() {
        return new ArrayList<ListItemRegisterDoctor>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListRegisterDoctorTask(getActivity(), this).filterByDept(deptId);
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDoctor> createAdapter(List<ListItemRegisterDoctor> data) {
        return new ListItemRegisterDoctorAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterDoctor item = (ListItemRegisterDoctor) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterOutpatientListActivity.class);
            // deptId and doctorId are longs, so these two extras are stored as long values next to
            // the two name strings.
            intent.putExtra("dept_code", item.deptId);
            intent.putExtra("dept_name", item.deptName);
            intent.putExtra("doctor_code", item.doctorId);
            intent.putExtra("doctor_name", item.doctorName);
            startActivity(intent);
        }
    }

}
