/*
 * Robolectric tests for the vaccine guide screens. Before each test HospitalServer.start is
 * called. Each test then starts VaccineActivity and moves from screen to screen through the
 * Intents each one launches, using the GuideScreens helpers. It checks the rows each list shows
 * and the extras passed on. The first test covers a birth date, the due-now list with a detail
 * page, and the full list. The second covers the notes page and searching by name from both the
 * main and the result screen.
 */
package zj.health.patient;

import android.content.Intent;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity;

import static org.junit.Assert.assertEquals;
import static zj.health.patient.GuideScreens.follow;
import static zj.health.patient.GuideScreens.next;
import static zj.health.patient.GuideScreens.pick;
import static zj.health.patient.GuideScreens.rows;
import static zj.health.patient.GuideScreens.search;
import static zj.health.patient.GuideScreens.start;
import static zj.health.patient.GuideScreens.tap;

@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

    /**
     * JUnit runs this before every test, so each test starts with HospitalServer.start already
     * called.
     */
    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    @Test
    public void vaccinesDueNowForABabyOfThreeMonthsAndAllOfThem() throws Exception {
        VaccineActivity screen = start(VaccineActivity.class, null);
        Calendar birth = Calendar.getInstance();
        // The birth date is set relative to today, so the baby is three months old on any run
        // date.
        birth.add(Calendar.MONTH, -3);
        // Calendar.MONTH is zero-based, so 1 is added for the picker.
        pick(screen, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1, birth.get(Calendar.DAY_OF_MONTH));

        // Due now: those due from birth to 6 months, 3 months either side of the baby's age.
        screen.findViewById(R.id.vaccine_now).performClick();
        VaccineListActivity due = follow(screen, VaccineListActivity.class);
        List<String> rows = rows(due);
        assertEquals(11, rows.size());
        assertEquals("乙肝疫苗（第1剂） 出生24小时内", rows.get(0));
        assertEquals("A群流脑多糖疫苗（第1剂） 6月龄", rows.get(10));
        tap(due, 1);
        VaccineDetailActivity detail = follow(due, VaccineDetailActivity.class);
        // Detail rows alternate label and value; the first six give the name, abbreviation and
        // disease prevented.
        assertEquals(Arrays.asList("疫苗名称", "卡介苗", "英文缩写", "BCG", "预防疾病", "结核病"), rows(detail).subList(0, 6));

        screen.findViewById(R.id.vaccine_all).performClick();
        Intent all = next(screen);
        // getLongExtra falls back to 0, so a missing extra fails this assert instead of throwing.
        assertEquals(216L, all.getLongExtra("scope", 0));
        // The list is started with the exact Intent the main screen built, so its extras decide
        // the 20 rows.
        assertEquals(20, rows(start(VaccineListActivity.class, all)).size());
    }

    @Test
    public void notesAndSearchByName() throws Exception {
        VaccineActivity screen = start(VaccineActivity.class, null);
        screen.findViewById(R.id.header_right_small).performClick();
        VaccineAboutActivity notes = follow(screen, VaccineAboutActivity.class);
        List<String> rows = rows(notes, R.id.list_view);
        assertEquals(8, rows.size());
        assertEquals("接种前", rows.get(0));

        // The second search runs on the result screen itself and replaces its rows, not a new
        // screen's.
        search(screen, "乙脑");
        VaccineSearchActivity found = follow(screen, VaccineSearchActivity.class);
        assertEquals(Arrays.asList("乙脑减毒活疫苗（第1剂） 8月龄", "乙脑减毒活疫苗（第2剂） 2周岁"), rows(found));
        search(found, "卡介");
        assertEquals(Arrays.asList("卡介苗 出生时"), rows(found));
        tap(found, 0);
        // Tapping the only result passes its id on as the class_id extra.
        assertEquals(2L, next(found).getLongExtra("class_id", 0));
    }
}
