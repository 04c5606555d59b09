/*
 * Passes item taps on the SwipeListView to the fragment's onListItemClick, casting the parent
 * AdapterView to ListView.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListSwipeFragment$1
  implements AdapterView.OnItemClickListener
{
  final ItemListSwipeFragment fragment;

  ItemListSwipeFragment$1(ItemListSwipeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    fragment.onListItemClick((ListView)parent, view, position, id);
  }
}
