/*
 * Checks the floor guide. A tap on the hospital plan picture opens the department list of the
 * floor under the finger, and the department search lists its matches under floor headings. The
 * plan test goes from HomeActivity through HospitalViewActivity to FloorListActivity, building
 * each from the intent the previous one started. tapPicture turns a position given as a share of
 * the picture into view coordinates through the image matrix. The tap therefore lands on the same
 * picture point whatever scaling the ImageView applies.
 */
package zj.health.patient;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.navigation.FloorListActivity1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloorTest {

    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    /** A finger's tap on the picture, at a share of its width and height. */
    private static void tapPicture(ImageView image, float x, float y) {
        // Scales the shares to the drawable's own pixel size before the matrix maps them into the
        // view. For example, 0.5 of a 400-pixel-wide picture gives x 200.
        float[] point = {x * image.getDrawable().getIntrinsicWidth(), y * image.getDrawable().getIntrinsicHeight()};
        new Matrix(image.getImageMatrix()).mapPoints(point);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0], point[1], 0));
        // Idling the main looper for a second lets any click handling posted with a delay run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aTapInsideAFloorOfThePlanOpensThatFloorsDepartments() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_floor).performClick();
        HospitalViewActivity plan = Robolectric.buildActivity(HospitalViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The point at half the width and 60% of the height falls in the plan's area for floor id
        // 2, named 2F.
        tapPicture((ImageView) plan.findViewById(R.id.hospital_view_image), 0.5f, 0.6f);
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(FloorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("2F", next.getStringExtra("name"));

        FloorListActivity floors = Robolectric.buildActivity(FloorListActivity.class, next).setup().get();
        // settle lets the floor list's request return before its rows are read.
        Launch.settle();
        StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
        StringBuilder second = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Only rows whose sticky header id is 1 are collected. Their texts are joined with
            // commas, giving the two departments expected in that group.
            if (list.getAdapter().getHeaderId(i) == 1) {
                TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_item_single_key_text);
                second.append(second.length() > 0 ? "," : "").append(row.getText());
            }
        }
        assertEquals("白内障科,青光眼科", second.toString());
    }

    /** The rows of the department search: floor headings and departments. */
    private static String rows(FloorListActivity1 screen) {
        // Each row of this list is itself a TextView, floor headings included, so getText is read
        // straight from the view getView returns.
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.append(texts.length() > 0 ? "," : "").append(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        return texts.toString();
    }

    @Test
    public void departmentsFoundByNameAreListedUnderTheirFloors() throws Exception {
        // The screen is started with type 1, and nothing is listed until the search button is
        // clicked and settle runs.
        FloorListActivity1 search = Robolectric.buildActivity(FloorListActivity1.class, new Intent().putExtra("type", 1)).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("眼科");
        search.findViewById(R.id.search_button).performClick();
        Launch.settle();
        // Matches are grouped by floor, with each floor heading row placed before its departments,
        // which gives the comma-joined order checked.
        assertEquals("2F,青光眼科,4F,小儿眼科", rows(search));

        ((EditText) search.findViewById(R.id.search_edit)).setText("检验");
        search.findViewById(R.id.search_button).performClick();
        Launch.settle();
        assertEquals("3F,检验科", rows(search));
        ListView list = (ListView) search.findViewById(android.R.id.list);
        // Heading rows and department rows come from different layouts, told apart by the id of
        // the root view.
        assertEquals(R.id.sticky_header, list.getAdapter().getView(0, null, list).getId());
        assertEquals(R.id.key, list.getAdapter().getView(1, null, list).getId());
    }
}
