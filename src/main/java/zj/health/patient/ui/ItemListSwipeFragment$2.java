/*
 * Passes long presses on the SwipeListView to onListItemLongClick and returns its answer, which
 * tells the list whether the press was consumed.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListSwipeFragment$2
  implements AdapterView.OnItemLongClickListener
{
  final ItemListSwipeFragment fragment;

  ItemListSwipeFragment$2(ItemListSwipeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    return fragment.onListItemLongClick((ListView)parent, view, position, id);
  }
}
