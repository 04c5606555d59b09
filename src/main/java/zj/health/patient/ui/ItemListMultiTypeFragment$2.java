/*
 * Forwards each long press on the fragment's list to onListItemLongClick and returns that result,
 * so the base hook's false leaves the press unconsumed.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListMultiTypeFragment$2
  implements AdapterView.OnItemLongClickListener
{
  final ItemListMultiTypeFragment fragment;

  ItemListMultiTypeFragment$2(ItemListMultiTypeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    return fragment.onListItemLongClick((ListView)parent, view, position, id);
  }
}
