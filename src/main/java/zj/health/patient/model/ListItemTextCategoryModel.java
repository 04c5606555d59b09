package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A menu row that is one line of text.
 */
public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {

    public final String name;

    public ListItemTextCategoryModel(String name) {
        this.name = name;
    }

    @Override
    public String getKey() {
        // The name itself serves as the row's key.
        return name;
    }
}
