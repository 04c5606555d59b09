/*
 * Click listener that forwards each tap on the header's small left button to
 * HeaderView.onBackClicked.
 */
package zj.health.patient;

import android.view.View;

final class HeaderView$$ViewInjector$1 implements View.OnClickListener {
  final HeaderView headerView;
  
  HeaderView$$ViewInjector$1(HeaderView hV)
  {
    this.headerView = hV;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.headerView.onBackClicked();
  }
}
