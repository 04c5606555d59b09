/*
 * Shows one medicine news article. onCreate sets the layout and runs BK.bind, initFromIntent fills
 * the title and date from a ListItemActicleModel, and a MedicineNewsDetailTask then loads the full
 * article by its id. onDataLoaded renders the returned content as HTML into the body. The list
 * model is written to the saved state, so a re-created activity can fill the header and reload
 * without the original intent.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_photo_layout)
    FrameLayout layout;
    @InjectView(R.id.article_body)
    TextView body;

    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detial_sub_article)
    View view;

    ListItemActicleModel item;
    /**
     * This is the key the list fragment uses when starting this activity, and it is reused for the
     * saved-state entry.
     */
    private static final String LIST_ITEM_EXTRA = "list_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.bind(this);

        // Must run before the task is built, because it sets item, whose id the task needs. It
        // also writes into title, date and from, so those fields must already be set.
        initFromIntent(savedInstanceState);

        new HeaderView(this).setTitleRes(R.string.medicine_use_need_know_detail_title);

        ViewUtils.setGone(layout, true);

        // Loading starts on every onCreate, including after a restore, so a re-created screen
        // fetches the article again.
        new MedicineNewsDetailTask(this, this)
                .setArticleId(item.id)
                .loadFirstPage();
    }

    private void initFromIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            item = (ListItemActicleModel) intent.getParcelableExtra(LIST_ITEM_EXTRA);
        } else {
            Bundles.restore(this, savedInstanceState);
            // On restore, the item comes from the entry onSaveInstanceState wrote, not from the
            // intent. A null item here makes the next line throw.
            item = (ListItemActicleModel) savedInstanceState.getParcelable(LIST_ITEM_EXTRA);
        }
        title.setText(item.title);
        date.setText(item.date);
        // The source label is a fixed string resource from another package's R class; it does not
        // come from item.
        from.setText(com.baidu.navisdk.R.string.nsdk_string_route_plan_toll_road);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        // Saving the item next to the Bundles state is what lets the restore branch of
        // initFromIntent read it back under the same key.
        outState.putParcelable(LIST_ITEM_EXTRA, item);
    }

    @Override
    protected int getLoadViewId() {
        // Id of the loading view inside the article layout, supplied to the base class.
        return R.id.article_loading;
    }

    @Override
    protected int getContentViewId() {
        // Id of the content view inside the same layout, supplied to the base class.
        return R.id.article_detail_scroll;
    }

    @Override
    public void onDataLoaded(ArticleDetailModel item) {
        // The parameter is the loaded ArticleDetailModel and shadows the item field holding the
        // list model; only the body is updated, with the content parsed as HTML.
        this.body.setText(Html.fromHtml(item.content));
    }
}
