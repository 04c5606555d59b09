/*
 * A click listener that keeps an activity reference and forwards each click to that activity's
 * downLoad method. The injector attaches it to the view stored in the from field.
 */
package zj.health.patient.activitys.article;

import android.view.View;

final class WeekArticleDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  final zj.health.patient.activitys.article.WeekArticleDetailActivity activity;

  WeekArticleDetailActivity$$ViewInjector$1(zj.health.patient.activitys.article.WeekArticleDetailActivity target) { activity = target; }

  @Override
  public void onClick(View view) {
    activity.downLoad();
  }
}
