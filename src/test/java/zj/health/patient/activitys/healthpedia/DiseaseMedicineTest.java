/*
 * Robolectric tests walk the health encyclopedia screens: the home and health menus, the disease
 * and medicine lists, search, and detail. Each test opens a screen with open and either reads its
 * displayed rows with rows or taps a row with tap. For a tap, the test checks the target class and
 * class_id of the returned Intent, and often feeds that Intent to open for the next screen.
 * Launch.settle runs after clicks, in-screen drill-downs and scrolls, before the following
 * assertion. The paging test adds rows to the server's body table before opening its screen.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LetterListView;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.activitys.healthpedia.disease.*;
import zj.health.patient.activitys.healthpedia.medicine.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.Screens.open;
import static zj.health.patient.Screens.rows;
import static zj.health.patient.Screens.tap;

@RunWith(RobolectricTestRunner.class)
public class DiseaseMedicineTest {

    /**
     * Platform list id, used for screens whose list is not R.id.list_view.
     */
    private static final int LIST = android.R.id.list;

    /**
     * Runs before every test, so each screen opened below has a HospitalServer to read from.
     */
    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    /**
     * Builds the class_id (long) and class_name extras that a detail screen is opened with.
     */
    private static Intent withClass(long id, String name) {
        return new Intent().putExtra("class_id", id).putExtra("class_name", name);
    }

    /**
     * The -1 default means a missing class_id extra fails the check, because no expected id here
     * is -1.
     */
    private static void assertOpens(Class<?> screen, long classId, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(classId, started.getLongExtra("class_id", -1));
    }

    @Test
    public void homeOpensTheHealthMenuWhoseRowsAndMedicineRowsOpenEachFeature() throws Exception {
        zj.health.patient.activitys.HomeActivity home = open(zj.health.patient.activitys.HomeActivity.class, null);
        home.findViewById(R.id.home_health).performClick();
        // The home click is checked only through the shadow's next started Activity; the menu
        // below is then opened directly with no Intent.
        assertEquals(HealthCategoryActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        HealthCategoryActivity menu = open(HealthCategoryActivity.class, null);
        Class<?>[] rows = {DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class,
                zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity.class,
                zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity.class,
                zj.health.patient.activitys.healthpedia.tools.ToolListActivity.class,
                zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity.class};
        // Position i in the menu must start rows[i], so reordering the menu rows breaks this loop.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i].getName(), tap(menu, R.id.list_view, i).getComponent().getClassName());
        }
        MedicineCategroyListActivity medicines = open(MedicineCategroyListActivity.class, null);
        Class<?>[] ways = {MedicineTopListActivity.class, MedicineClassListActivity.class,
                zj.health.patient.activitys.article.ArticleListActivity.class, MedicineFirstAidListActivity.class};
        for (int i = 0; i < ways.length; i++) {
            Intent started = tap(medicines, R.id.list_view, i);
            assertEquals(ways[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void diseaseMenuOpensEachWayAndTheCommonList() throws Exception {
        DiseaseCategroyListActivity menu = open(DiseaseCategroyListActivity.class, null);
        Class<?>[] ways = {DiseaseCommonListActivity.class, DiseaseBodyListActivity.class, DiseaseLetterListActivity.class, DiseaseDepartFristListActivity.class};
        for (int i = 0; i < ways.length; i++) {
            assertEquals(ways[i].getName(), tap(menu, R.id.list_view, i).getComponent().getClassName());
        }
        DiseaseCommonListActivity common = open(DiseaseCommonListActivity.class, null);
        // Only a lower bound on the count is checked, so the common list may grow without breaking
        // the test.
        assertTrue(rows(common, R.id.list_view).size() > 20);
        Intent detail = tap(common, R.id.list_view, 0);
        assertEquals(DiseaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first common disease carries id 641, and its Intent is reused as-is to open the
        // detail screen.
        assertEquals(641, detail.getLongExtra("class_id", 0));
        DiseaseDetailActivity cold = open(DiseaseDetailActivity.class, detail);
        assertEquals("感冒", ((TextView) cold.findViewById(com.lanbevo.waplink.R.id.header_title)).getText().toString());
        // Detail rows alternate label and value, so the first four rows are two label/value pairs.
        assertEquals(Arrays.asList("简介", "上呼吸道感染", "所属科室", "呼吸内科"), rows(cold, LIST).subList(0, 4));
    }

    @Test
    public void bodyPartListsTheServerDiseasesOfThatPart() throws Exception {
        DiseaseBodyListActivity parts = open(DiseaseBodyListActivity.class, null);
        assertEquals(Arrays.asList("头部", "眼部", "胸部", "腹部", "四肢", "皮肤"), rows(parts, LIST));
        Intent eye = tap(parts, LIST, 1);
        // The eye row at position 1 carries class_id 2, which the by-body screen uses to load its
        // diseases.
        assertOpens(DiseaseByBodyActivity.class, 2, eye);
        DiseaseByBodyActivity diseases = open(DiseaseByBodyActivity.class, eye);
        assertEquals(Arrays.asList("白内障", "干眼症", "结膜炎", "青光眼", "糖尿病视网膜病变"), rows(diseases, LIST));
        // Row 3 of the eye diseases is 青光眼, whose id is 477.
        assertOpens(DiseaseDetailActivity.class, 477, tap(diseases, LIST, 3));
    }

    @Test
    public void letterListGroupsByLetterAndJumpsToOne() throws Exception {
        DiseaseLetterListActivity letters = open(DiseaseLetterListActivity.class, null);
        StickyListHeadersListView list = (StickyListHeadersListView) letters.findViewById(R.id.list_view);
        // The count is taken from the sticky list's adapter.
        assertEquals(35, list.getAdapter().getCount());
        LetterListView bar = (LetterListView) letters.findViewById(R.id.letterlistview);
        // Q is the 17th of the bar's 27 letters.
        float y = bar.getHeight() * 16.5f / 27;
        // Only an ACTION_DOWN at x 5 is sent, so the jump has to happen on touch-down.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        zj.health.patient.Launch.settle();
        // 青光眼 is row 20, after B (2), D (2), F, G (4), J (4), M (2), N and P (4): the list scrolls to it.
        assertEquals(20, list.getFirstVisiblePosition());
    }

    @Test
    public void departmentsLeadToTheirDiseases() throws Exception {
        DiseaseDepartFristListActivity first = open(DiseaseDepartFristListActivity.class, null);
        assertEquals(Arrays.asList("眼科", "内科", "外科", "妇产科", "儿科", "皮肤科"), rows(first, LIST));
        Intent eye = tap(first, LIST, 0);
        // Eye department at position 0 opens the second level with class_id 1.
        assertOpens(DiseaseDepartSecondListActivity.class, 1, eye);
        DiseaseDepartSecondListActivity second = open(DiseaseDepartSecondListActivity.class, eye);
        assertEquals(Arrays.asList("眼表疾病", "眼底病"), rows(second, LIST));
        Intent surface = tap(second, LIST, 0);
        // 眼表疾病 carries class_id 11, and its Intent opens the diseases of that sub-department.
        assertOpens(DiseaseByDepartActivity.class, 11, surface);
        assertEquals(Arrays.asList("干眼症", "结膜炎"), rows(open(DiseaseByDepartActivity.class, surface), LIST));
    }

    @Test
    public void searchShowsMatchesOrItsEmptyText() throws Exception {
        // The keyword extra makes the screen search on open; 眼 matches two diseases.
        DiseaseSearchActivity search = open(DiseaseSearchActivity.class, new Intent().putExtra("keyword", "眼"));
        assertEquals(Arrays.asList("干眼症", "青光眼"), rows(search, LIST));
        ((EditText) search.findViewById(R.id.search_edit)).setText("骨折");
        search.findViewById(R.id.search_button).performClick();
        zj.health.patient.Launch.settle();
        // A query with no matches leaves zero rows and shows the android.R.id.empty view.
        assertEquals(0, rows(search, LIST).size());
        assertEquals(View.VISIBLE, search.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void diseaseDetailShowsTheServerFields() throws Exception {
        DiseaseDetailActivity detail = open(DiseaseDetailActivity.class, withClass(433, "白内障"));
        // containsAll checks membership only, so extra rows or a different order still pass.
        assertTrue(rows(detail, LIST).containsAll(Arrays.asList("简介", "晶状体混浊导致视力下降", "治疗", "手术置换人工晶体")));
    }

    @Test
    public void commonMedicinesTwoLevelsThenDetail() throws Exception {
        MedicineTopListActivity top = open(MedicineTopListActivity.class, null);
        assertEquals(Arrays.asList("眼科常用药", "感冒发热"), rows(top, LIST));
        Intent eye = tap(top, LIST, 0);
        // The first top-level group carries class_id 1.
        assertOpens(MedicineTopSecondListActivity.class, 1, eye);
        MedicineTopSecondListActivity drugs = open(MedicineTopSecondListActivity.class, eye);
        assertEquals(Arrays.asList("噻吗洛尔滴眼液", "玻璃酸钠滴眼液", "左氧氟沙星滴眼液"), rows(drugs, LIST));
        Intent detail = tap(drugs, LIST, 1);
        // 玻璃酸钠滴眼液 at position 1 carries medicine id 2, and its detail shows category, ingredient
        // and indication pairs.
        assertOpens(MedicineDetailActivity.class, 2, detail);
        assertTrue(rows(open(MedicineDetailActivity.class, detail), LIST).containsAll(Arrays.asList("药品分类", "非处方药", "成份", "玻璃酸钠", "适应症", "干眼症")));
    }

    @Test
    public void medicineClassesDrillDownToAMedicine() throws Exception {
        MedicineClassListActivity classes = open(MedicineClassListActivity.class, null);
        assertEquals(Arrays.asList("眼科用药", "抗感染药"), rows(classes, LIST));
        // Here tap drills down inside the same Activity, and the new rows only appear after
        // settle; its return value is ignored.
        tap(classes, LIST, 0);
        zj.health.patient.Launch.settle();
        assertEquals(Arrays.asList("抗青光眼药", "人工泪液"), rows(classes, LIST));
        tap(classes, LIST, 1);
        zj.health.patient.Launch.settle();
        // The second class, 人工泪液, holds one medicine, the same id-2 medicine reached from the top
        // list.
        assertEquals(Arrays.asList("玻璃酸钠滴眼液"), rows(classes, LIST));
        assertOpens(MedicineDetailActivity.class, 2, tap(classes, LIST, 0));
    }

    @Test
    public void firstAidMedicinesComeFromTheShippedList() throws Exception {
        MedicineFirstAidListActivity firstAid = open(MedicineFirstAidListActivity.class, null);
        // This screen uses R.id.list_view rather than LIST.
        assertEquals(Arrays.asList("硝酸甘油片", "速效救心丸", "对乙酰氨基酚片"), rows(firstAid, R.id.list_view));
        // The second first-aid row, 速效救心丸, carries id 7.
        assertOpens(MedicineDetailActivity.class, 7, tap(firstAid, R.id.list_view, 1));
    }

    @Test
    public void medicineSearchShowsMatchesOrItsEmptyText() throws Exception {
        MedicineSearchActivity search = open(MedicineSearchActivity.class, new Intent().putExtra("keyword", "滴眼液"));
        // Three medicines match 滴眼液, and the first row carries id 1.
        assertEquals(3, rows(search, LIST).size());
        assertOpens(MedicineDetailActivity.class, 1, tap(search, LIST, 0));
        ((EditText) search.findViewById(R.id.search_edit)).setText("胰岛素");
        search.findViewById(R.id.search_button).performClick();
        zj.health.patient.Launch.settle();
        assertEquals(0, rows(search, LIST).size());
        assertEquals(View.VISIBLE, search.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void pagedListLoadsTheNextPageAtItsEndAndStopsAtTheLast() throws Exception {
        // Adds parts 7 through 30 to the six body parts already in the table, for 30 in all.
        org.json.JSONArray parts = HospitalServer.start().table("body");
        for (int i = 7; i <= 30; i++) parts.put(new org.json.JSONObject().put("id", i).put("name", "部位" + i));
        DiseaseBodyListActivity screen = open(DiseaseBodyListActivity.class, null);
        ListView list = (ListView) screen.findViewById(LIST);
        // Only the first 20 rows are shown before any scroll.
        assertEquals(20, rows(screen, LIST).size());
        // Three scrolls to the last row are more than the one extra page needs, so the trailing
        // scrolls check that loading stops after the last page.
        for (int i = 0; i < 3; i++) {
            list.setSelection(list.getCount() - 1);
            zj.health.patient.Launch.settle();
        }
        assertEquals(30, rows(screen, LIST).size());
        assertEquals("部位30", rows(screen, LIST).get(29));
        // ListView.getCount includes footer views, so 30 here means no footer row remains after
        // the last page.
        assertEquals(30, list.getCount());
    }
}
