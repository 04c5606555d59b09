/*
 * Relays long presses on the inner refreshable ListView to the fragment's onListItemLongClick; the
 * returned flag decides whether the press is consumed.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListRefreshFragment$2
  implements AdapterView.OnItemLongClickListener
{
  final ItemListRefreshFragment fragment;

  ItemListRefreshFragment$2(ItemListRefreshFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    return fragment.onListItemLongClick((ListView)parent, view, position, id);
  }
}
