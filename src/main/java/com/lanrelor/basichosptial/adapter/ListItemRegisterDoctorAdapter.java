/*
 * Lists doctors for registration, with one list_item_register_doctor row each. The holder shows
 * doctorName in name and doctorStatus in resume, and shows doctorResume in descr only when it has
 * text.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorAdapter extends FactoryAdapter<ListItemRegisterDoctor> {

    public ListItemRegisterDoctorAdapter(Context context, List<ListItemRegisterDoctor> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDoctor> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_register_doctor;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemRegisterDoctor> {
        @InjectView(R.id.list_item_register_doctor_name)
        TextView name;
        @InjectView(R.id.list_item_register_doctor_resume)
        TextView resume;
        @InjectView(R.id.list_item_register_doctor_descr)
        TextView descr;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override public void bind(ListItemRegisterDoctor doctor, int position, FactoryAdapter<ListItemRegisterDoctor> adapter) {
            name.setText(doctor.doctorName);
            // The resume view receives doctorStatus, while the doctorResume field goes to descr
            // below.
            resume.setText(doctor.doctorStatus);
            // The view is hidden when the description is empty and made visible otherwise. A
            // reused row shows the description whenever the next doctor has one.
            if (TextUtils.isEmpty(doctor.doctorResume)) {
                descr.setVisibility(View.GONE);
            } else {
                descr.setVisibility(View.VISIBLE);
                // setText runs only in this branch, so a hidden descr keeps the text it last had.
                // For example, a recycled row for a doctor with no resume hides the previous
                // doctor's text rather than clearing it.
                descr.setText(doctor.doctorResume);
            }
        }
    }
}
