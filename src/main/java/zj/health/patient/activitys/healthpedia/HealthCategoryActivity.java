/*
 * Top menu of the health encyclopedia: a list of icon categories loaded from three parallel array
 * resources, where tapping a row opens one section screen. onCreate sets the layout, calls
 * BK.inject, adds a header with a home button and then fills the list. onItemClick maps the row
 * position to the target activity.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 健康百科
 */
public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Assigned by HealthCategoryActivity$$ViewInjector.inject; it must be non-null by the time
     * initList runs.
     */
    @InjectView(R.id.list_view)
    ListView listview;

    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Runs after setContentView, so the list view exists, and before initList, which uses
        // listview.
        BK.inject(this);

        new HeaderView(this).showHomeButton()
                .setTitleRes(R.string.health_padia_title_text);
        initList();
    }

    private void initList() {
        adapter = new ListIemCategoryAdapter(this,
                R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

        // The type, text and image arrays are read side by side, one row per index in declaration
        // order, and that order fixes the positions onItemClick switches on.
        ArrayList<ListItemIcoCategoryModel> list = ArrayResLoadUitls
                .loadIconCategories(getApplicationContext(), R.array.health_padia_category_type,
                        R.array.health_padia_category_text, R.array.health_padia_category_image);
        adapter.setItems(list);
        list.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = null;
        // position is the row index, so positions 0 to 5 must follow the order of the category
        // arrays; for example, the fourth row (position 3) opens AssayCategoryActivity.
        switch (position) {
            case 0:
                // 疾病查询
                intent = new Intent(this, DiseaseCategroyListActivity.class);

                break;
            case 1:
                // 药品查询
                intent = new Intent(this, MedicineCategroyListActivity.class);

                break;
            case 2:
                // 急救知识
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                // 医学化验单
                intent = new Intent(this, AssayCategoryActivity.class);
                break;
            case 4:
                // 医学计算器
                intent = new Intent(this, ToolListActivity.class);
                break;
            case 5:
                // 疫苗
                intent = new Intent(this, VaccineActivity.class);
                break;
        }
        // Positions beyond 5 leave intent null, so such a tap does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

}
