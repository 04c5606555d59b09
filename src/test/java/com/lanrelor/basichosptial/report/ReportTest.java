/*
 * Checks two screens under Robolectric against a HospitalServer started before each test: the
 * queue-calling tabs and the report search. Both screens keep their pages in a ViewPager, and
 * page() finds a page's fragment through the tag the support library's FragmentPagerAdapter gives
 * it. The report test goes from a search fragment to the report list and then to the inspection or
 * lab detail screen, reaching each screen through the Intent started by the previous one.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.Launch;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListRefreshFragment;

import static com.lanrelor.basichosptial.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() throws Exception {
        HospitalServer.start();
        // Runs once the server is up, so the test's screens load from it.
        reset();
    }

    @After
    public void tearDown() {
        pauseAll();
    }

    /**
     * Pages the ViewPager has not created yet have no fragment, and findFragmentByTag then returns
     * null. For that reason callers first select the page and let work settle.
     */
    private static Fragment page(android.support.v4.app.FragmentActivity screen, int position) {
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void eachQueueTabListsItsQueue() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.home_call_number).performClick();
        CallNumberListActivity queues = follow(home, CallNumberListActivity.class);
        // The three tab titles are joined with bars, in tab order.
        assertEquals("门诊叫号|检查叫号|取药叫号|", texts(queues.findViewById(R.id.tabs)));
        String[] expected = {"眼科门诊 一诊室|当前叫号：12号|眼科门诊 二诊室|当前叫号：8号|",
                "验光室|当前叫号：20号|眼底照相室|当前叫号：6号|", "西药房|当前叫号：35号|"};
        ViewPager pager = (ViewPager) queues.findViewById(R.id.pager);
        // Each tab is made current and allowed to settle before its list is read. A page the pager
        // has not yet built has no fragment to look up.
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            Launch.settle();
            // The cast assumes that every queue page is an ItemListRefreshFragment.
            ListView list = ((ItemListRefreshFragment<?, ?>) page(queues, tab)).getListView();
            StringBuilder shown = new StringBuilder();
            // Passing null as the convertView builds a fresh row view for each index. The texts of
            // all rows are then joined into a single string.
            for (int i = 0; i < list.getAdapter().getCount(); i++) shown.append(texts(list.getAdapter().getView(i, null, list)));
            assertEquals(expected[tab], shown.toString());
        }
    }

    @Test
    public void aPatientIdListsItsReportsAndAReportOpensItsItems() throws Exception {
        // setup() takes the activity through create, start and resume before recreate() destroys
        // it and builds a new one.
        ActivityController<ReportSearchActivity> controller = Robolectric.buildActivity(ReportSearchActivity.class).setup();
        // The lab tab keeps its type when the screen is recreated.
        controller.recreate();
        // After the recreate, get() returns the rebuilt activity, not the first instance.
        ReportSearchActivity search = controller.get();
        // Page 1 is the lab search, whose type is 1.
        assertEquals(1, ((ReportSearchFragment) page(search, 1)).type);

        ReportSearchFragment inspections = (ReportSearchFragment) page(search, 0);
        inspections.input.setText("P0001");
        inspections.submit.performClick();
        ReportListActivity list = follow(search, ReportListActivity.class);
        // This patient ID has two reports on the server.
        assertEquals(2, list(list).getAdapter().getCount());
        tapRow(list, "眼底检查|眼底照相");
        ReportJCDetailActivity inspection = follow(list, ReportJCDetailActivity.class);
        assertEquals("检查结论|双眼眼底未见明显异常|检查所见|双眼视盘边界清，色淡红，杯盘比约0.3，黄斑中心凹反光可见。|",
                texts(inspection.findViewById(R.id.list_view)));

        ReportSearchFragment labs = (ReportSearchFragment) page(search, 1);
        labs.input.setText("P0001");
        labs.submit.performClick();
        // Here follow is again given the search screen, and it picks up the list started by the
        // second search.
        list = follow(search, ReportListActivity.class);
        tapRow(list, "血常规");
        ReportJYDetailActivity lab = follow(list, ReportJYDetailActivity.class);
        assertEquals("标本|静脉血|检验项目|血常规|申请时间|2030-02-01 09:30|", texts(lab.findViewById(R.id.report_report_jy_info)));
        String items = texts(lab.findViewById(R.id.report_report_jy_list_item));
        // Each lab item reads as name, reference range, value, unit. The actual text is passed as
        // the message.
        assertTrue(items, items.startsWith("白细胞|参考值：4.0-10.0|11.2|单位：10^9/L|红细胞|"));
        assertTrue(items, items.contains("血小板|参考值：100-300|92|"));
    }
}
