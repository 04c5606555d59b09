/*
 * Shows a week article with optional sub-articles. The ListItemActicleModel passed under
 * "list_item" fills the title and date, then a WeekArticleDetailTask loads an
 * ArticleWeekDetailModel by id. onDataLoaded shows the photo and HTML body, fills the sub-article
 * list when it is non-empty, and installs a listener that opens a tapped sub-article in
 * WeekArticleDetail2Activity. Tapping the from view calls downLoad, which opens a fixed web
 * address. The list model is saved in the instance state, so re-creation can rebuild the header
 * and repeat the load.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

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

    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detial_sub_article)
    View view;

    /**
     * The list entry this screen was opened with. initFromIntent sets it, and onCreate reads its
     * id when creating the task.
     */
    ListItemActicleModel item;
    private static final String LIST_ITEM_EXTRA = "list_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.bind(this);

        // Must precede the task setup because item.id is read there. title, date and from must
        // already be set, since initFromIntent writes to them.
        initFromIntent(savedInstanceState);

        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_navi_route_node_desc_format_night);

        new WeekArticleDetailTask(this, this)
                .setArticleId(item.id)
                .loadFirstPage();
    }

    private void initFromIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            item = (ListItemActicleModel) intent.getParcelableExtra(LIST_ITEM_EXTRA);
        } else {
            // Bundles.restore reads back what Bundles.save stored, while the model itself is read
            // separately under LIST_ITEM_EXTRA.
            Bundles.restore(this, savedInstanceState);
            item = (ListItemActicleModel) savedInstanceState.getParcelable(LIST_ITEM_EXTRA);
        }
        title.setText(item.title);
        date.setText(item.date);
        from.setText(com.baidu.navisdk.R.string.nsdk_string_route_plan_toll_road);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putParcelable(LIST_ITEM_EXTRA, item);
    }

    /**
     * The injector binds this to clicks on the from view. The ACTION_VIEW intent leaves the choice
     * of handler to the system, and startActivity throws ActivityNotFoundException if nothing can
     * handle it.
     */
    @OnClick(R.id.article_detail_from)
    void downLoad(){
        Uri uri = Uri.parse("http://downloads.example/app.apk");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.article_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onDataLoaded(final ArticleWeekDetailModel item) {
        this.phone.a(item.photo,
                new PicassoBitmapOptions(phone)
                        .b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector)
                , null);
        this.body.setText(Html.fromHtml(item.content));
        // An empty subArticles list leaves the sub-list without an adapter, and a null list throws
        // at isEmpty.
        if(!item.subArticles.isEmpty()){
            ViewUtils.setGone(view, false);
            listView.setAdapter(new ListItemActicleAdapter(this, item.subArticles));
        }
        // The listener is installed whether or not there are sub-articles. It keeps this model, so
        // a tap at position p opens subArticles.get(p).
        listView.setOnItemClickListener(new WeekArticleDetailActivity$1(this, item));
        if (item.extra != null) {
        }
    }
}
