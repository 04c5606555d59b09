package zj.health.patient;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import hospital.HospitalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PageRequestTest {

    @Test
    public void pageRequestWalksTwoPagesAndStopsAtTheLast() throws Exception {
        HospitalServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final ArrayList<Integer> pages = new ArrayList<Integer>();
        AppHttpPageRequest<JSONArray> request = new AppHttpPageRequest<JSONArray>(activity, new RequestCallBackAdapter<JSONArray>(activity) {
            @Override
            public JSONArray parseResponse(JSONObject response) {
                return response.optJSONArray("list");
            }

            @Override
            public void onResult(JSONArray list) {
                pages.add(list.length());
            }
        });
        request.setApiName("api.home.banner");
        request.setPageSize(2);
        request.requestFirstPage();
        Launch.settle();
        assertEquals(1, pages.size());
        assertEquals(2, (int) pages.get(0));
        assertFalse(request.isLastPage());
        request.request();
        Launch.settle();
        assertEquals(1, (int) pages.get(1));
        assertTrue(request.isLastPage());
    }
}
