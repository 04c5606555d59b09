/*
 * Shows a single sub-article. The ListItemActicleModel passed under "list_item" fills the title
 * and date, and a WeekArticleDetailTask2 loads the full article by its id. onDataLoaded then hands
 * the photo to the image view and renders the HTML content into the body. The model is kept in the
 * saved state, so a re-created activity can repeat the same steps.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {

    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_body)
    TextView body;

    ListItemActicleModel item;
    private static final String LIST_ITEM_EXTRA = "list_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.bind(this);

        // Runs before the task because it sets item, whose id the task reads. A missing extra
        // leaves item null, and the title line in initFromIntent throws.
        initFromIntent(savedInstanceState);

        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_short);

        // Loading starts on each onCreate, so after a restore the article is fetched again rather
        // than taken from saved state.
        new WeekArticleDetailTask2(this, this)
                .setArticleId(item.id)
                .loadFirstPage();
    }

    private void initFromIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            item = (ListItemActicleModel) intent.getParcelableExtra(LIST_ITEM_EXTRA);
        } else {
            Bundles.restore(this, savedInstanceState);
            // The restore branch reads the model from the entry that onSaveInstanceState puts
            // under the same key.
            item = (ListItemActicleModel) savedInstanceState.getParcelable(LIST_ITEM_EXTRA);
        }
        title.setText(item.title);
        date.setText(item.date);
        // The source text is a fixed resource and does not come from item.
        from.setText(com.baidu.navisdk.R.string.nsdk_string_route_plan_toll_road);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        // Without this entry, the restore branch of initFromIntent would read null and fail at the
        // title line.
        outState.putParcelable(LIST_ITEM_EXTRA, item);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.article_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.article_detail_scroll;
    }

    /**
     * Here item is the loaded ArticleDetailModel, which shadows the field of the same name holding
     * the list model.
     */
    @Override
    public void onDataLoaded(ArticleDetailModel item) {
        this.phone.a(item.photo,
                new PicassoBitmapOptions(phone)
                        .b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector)
                , null);
        this.body.setText(Html.fromHtml(item.content));
        if (item.extra != null) {
        }
    }
}
