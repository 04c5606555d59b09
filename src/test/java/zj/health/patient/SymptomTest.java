/*
 * Drives the symptom checker. A tap on the body picture, or on a row of the parts list, opens the
 * symptoms of that part. A symptom leads to its questions, and the chosen answers lead to a basket
 * of symptoms and then to possible diseases. The basket's delete buttons empty it again. Each
 * screen is opened with the intent the previous one started, using the open, shown and tap helpers
 * imported from ArticleTest. tapBody takes coordinates in a 319 by 580 space and scales them onto
 * the picture as drawn, so the expected class ids hold at any view size.
 */
package zj.health.patient;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.PossibleDiseaseListActivity;
import zj.health.patient.activitys.symptom.PossibleListAcvity;
import zj.health.patient.activitys.symptom.PossibleSymptomListActivity;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.ArticleTest.open;
import static zj.health.patient.ArticleTest.shown;
import static zj.health.patient.ArticleTest.tap;

@RunWith(RobolectricTestRunner.class)
public class SymptomTest {

    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    private static Intent screen(Class<?> type) {
        // An explicit intent for the class, used for screens opened without a previous screen.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A finger tap on the body picture at (x, y) of the 319x580 map space. */
    private static void tapBody(ImageView body, float x, float y) {
        Drawable picture = body.getDrawable();
        // The drawable's bounds go through the image matrix to find where the picture sits in the
        // view. A map point is then scaled into that rectangle. For example, x 160 on a picture
        // drawn 638 pixels wide from left 0 lands at 0 + 638 * 160 / 319 = 320.
        RectF shown = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        body.getImageMatrix().mapRect(shown);
        float sx = shown.left + shown.width() * x / 319f;
        float sy = shown.top + shown.height() * y / 580f;
        long now = SystemClock.uptimeMillis();
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, sx, sy, 0));
        // Idling the looper for 500 ms after the up lets click handling posted with a delay run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aTapOnTheChestOfTheBodyMapListsTheChestSymptoms() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_symptom).performClick();
        SymptomCheckActivity check = open(SymptomCheckActivity.class, shadowOf(home).getNextStartedActivity());
        // The point (160, 160) in map space on the front picture must start the symptom list with
        // class_id 3.
        tapBody((ImageView) check.findViewById(R.id.symptom_photo_front), 160, 160);
        Intent symptoms = shadowOf(check).getNextStartedActivity();
        assertEquals(3L, symptoms.getLongExtra("class_id", 0));
        PossibleSymptomListActivity screen = open(PossibleSymptomListActivity.class, symptoms);
        assertTrue(shown(screen.getWindow().getDecorView()).startsWith("胸部\n咳嗽\n胸闷\n"));
    }

    @Test
    public void theBackOfTheFemaleBodyAndTheListOfPartsLeadToTheirSymptoms() throws Exception {
        SymptomCheckActivity check = open(SymptomCheckActivity.class, screen(SymptomCheckActivity.class));
        // Clicks sex, then opens the age popup and picks its item at position 5, which the age
        // label must then show.
        check.findViewById(R.id.symptom_sex).performClick();
        check.findViewById(R.id.symptom_age).performClick();
        View ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf((ListView) ages.findViewById(R.id.list_view)).performItemClick(5);
        assertEquals("年龄：25岁", shown(check.findViewById(R.id.symptom_age)).trim());
        check.findViewById(R.id.symptom_body_flip).performClick();
        // Visibility of the rear picture is checked only after the looper has idled for a second,
        // so anything the flip posts has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView rear = (ImageView) check.findViewById(R.id.symptom_photo_rear);
        assertEquals(View.VISIBLE, rear.getVisibility());
        // A tap at (10, 10), near the picture's corner, starts nothing. A tap at (160, 200) on the
        // rear starts class_id 6.
        tapBody(rear, 10, 10);
        assertNull(shadowOf(check).getNextStartedActivity());
        tapBody(rear, 160, 200);
        assertEquals(6L, shadowOf(check).getNextStartedActivity().getLongExtra("class_id", 0));

        // The header's right button brings up the parts list in android.R.id.list, which is read
        // after settle. Its fourth row starts the symptom list named by class_name.
        check.findViewById(R.id.header_right_small).performClick();
        Launch.settle();
        ListView parts = (ListView) check.findViewById(android.R.id.list);
        Intent symptoms = tap(check, parts, 3);
        assertEquals("腹部", symptoms.getStringExtra("class_name"));
        assertTrue(shown(open(PossibleSymptomListActivity.class, symptoms).getWindow().getDecorView()).startsWith("腹部\n胃痛\n恶心\n痛经\n"));
    }

    @Test
    public void answersChosenOnTheQuestionsReachThePossibleDiseases() throws Exception {
        // class_id 2 opens the eye symptom list, and tapping its first row opens that symptom's
        // questions.
        PossibleSymptomListActivity eyes = open(PossibleSymptomListActivity.class, screen(PossibleSymptomListActivity.class).putExtra("class_id", 2L));
        QuestionListActivity questions = open(QuestionListActivity.class, tap(eyes, (ListView) eyes.findViewById(android.R.id.list), 0));
        // Each question is a fragment in the support fragment manager, listed in order. The first
        // one shows "1/2", so there are two questions.
        Fragment first = questions.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown(first.getView()).startsWith("1/2\n视物模糊多久了？\n一周以内\n"));
        ListView options = (ListView) first.getView().findViewById(R.id.list_view);
        // Option 0 is clicked twice and option 1 once before next. The ids finally submitted for
        // both questions are checked later as [12,13].
        shadowOf(options).performItemClick(0);
        shadowOf(options).performItemClick(0);
        shadowOf(options).performItemClick(1);
        first.getView().findViewById(R.id.next).performClick();
        Fragment second = questions.getSupportFragmentManager().getFragments().get(1);
        assertTrue(shown(second.getView()).startsWith("2/2\n是否患有糖尿病？\n"));
        shadowOf((ListView) second.getView().findViewById(R.id.list_view)).performItemClick(0);
        second.getView().findViewById(R.id.next).performClick();

        // The last next starts the basket screen. It must list the symptom with its delete button,
        // followed by the button that leads to possible diseases.
        PossibleListAcvity basket = open(PossibleListAcvity.class, shadowOf(questions).getNextStartedActivity());
        assertTrue(shown(basket.getWindow().getDecorView()).contains("视物模糊\n删除\n查看可能的疾病"));
        basket.findViewById(R.id.submit).performClick();
        Intent submitted = shadowOf(basket).getNextStartedActivity();
        // The chosen option ids travel as one bracketed, comma-separated string in
        // question_option_id_list.
        assertEquals("[12,13]", submitted.getStringExtra("question_option_id_list"));
        PossibleDiseaseListActivity diseases = open(PossibleDiseaseListActivity.class, submitted);
        assertTrue(shown(diseases.getWindow().getDecorView()).startsWith("可能的疾病\n白内障\n糖尿病视网膜病变\n"));
        // Row 1 of the possible diseases must start DiseaseDetailActivity with class_id 5.
        Intent detail = tap(diseases, (ListView) diseases.findViewById(android.R.id.list), 1);
        assertEquals(DiseaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5L, detail.getLongExtra("class_id", 0));
    }

    @Test
    public void theBasketKeepsTheChosenSymptomsUntilTheyAreDeleted() throws Exception {
        PossibleSymptomListActivity eyes = open(PossibleSymptomListActivity.class, screen(PossibleSymptomListActivity.class).putExtra("class_id", 2L));
        ListView symptoms = (ListView) eyes.findViewById(android.R.id.list);
        PossibleListAcvity basket = open(PossibleListAcvity.class, tap(eyes, symptoms, 1));
        // The header's right button in the basket must start SymptomCheckActivity with
        // FLAG_ACTIVITY_CLEAR_TOP set.
        basket.findViewById(R.id.header_right_small).performClick();
        Intent back = shadowOf(basket).getNextStartedActivity();
        assertEquals(SymptomCheckActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A second basket, opened from another symptom, lists both the earlier and the new
        // symptom. The basket therefore keeps its contents between screens.
        basket = open(PossibleListAcvity.class, tap(eyes, symptoms, 3));
        ListView rows = (ListView) basket.findViewById(R.id.list_view);
        assertEquals("眼干涩\n删除\n眼胀痛\n删除\n", shown(rows));
        // getChildAt reads the list's laid-out rows. Deleting row 0 and idling the looper leaves
        // only the remaining symptom.
        rows.getChildAt(0).findViewById(R.id.list_item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("眼胀痛\n删除\n", shown(rows));
        rows.getChildAt(0).findViewById(R.id.list_item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last symptom is deleted, the basket shows its empty-state text and the submit
        // button is disabled.
        assertTrue(shown(basket.getWindow().getDecorView()).contains("还没有选择症状"));
        assertFalse(basket.findViewById(R.id.submit).isEnabled());
    }
}
