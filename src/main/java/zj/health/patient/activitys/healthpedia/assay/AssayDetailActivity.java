/*
 * Shows the detail of one assay item. Class id and name are read from the launching intent on
 * first start, or from saved state after recreation. A DetailFragment of type 3 is then placed in
 * the list container, and the header is titled with the name.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * 化验单详细
 */
public class AssayDetailActivity extends BaseFragmentActivity {

    long classId;

    String className;


    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CLASS_NAME = "class_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before showDetailFragment and the header, which both use classId and className.
        readArguments(savedInstanceState);
        showDetailFragment();
        new HeaderView(this).setTitle(className);
    }

    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives classId 0 and a null className.
            classId = getIntent().getLongExtra(KEY_CLASS_ID, 0);
            className = getIntent().getStringExtra(KEY_CLASS_NAME);
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }


    private void showDetailFragment() {
        DetailFragment detailFragment = DetailFragment.newInstance(classId, 3);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, detailFragment).commit();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }
}
