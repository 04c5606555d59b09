/*
 * Switches the symptom screen between a body photo fragment and a body fragment in
 * R.id.list_container; the small right header button toggles between them. It opens
 * PossibleSymptomListActivity when a BodyEvent arrives on the bus. pageMode holds the mode the
 * next toggleMode call will show, not the one on screen: 0 means the photo fragment comes next, 1
 * the body fragment.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;

public class SymptomCheckActivity extends BaseFragmentActivity {

    int pageMode;

    private HeaderView header;
    private BodyPhotoFragment photoFragment;
    private BodyFragment bodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        Bundles.restore(this, savedInstanceState);
        if (savedInstanceState != null) {
            // The saved value is the next mode, so it is inverted here and toggleMode inverts it
            // back. Example: saved 1 (photo showing) becomes 0, then toggleMode shows the photo
            // again and stores 1.
            pageMode = savedInstanceState.getInt("symptom_page_mode") == 0 ? 1 : 0;
        }
        toggleMode();
    }

    private void toggleMode() {
        // PhotoMode...
        if(pageMode == 0) {
            header = new HeaderView(this).setTitleRes(R.string.symptom_title).showHomeButton();
            // Fragments are kept in fields so repeated toggles reuse the same instances; after
            // recreation the fields are null and new instances are made.
            if(photoFragment == null) {
                photoFragment = BodyPhotoFragment.newInstance();
            }
            switchFragment(photoFragment, false);
            pageMode = 1;
            header.setRightSmallIconAndHide(R.drawable.btn_right_more_selector);
        } else {
            header = new HeaderView(this).setTitleRes(R.string.symptom_title).showHomeButton();
            if(bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance(1);
            }
            switchFragment(bodyFragment, false);
            pageMode = 0;
            header.setRightSmallIconAndHide(R.drawable.btn_symptom_photo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putInt("symptom_page_mode", pageMode);
    }

    private void switchFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        // Both callers pass false, so toggles never add entries to the Back stack.
        if (addToBackStack) ft.addToBackStack(null);
        ft.commit();
    }

    /* onclick */
    @OnClick(R.id.header_right_small)
    public void right(ImageButton imageButton) {
        toggleMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent item) {
        // There is no null check, so item must be non-null; its id and name travel as the class_id
        // and class_name extras.
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }

}
