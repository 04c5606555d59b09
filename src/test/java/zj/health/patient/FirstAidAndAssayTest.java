/*
 * Drives the first-aid and lab-test guide screens under Robolectric against the HospitalServer
 * data. Each test walks from a top list down to a detail screen or through a search screen. Each
 * screen is built with GuideScreens.start, then tapped or searched. Then follow checks the class
 * of the intent that screen started and starts that screen in turn, so the steps must run in this
 * order. Assertions compare row texts, header titles and detail pages with what the server
 * returns.
 */
package zj.health.patient;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FirstAidSearchActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.GuideScreens.follow;
import static zj.health.patient.GuideScreens.rows;
import static zj.health.patient.GuideScreens.search;
import static zj.health.patient.GuideScreens.start;
import static zj.health.patient.GuideScreens.tap;
import static zj.health.patient.GuideScreens.title;

@RunWith(RobolectricTestRunner.class)
public class FirstAidAndAssayTest {

    /**
     * Starts the server before each test, since every screen below loads its rows through requests
     * made while it starts and settles.
     */
    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    /**
     * The WebView draws nothing under test, so this reads the HTML the detail screen last passed
     * to loadDataWithBaseURL, taken from the Robolectric shadow.
     */
    private static String page(FristAidDetailActivity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.frist_aid_detail_body)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void firstAidClassOpensItsArticlesAndAnArticleShowsItsPage() throws Exception {
        FristAidFristListActivity classes = start(FristAidFristListActivity.class, null);
        assertEquals(Arrays.asList("常见急症", "意外伤害", "中毒急救"), rows(classes));
        // Position 1 picks the second class, and the article screen's header must then show that
        // row's text.
        tap(classes, 1);
        FristAidSecondListActivity articles = follow(classes, FristAidSecondListActivity.class);
        assertEquals("意外伤害", title(articles));
        assertEquals(Arrays.asList("烧烫伤", "鼻出血", "骨折", "异物卡喉", "溺水"), rows(articles));
        // Position 3 is the fourth article. Its detail title must match the row, and its page must
        // contain the expected method name.
        tap(articles, 3);
        FristAidDetailActivity detail = follow(articles, FristAidDetailActivity.class);
        assertEquals("异物卡喉", title(detail));
        assertTrue(page(detail).contains("海姆立克急救法"));
        // The scroll view around the article must be visible once the detail screen has settled.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.frist_aid_detail_scroll).getVisibility());
    }

    @Test
    public void firstAidSearchFindsByNameAndSearchesAgainOnItsScreen() throws Exception {
        FristAidFristListActivity classes = start(FristAidFristListActivity.class, null);
        // Searching from the class list starts a separate search screen rather than filtering in
        // place, which follow checks.
        search(classes, "中毒");
        FirstAidSearchActivity found = follow(classes, FirstAidSearchActivity.class);
        assertEquals(Arrays.asList("一氧化碳中毒", "食物中毒", "酒精中毒"), rows(found));
        // The search screen searches again on itself and replaces its rows. A keyword with no
        // match leaves the list empty and shows the text of the android.R.id.empty view.
        search(found, "牙痛");
        assertTrue(rows(found).isEmpty());
        assertEquals("没有找到相关内容", ((TextView) found.findViewById(android.R.id.empty)).getText().toString());
        search(found, "溺水");
        assertEquals(Arrays.asList("溺水"), rows(found));
        tap(found, 0);
        // A search result opens the same detail screen as browsing does.
        assertTrue(page(follow(found, FristAidDetailActivity.class)).contains("心肺复苏"));
    }

    @Test
    public void labTestsGoThroughThreeLevelsToADetailOfTitlesAndValues() throws Exception {
        AssayCategoryActivity first = start(AssayCategoryActivity.class, null);
        assertEquals(Arrays.asList("血液检查", "尿液检查", "生化检查"), rows(first));
        // Lab tests take three lists: category, second list, and a third list whose header shows
        // the chosen second-level name. Only then comes the detail.
        tap(first, 2);
        AssaySecondListActivity second = follow(first, AssaySecondListActivity.class);
        assertEquals(Arrays.asList("肝功能", "肾功能", "血脂"), rows(second));
        tap(second, 0);
        AssayThridListActivity third = follow(second, AssayThridListActivity.class);
        assertEquals("肝功能", title(third));
        assertEquals(Arrays.asList("谷丙转氨酶（ALT）", "谷草转氨酶（AST）"), rows(third));
        tap(third, 0);
        AssayDetailActivity detail = follow(third, AssayDetailActivity.class);
        assertEquals("谷丙转氨酶（ALT）", title(detail));
        // The detail list interleaves heading rows and value rows, and only its first five rows
        // are compared.
        List<String> rows = rows(detail);
        assertEquals(Arrays.asList("项目说明", "主要存在于肝细胞内的酶。", "参考值", "9～50 U/L", "临床意义"), rows.subList(0, 5));
        // Titles and values are drawn by their own row layouts.
        android.widget.ListView list = (android.widget.ListView) detail.findViewById(android.R.id.list);
        // Row 2 is a heading and row 3 a value, so getView returns roots with different ids from
        // the two row layouts.
        assertEquals(R.id.detail_title_text, list.getAdapter().getView(2, null, list).getId());
        assertEquals(R.id.detail_content_text, list.getAdapter().getView(3, null, list).getId());
    }

    @Test
    public void labTestSearchListsMatchesAndSearchesAgainOnItsScreen() throws Exception {
        AssayCategoryActivity first = start(AssayCategoryActivity.class, null);
        search(first, "转氨酶");
        AssaySearchActivity found = follow(first, AssaySearchActivity.class);
        assertEquals(Arrays.asList("谷丙转氨酶（ALT）", "谷草转氨酶（AST）"), rows(found));
        search(found, "肌酐");
        assertEquals(Arrays.asList("肌酐（Cr）"), rows(found));
        tap(found, 0);
        // Only the intent is checked here: next reads what the search screen started without
        // building the detail screen.
        Intent detail = GuideScreens.next(found);
        assertEquals(AssayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // class_id is read as a long with 0 as the default, so a missing extra fails the equality
        // check instead of throwing.
        assertEquals(321L, detail.getLongExtra("class_id", 0));
    }
}
