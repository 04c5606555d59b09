/*
 * Checks the home screen. The launcher intent must resolve to HomeActivity. The banner pager falls
 * back to three built-in pages when the server has none, and otherwise shows the server's pages
 * without any page that has no image. The header's left button and the exit extra must each finish
 * the screen. Banner tests change the server's banner table before building HomeActivity, because
 * the pages come from the request made while the screen starts and settles.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsAtHomeWithTheThreeDefaultBannerPages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's own launch intent is used, so the test also checks which activity the manifest
        // launches.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        // A server without banner pages leaves the built-in ones.
        JSONArray banner = HospitalServer.start().table("banner");
        while (banner.length() > 0) banner.remove(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Launch.settle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
        // Without server pages the pager shows exactly three pages, all with the same welcome
        // title, which also fills the caption under the pager.
        assertEquals(3, pager.getAdapter().getCount());
        String title = "欢迎使用眼科医院掌上医院";
        for (int i = 0; i < 3; i++) {
            assertEquals(title, pager.getAdapter().getPageTitle(i));
        }
        assertEquals(title, ((TextView) home.findViewById(R.id.home_pager_title)).getText().toString());
        assertEquals("眼科医院患者版", ((TextView) home.findViewById(com.lanbevo.waplink.R.id.header_title)).getText().toString());
    }

    @Test
    public void bannerShowsTheServerPagesWithoutAHole() throws Exception {
        HospitalServer server = HospitalServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Launch.settle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
        // With the table as served, three pages appear. The caption under the pager shows a title
        // different from page 1's.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("爱眼日义诊活动", pager.getAdapter().getPageTitle(1));
        assertEquals("眼科医院预约挂号全面开通", ((TextView) home.findViewById(R.id.home_pager_title)).getText().toString());

        // Blanking the image URL of the second banner entry drops it from a freshly built screen.
        // The count falls from 3 to 2, and the entry after it moves up to position 1, leaving no
        // empty page.
        server.table("banner").getJSONObject(1).put("imgurl", "");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Launch.settle();
        pager = (ViewPager) home.findViewById(R.id.home_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("儿童近视防控知识讲座", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void headerBackFinishesAndWithBackToHomeStartsHome() {
        Activity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With showBackButton, the left header button only finishes the screen, so no activity is
        // started.
        new HeaderView(screen).showBackButton();
        screen.findViewById(com.lanbevo.waplink.R.id.header_left_small).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With showHomeButton, the same button finishes the screen and also starts HomeActivity.
        new HeaderView(screen).showHomeButton();
        screen.findViewById(com.lanbevo.waplink.R.id.header_left_small).performClick();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exitExtraFinishesHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Delivering a new intent with exit set to true to the running HomeActivity must finish
        // it.
        home.newIntent(new Intent(home.get(), HomeActivity.class).putExtra("exit", true));
        assertTrue(home.get().isFinishing());
    }
}
