/*
 * Hosts a PossiableDiseaseFragment under a header titled with the possible-disease string, with
 * SymptomCheckActivity as its back target. The symptom and option id lists come from the launching
 * intent on first creation and from saved state afterwards, and are passed to the fragment as
 * arguments. Each onCreate builds a new fragment and replaces whatever the container holds, so the
 * shown fragment starts from these ids.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptomIds, questionOptionIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        HeaderView h = new HeaderView(this);
        h.setTitleRes(R.string.symptom_possible_disease);
        h.setTargetActivityAndBackToHome(SymptomCheckActivity.class, true);
        restoreState(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = PossiableDiseaseFragment.newInstance(symptomIds, questionOptionIds);
        ft.replace(R.id.list_container, fragment);
        ft.commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            this.symptomIds = getIntent().getStringExtra("symptom_id_list");
            this.questionOptionIds = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restore(this, savedInstanceState);
            // These explicit reads use the same keys onSaveInstanceState writes, so both fields
            // come back even if Bundles.restore does not set them.
            this.symptomIds = savedInstanceState.getString("symptom_id_list");
            this.questionOptionIds = savedInstanceState.getString("question_option_id_list");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putString("symptom_id_list", symptomIds);
        outState.putString("question_option_id_list", questionOptionIds);
    }

}
