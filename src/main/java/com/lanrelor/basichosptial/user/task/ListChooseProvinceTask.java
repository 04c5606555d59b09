/*
 * Requests every province with no parameters and parses the reply's "list" array. The result is
 * appended to a ProvinceListFragment target.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemUserProvinceModel;
import com.lanrelor.basichosptial.user.ProvinceListFragment;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the provinces for the ProvinceListFragment target.
 */
public class ListChooseProvinceTask extends AccountTask<ArrayList<ListItemUserProvinceModel>> {

    public ListChooseProvinceTask(Activity activity, Object target) {
        // No parameters are added, so the task can be requested right after it is built.
        super(activity, target, "api.user.province.list");
    }

    @Override
    public ArrayList<ListItemUserProvinceModel> parseResponse(JSONObject response) {
        // Each element of "list" becomes a ListItemUserProvinceModel.
        return ParseUtil.parseList(new ArrayList<ListItemUserProvinceModel>(), response.optJSONArray("list"),
                ListItemUserProvinceModel.class);
    }

    /**
     * The cast requires the target to be a ProvinceListFragment.
     */
    @Override
    public void onResult(ArrayList<ListItemUserProvinceModel> list) {
        ((ProvinceListFragment) getTarget()).appendData(list);
    }
}
