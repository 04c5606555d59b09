/*
 * Takes a patient id typed by the user and opens ReportListActivity with that id and this
 * fragment's report type. type comes from the newInstance arguments or from saved state. The
 * submit button stays disabled while the input is empty; this is checked once when the view is
 * created and again after every text change.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;

public class ReportSearchFragment extends Fragment {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.report_input)
    EditText input;
    String number;
    int type;


    /**
     * Stores type in the arguments, which onCreate reads on first creation. Without arguments,
     * type stays 0.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment f = new ReportSearchFragment ();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("type");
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // submit and input must be bound before the lines below, which use both.
        BK.inject(this, view);

        // Sets the starting state here, because the watcher fires only on later edits.
        submit.setEnabled(isInputNotEmpty());

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submit.setEnabled(isInputNotEmpty());
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty. Text made only of spaces counts
     * as not empty, so typing " " enables submit.
     */
    final boolean isInputNotEmpty() {
        return !TextUtils.isEmpty(input.getText());
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        // The extra keys type and patientId match those that ReportListActivity.loadExtras reads.
        // The typed text is passed on unchanged, without trimming.
        Intent intent=new Intent();
        intent.setClass(getActivity(),ReportListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("patientId", input.getText().toString());
        startActivity(intent);
    }
}
