/*
 * Requests the cities of one province and parses the reply's "list" array. The parsed cities are
 * appended to the target, which must be a CityListFragment.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemUserCityModel;
import com.lanrelor.basichosptial.user.CityListFragment;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the cities of one province for the CityListFragment target.
 */
public class ListChooseCityTask extends AccountTask<ArrayList<ListItemUserCityModel>> {

    public ListChooseCityTask(Activity activity, Object target) {
        super(activity, target, "api.user.city.list");
    }

    public ListChooseCityTask putParams(String province) {
        // Must be called before request() so the province travels with the call; it returns this
        // for chaining.
        request.addParam("province", province);
        return this;
    }

    @Override
    public ArrayList<ListItemUserCityModel> parseResponse(JSONObject response) {
        // Each element of "list" becomes a ListItemUserCityModel.
        return ParseUtil.parseList(new ArrayList<ListItemUserCityModel>(), response.optJSONArray("list"),
                ListItemUserCityModel.class);
    }

    /**
     * The target is cast, so any target other than a CityListFragment throws here.
     */
    @Override
    public void onResult(ArrayList<ListItemUserCityModel> list) {
        ((CityListFragment) getTarget()).appendData(list);
    }
}
