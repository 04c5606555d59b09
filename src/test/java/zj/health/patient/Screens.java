package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the screens in tests: opens one, lets its requests finish, reads and taps a list.
 */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // A null intent is allowed. The component is always set to the given screen, overriding
        // any set on the intent.
        if (intent == null) intent = new Intent();
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Launch.settle();
        return activity;
    }

    /** Taps row position of the list (id) and returns what the tap started. */
    public static Intent tap(Activity activity, int id, int position) {
        ListView list = (ListView) activity.findViewById(id);
        // Passes no view and uses the position as the id, so only listeners that read the position
        // get what they need.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the rows of the list (id) show, as their models' toString or getKey. */
    public static ArrayList<String> rows(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        ArrayList<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are read from the adapter's items, not its views. Null items are skipped, so
            // the result can be shorter than getCount.
            Object item = list.getAdapter().getItem(i);
            if (item instanceof zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener) {
                rows.add(((zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener) item).getKey());
            } else if (item instanceof zj.health.patient.model.DetailModel) {
                rows.add(((zj.health.patient.model.DetailModel) item).text);
            } else if (item != null) {
                rows.add(item.toString());
            }
        }
        return rows;
    }
}
