/*
 * Relays item taps from the pull-to-refresh list to the fragment's onListItemClick, casting the
 * parent AdapterView to ListView.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListRefreshFragment$1
  implements AdapterView.OnItemClickListener
{
  final ItemListRefreshFragment fragment;

  ItemListRefreshFragment$1(ItemListRefreshFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    fragment.onListItemClick((ListView)parent, view, position, id);
  }
}
