/*
 * Paged article list for one class id, kept in the fragment arguments that newInstance sets. The
 * id splits behavior at 10. Below it, pages come from WeekArticleListTask and a tap opens
 * WeekArticleDetailActivity; otherwise ArticleListTask and ArticleDetailActivity are used. For
 * example, class 3 uses the week task and class 12 the plain one. The tapped model travels under
 * list_item, the key both detail screens read.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.navisdk.R;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {


	private static final String classIdKey="class_id";

	int classId;

	/**
	 * Arguments survive fragment recreation, so the class id needs no separate saved-state entry.
	 */
	public static ArticleMultiListFragment newInstance(int classId){
		Bundle args=new Bundle();
		args.putInt(classIdKey, classId);
		ArticleMultiListFragment fragment=new ArticleMultiListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both branches read the id from the arguments; the restored branch only adds
		// Bundles.restore for the saved state.
		if(savedInstanceState==null){
			classId=getArguments().getInt(classIdKey);
		}else{
			Bundles.restore(this,savedInstanceState);
			classId=getArguments().getInt(classIdKey);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyTextRes(R.string.nsdk_string_route_plan_mod_avoid_trafficjam);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this,outState);
	}

    @Override
    public int getDialogTheme() {
        return R.string.nsdk_string_rg_yawing_tip;
    }

    @Override
    public int getEndTextId() {
        return R.string.nsdk_string_rg_yawing_tip;
    }

    @Override
	protected ListPagerRequestListener createPagerListener() {
		// This task is the pager listener the base class asks for, and it is given this fragment
		// along with the activity.
		return   classId<10?new WeekArticleListTask(getActivity(),this).setClassId(classId):
                new ArticleListTask(getActivity(),this).setClassId(classId);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// isItemEnabled is inherited from the base class and gates the click.
		if(isItemEnabled()){
			ListItemActicleModel item=(ListItemActicleModel) l.getItemAtPosition(position);
			Intent intent=new Intent(getActivity(),ArticleDetailActivity.class);
			// The intent is built for ArticleDetailActivity and retargeted with setClass for week
			// classes, so both targets share one list_item extra.
			if(classId<10){
				intent.setClass(getActivity(), WeekArticleDetailActivity.class);
			}
			intent.putExtra("list_item",item);
			startActivity(intent);
		}
	}

	@Override
	protected MultiTypeFactoryAdapter<ListItemActicleModel> createFactoryAdapter(List<ListItemActicleModel> items) {
		// Wraps the list from createItems, given by the base class, in the adapter that renders
		// each article.
		return new ListItemMutilActicleAdapter(getActivity(),items);
	}

    @Override
    protected List<ListItemActicleModel> createItems() {
        // A new empty list the base class receives to hold its items.
        return new ArrayList<ListItemActicleModel>();
    }
}
