/*
 * Shows one article. The title and date come at once from the ListItemActicleModel passed under
 * list_item. ArticleDetailTask then loads the full ArticleDetailModel by the item's id, and
 * onDataLoaded fills in the picture and the HTML body. The item is saved and restored under the
 * same key, so a recreated screen shows and reloads the same article. Tapping the source text
 * opens a fixed package link in whatever app handles ACTION_VIEW, and showUpdateDialog offers the
 * same link behind a dialog.
 */
package zj.health.patient.activitys.article;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    /**
     * This key is shared by the list fragment's intent extra and by this screen's saved state.
     */
    private static final String listItemKey = "list_item";
    ListItemActicleModel item;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        // Binding comes before restoreState, which writes straight into the injected title, date
        // and from views. restoreState comes before the task, which needs item.id.
        BK.bind(this);
        restoreState(savedInstanceState);
        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_short);
        new ArticleDetailTask(this,this).setArticleId(item.id).loadFirstPage();
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            item = getIntent().getParcelableExtra(listItemKey);
        } else {
            Bundles.restore(this, savedInstanceState);
            // On recreation the item comes from the saved bundle, not the intent, so it matches
            // what onSaveInstanceState stored.
            item = savedInstanceState.getParcelable(listItemKey);
        }
        title.setText(item.title);
        date.setText(item.date);
        // The source line shows a fixed string resource, not a value from the item.
        from.setText(com.baidu.navisdk.R.string.nsdk_string_route_plan_toll_road);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putParcelable(listItemKey, item);
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        Uri uri = Uri.parse("http://app-vendor.example/patient.apk");
        // If no installed app handles the link, startActivity throws ActivityNotFoundException.
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back cannot cancel this dialog, so the user must pick one of its two buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder
                .setTitle(
                        getResources()
                                .getText(
                                        com.baidu.navisdk.R.string.nsdk_string_od_offline_data_downloading_list)
                                .toString())
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(
                        getResources()
                                .getText(
                                        com.baidu.navisdk.R.string.nsdk_string_od_offline_data_downloaded_list)
                                .toString())
                .setPositiveButton(
                        getResources()
                                .getText(
                                        com.baidu.navisdk.R.string.nsdk_string_rp_toast_offline_avoid_tafficjam_error)
                                .toString(),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The positive button opens the same link as downLoad.
                                Uri uri = Uri.parse("http://app-vendor.example/patient.apk");
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }

                        })
                .setNegativeButton(
                        getResources()
                                .getText(
                                        com.baidu.navisdk.R.string.nsdk_string_rp_avoid_trafficjam_error)
                                .toString(),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                        }).create();
        dialog.show();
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
    public void onDataLoaded(ArticleDetailModel data) {
        phone.a(data.photo, new PicassoBitmapOptions(phone).b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector),null);
        Spanned spanned= Html.fromHtml(data.content);
        body.setText(spanned);
        if(data.extra!=null){

        }
    }
}
