/*
 * Robolectric tests of the article screens, all fed by HospitalServer: the tab screen, week
 * articles and their sub-articles, the other article detail screen, and the category list with its
 * news. Each screen opens from the intent the previous screen started, and open checks that
 * intent's target class before starting it. Checks read a screen's visible text as one string
 * built by shown.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.ui.ItemListMultiTypeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
    }

    /** Starts the screen the intent names, lets its requests finish and returns it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Fails early when a tap started a different screen from the one the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return GuideScreens.start(type, intent);
    }

    /** The texts the screen shows, one a line. */
    static String shown(View view) {
        // GONE and INVISIBLE views both return an empty string, and so does everything under them,
        // so hidden text never counts.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder texts = new StringBuilder();
        // Buttons and other TextView subclasses are included; texts come out depth-first in child
        // order, one per line, and an empty text gives an empty line.
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static Intent tap(Activity screen, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        // Returns null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static ListView page(ArticleTabCategroryActivity tabs, int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; a page that
        // has not been created yet is not found, so its tab must be shown first.
        Fragment page = tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return ((ItemListMultiTypeFragment<?, ?>) page).getListView();
    }

    @Test
    public void homeOpensTheTabsAndAWeekArticleShowsItsTextAndSubArticles() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_articles).performClick();
        ArticleTabCategroryActivity tabs = open(ArticleTabCategroryActivity.class, shadowOf(home).getNextStartedActivity());
        // startsWith allows more text to follow the four tab titles.
        assertTrue(shown(tabs.findViewById(R.id.tabs)).startsWith("每周护眼\n儿童视力\n眼病知识\n医院动态"));

        WeekArticleDetailActivity week = open(WeekArticleDetailActivity.class, tap(tabs, page(tabs, 0), 0));
        String text = shown(week.getWindow().getDecorView());
        assertTrue(text, text.contains("第一周：认识干眼症\n2024-03-04"));
        assertTrue(text, text.contains("干眼症是泪液分泌不足或蒸发过快引起的眼表疾病。"));
        assertTrue(text, text.contains("相关文章\n干眼症的自我检查\n三个问题判断你是否有干眼。\n缓解眼干的小方法"));

        LinearListView subs = (LinearListView) week.findViewById(R.id.article_detial_sub_list);
        subs.getChildAt(1).performClick();
        WeekArticleDetail2Activity sub = open(WeekArticleDetail2Activity.class, shadowOf(week).getNextStartedActivity());
        assertTrue(shown(sub.findViewById(R.id.article_body)).contains("每天热敷眼睛10分钟"));
    }

    @Test
    public void tabsOfTypeTenAndAboveOpenTheOtherArticleDetail() throws Exception {
        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2).performClick();
        Launch.settle();
        Intent intent = tap(tabs, page(tabs, 2), 1);
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, intent);
        String text = shown(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("青光眼的早期信号\n2024-01-20"));
        assertTrue(text, text.contains("出现眼胀头痛、看灯有彩虹圈时应尽快就医。"));
        // Turned, the screen is made again from its saved state and shows the same article.
        detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().recreate().get();
        // The new instance loads again, so settle runs once more before reading.
        Launch.settle();
        assertTrue(shown(detail.getWindow().getDecorView()).contains("青光眼的早期信号\n2024-01-20"));
    }

    @Test
    public void categoryListOpensTheArticlesOfACategoryAndTheirNews() throws Exception {
        ArticleCategoryActivity categories = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        ListView list = (ListView) categories.findViewById(R.id.list_view);
        // Empty texts leave blank lines, and collapsing them leaves only the category names.
        assertEquals("每周护眼\n儿童视力\n眼病知识\n医院动态\n", shown(list).replace("\n\n", "\n"));

        Intent articles = tap(categories, list, 3);
        // Position 3 is the fourth category, which carries class_id 12.
        assertEquals(12, articles.getIntExtra("class_id", 0));
        ArticleListActivity screen = open(ArticleListActivity.class, articles);
        assertTrue(shown(screen.getWindow().getDecorView()).startsWith("医院动态\n爱眼日义诊活动通知\n"));

        MedinineNewsDetailActivity news = open(MedinineNewsDetailActivity.class, tap(screen, (ListView) screen.findViewById(android.R.id.list), 0));
        assertTrue(shown(news.findViewById(R.id.article_body)).contains("眼科专家在门诊大厅免费义诊"));
    }
}
