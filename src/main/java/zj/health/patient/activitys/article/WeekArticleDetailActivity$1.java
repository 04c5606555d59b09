/*
 * An item click listener for the sub-article list. It keeps the loaded week detail model and, on a
 * tap, starts WeekArticleDetail2Activity with the sub-article at the tapped position as the
 * "list_item" extra.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.view.View;

import com.pelvofen.widget.LinearListView;

import zj.health.patient.model.ArticleWeekDetailModel;

class WeekArticleDetailActivity$1 implements LinearListView.OnItemClickListener {
  final ArticleWeekDetailModel model;
  final zj.health.patient.activitys.article.WeekArticleDetailActivity activity;
  WeekArticleDetailActivity$1(zj.health.patient.activitys.article.WeekArticleDetailActivity activity, ArticleWeekDetailModel model) { this.activity = activity;
    this.model = model;
  }

  @Override
  public void onItemClick(LinearListView linearListView, View view, int position, long id) {
    Intent intent = new Intent(linearListView.getContext(), WeekArticleDetail2Activity.class);
    // position is used directly as an index into model.subArticles, so it must be below that
    // list's size or get throws.
    intent.putExtra("list_item", model.subArticles.get(position));
    activity.startActivity(intent);
  }
}
