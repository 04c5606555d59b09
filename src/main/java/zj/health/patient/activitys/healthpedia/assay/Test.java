/*
 * A paged fragment for ListItemActicleModel items that starts with an empty list. It returns null
 * from its request-listener and adapter factories, so it gives the base class neither a loader nor
 * an adapter.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class Test extends PagedItemFragment<ListItemActicleModel> {
    @Override
    protected List<ListItemActicleModel> createItemList() {
        // A new, empty list on each call, so no items are shown until the base class adds some.
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return null;
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return null;
    }
}
