/*
 * Checks the doctor screens: the department list, a department's doctors, the doctor detail, and
 * search by name. Each screen is built with Robolectric from the Intent the previous screen
 * started, and its data comes from a HospitalServer started before each test. Launch.settle is
 * called after a screen is set up, before its list is read.
 */
package zj.health.patient;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    /** Taps row i of the screen's list and returns the screen it starts. */
    static Intent tapRow(android.app.Activity screen, int i) {
        // Both steps are delegated to GuideScreens: tapping row i and getting the Intent that the
        // tap started.
        GuideScreens.tap(screen, i);
        return GuideScreens.next(screen);
    }

    static String rows(android.app.Activity screen, int textId) {
        // The screen must hold a ListView with android.R.id.list.
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A comma goes only between rows: rows A, B and C give "A,B,C", and an empty list
            // gives an empty string.
            texts.append(texts.length() > 0 ? "," : "").append(((TextView) row.findViewById(textId)).getText());
        }
        return texts.toString();
    }

    private static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aDepartmentOpensItsDoctorsAndADoctorItsDetail() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_doctor).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DepartmentListActivity.class.getName(), next.getComponent().getClassName());

        DepartmentListActivity departments = Robolectric.buildActivity(DepartmentListActivity.class, next).setup().get();
        Launch.settle();
        // The departments are listed in the server's order.
        assertEquals("白内障科,青光眼科,眼底病科,屈光手术科,小儿眼科", rows(departments, R.id.list_item_single_key_text));
        next = tapRow(departments, 1);
        // The second department carries class_id 102. With the default of 0, a missing extra fails
        // the check.
        assertEquals(102L, next.getLongExtra("class_id", 0));

        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class, next).setup().get();
        Launch.settle();
        // The header title comes from the waplink library's resources, not the app's.
        assertEquals("青光眼科", text(doctors, com.lanbevo.waplink.R.id.header_title));
        assertEquals("王建国,赵丽华", rows(doctors, R.id.doctor_name));
        // Rows are read in order, so each doctor's specialty lines up with the names above.
        assertEquals("原发性青光眼、青光眼手术,青光眼早期诊断、视野检查", rows(doctors, R.id.doctor_good_at));
        next = tapRow(doctors, 0);
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());

        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, next).setup().get();
        Launch.settle();
        assertEquals("王建国", text(detail, R.id.doctor_detail_name));
        assertEquals("原发性青光眼、青光眼手术", text(detail, R.id.doctor_detail_good_at));
        assertEquals("周一全天、周四下午", text(detail, R.id.doctor_detail_out_patient_time_1));
        assertEquals("周六上午", text(detail, R.id.doctor_detail_out_patient_time_2));
        assertEquals("门诊二楼青光眼诊区1号诊室", text(detail, R.id.doctor_detail_out_patient_place));
        assertEquals("50元", text(detail, R.id.doctor_detail_out_patient_fee));
    }

    @Test
    public void doctorsAreFoundByName() throws Exception {
        // Built without an Intent. The search button then starts DoctorSearchActivity.
        DepartmentListActivity departments = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        ((EditText) departments.findViewById(R.id.search_edit)).setText("陈");
        departments.findViewById(R.id.search_button).performClick();
        Intent next = shadowOf(departments).getNextStartedActivity();

        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, next).setup().get();
        Launch.settle();
        assertEquals("陈明远,陈佳", rows(search, R.id.doctor_name));
        ((EditText) search.findViewById(R.id.search_edit)).setText("周");
        // A new search replaces the earlier results instead of adding to them.
        search.findViewById(R.id.search_button).performClick();
        Launch.settle();
        assertEquals("周敏", rows(search, R.id.doctor_name));
        // A search result row opens the doctor detail screen.
        assertEquals(DoctorDetailActivity.class.getName(), tapRow(search, 0).getComponent().getClassName());

        // A department's list is narrowed by name among the doctors it has loaded.
        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class,
                new Intent().putExtra("class_id", 101L).putExtra("class_name", "白内障科")).setup().get();
        Launch.settle();
        ((EditText) doctors.findViewById(R.id.search_edit)).setText("林");
        doctors.findViewById(R.id.search_button).performClick();
        // The list is read right after the click, with no settle in between.
        assertEquals("林晓雯", rows(doctors, R.id.doctor_name));
    }
}
