/*
 * Forwards each tap on the fragment's list to its onListItemClick hook, casting the AdapterView
 * parent to ListView; onViewCreated registers it on the list.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemListMultiTypeFragment$1
  implements AdapterView.OnItemClickListener
{
  final ItemListMultiTypeFragment fragment;

  ItemListMultiTypeFragment$1(ItemListMultiTypeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    fragment.onListItemClick((ListView)parent, view, position, id);
  }
}
