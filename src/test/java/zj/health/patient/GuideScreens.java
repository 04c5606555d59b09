/*
 * Shared static helpers for the guide screen tests. start builds an activity through setup and
 * then runs Launch.settle, so rows loaded by background requests are on screen. follow reads the
 * intent the last screen started, checks its class and passes it to start. rows flattens each list
 * row into one text, while tap, search, type and pick act as a user would. getNextStartedActivity
 * takes one intent off the shadow's queue, so each read of next or follow sees the following
 * started intent.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the health-guide tests do on screens: start one and let its requests finish, read the rows
 * of its list, tap a row, search, pick a date, follow the screen it started.
 */
final class GuideScreens {

    private GuideScreens() {
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // intent may be null here, as the tests pass it. It goes to buildActivity unchanged.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Launch.settle();
        return activity;
    }

    /** The screen the activity started, checked to be of the given class, started in turn. */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The target class is compared by name before anything is built, so a screen that started
        // the wrong activity fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }

    private static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** The texts of each row of the screen's list (android.R.id.list, or the id given). */
    static List<String> rows(Activity activity, int... id) {
        // The varargs id is optional: with none given, android.R.id.list is read, and otherwise
        // only the first id is used.
        ListView list = list(activity, id.length > 0 ? id[0] : android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Header or footer views added to a list wrap its adapter. Unwrapping keeps only the data
        // rows, so position 0 is the first item.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> rows = new ArrayList<>();
        // A row's text is the text of each TextView in it, in tree order, each followed by a
        // space. trim drops the last space, so a row with texts "a" and "b" yields "a b".
        for (int i = 0; i < adapter.getCount(); i++) rows.add(text(adapter.getView(i, null, list)).trim());
        return rows;
    }

    private static String text(View view) {
        // The trailing space keeps texts of neighbouring views apart. Views that are neither
        // TextView nor ViewGroup add nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    static void tap(Activity activity, int position) {
        ListView list = list(activity, android.R.id.list);
        // The click gets a freshly built row view, with position passed as both the position and
        // the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void search(Activity activity, String keyword) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(keyword);
        activity.findViewById(R.id.search_button).performClick();
        // settle after the click lets the search request return before the rows are read.
        Launch.settle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The picker's first three children are taken as the year, month and day NumberPickers, and
     * their values are set directly, without touch events.
     */
    static void pick(Activity activity, int year, int month, int day) {
        WheelDatePicker picker = (WheelDatePicker) activity.findViewById(R.id.vaccine_wheel_date_picker);
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        ((NumberPicker) picker.getChildAt(2)).setValue(day);
    }
}
