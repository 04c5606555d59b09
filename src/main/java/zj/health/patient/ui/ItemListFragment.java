/*
 * Runs a paged list screen. It keeps one item list across view rebuilds, switches between a
 * loading bar, the list and an empty view, and sends loaded pages to a FactoryAdapter wrapped in a
 * HeaderFooterListAdapter. onViewCreated finds the views and installs the adapter over the data
 * list. onActivityCreated then shows cached items or requests the first page. Loading callbacks
 * and tasks call appendData or onMessage, and refresh and load ask the request listener for the
 * first or next page. listShown records which display state is current.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * A list loaded through a {@link ListPagerRequestListener}. Subclasses give the list
 * ({@link #createItemList()}), its adapter ({@link #createAdapter(List)}) and the request
 * ({@link #createRequestListener()}), take taps in {@link #onListItemClick}, and gate them with
 * {@link #isItemClickable()}; tasks hand each loaded page to {@link #appendData}.
 */
public abstract class ItemListFragment<E extends List<V>,V> extends DialogFragment implements OnLoadingDialogListener {
    /**
     * Bundle key whose true value makes loadData clear the list and request the first page again.
     */
    private static final String forceRefreshKey = "forceRefresh";
    protected ListView listView;
    protected ProgressBar loadingBar;
    protected TextView emptyView;
    /**
     * True while the list or empty view is the shown state and false while the loading bar is;
     * updateLoadingState compares against it to decide whether to switch and fade.
     */
    protected boolean listShown;

    /**
     * True only for a non-null bundle with the forceRefresh flag set; load passes null, so it
     * always gets a next-page request.
     */
    protected static boolean isForceRefresh(Bundle bundle){
        if (bundle!=null&&bundle.getBoolean(forceRefreshKey,false)){
            return true;
        }
        return false;
    }

    /**
     * The items behind the adapter; ensureData creates it once and onDestroyView leaves it alone,
     * so a rebuilt view can show the same items again.
     */
    protected E data;
    private void ensureData(){
        if (data==null){
            this.data=createItemList();
        }
    }

    protected boolean isDataEmpty(){
        return data==null||data.isEmpty();
    }

    abstract protected E createItemList();

    protected ListPagerRequestListener requestListener;

    public ListPagerRequestListener getRequestListener(){
        return this.requestListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before this and has already created data through initAdapter, so
        // items kept from an earlier view are shown at once with no new request.
        if (!isDataEmpty()){
            //show cache data
            updateLoadingState(true, false);
        }else{
            // The request listener is created only here, when nothing is cached; refresh and load
            // reuse it later.
            requestListener=createRequestListener();
            requestListener.loadFirstPage();
        }
    }

    protected abstract ListPagerRequestListener createRequestListener();

    @Override
    public void onLoadingStart() {
        setLoadingState(false);
    }

    @Override
    public void onDataLoaded(Object object) {
        appendData((E)object);
    }

    @Override
    public void onMessage(Message m) {
        int what=m.what;
        // 200 marks a successful request
        if (what!=200){
            // On a code other than 200, items already loaded stay and are redrawn; with no items,
            // setLoadingState(true) replaces the loading bar with the empty view.
            if (!data.isEmpty()){
                notifyAdapterChanged();
            }else{
                setLoadingState(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resetting this makes the next updateLoadingState(true, ...) count as a change and show
        // the list or empty view again; data is kept.
        this.listShown = false;

        this.emptyView = null;
        this.loadingBar = null;
        this.listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must hold views with ids android.R.id.list, R.id.pb_loading and
        // android.R.id.empty, because the listeners and the adapter setup below use them.
        this.listView = (ListView) view.findViewById(android.R.id.list);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onListItemLongClick((ListView) parent, view, position, id);
            }
        });

        this.loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        this.emptyView = (TextView) view.findViewById(android.R.id.empty);

        // Ensure we have an adapter
        initAdapter(getActivity(),getListView());
    }

    /**
     * Creates the data list if it is missing before createAdapter reads it, then installs the
     * header/footer wrapper on the list.
     */
    protected void initAdapter(Activity activity,ListView listView){
        ensureData();
        listView.setAdapter(createAdapter());
    }

    public void refresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(forceRefreshKey, true);
        loadData(bundle);
    }

    public void load(){
        loadData(null);
    }

    /**
     * Does nothing while detached. A forced refresh empties the list, redraws, shows the loading
     * bar and asks for the first page; otherwise it asks for the next page, which the tasks shown
     * append through appendData.
     */
    private void loadData(Bundle bundle){
        if (isUsable()) {
            if (isForceRefresh(bundle)) {
                // Clearing in place keeps the same list the adapter was built over.
                data.clear();
                notifyAdapterChanged();
                setLoadingState(false);
                requestListener.loadFirstPage();
            }else {
                requestListener.loadNextPage();
            }
        }
    }

    /**
     * Empty by default. The listener from onViewCreated calls it for every tap, so a subclass that
     * wants the isItemClickable gate must check it here itself.
     */
    public void onListItemClick(ListView l, View v, int position, long id){

    }

    /**
     * Taps count while the fragment is attached and its list is shown.
     */
    protected boolean isItemClickable() {
        return isUsable() && listShown;
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onListItemLongClick(ListView l, View v, int position, long id){
        return false;
    }

    /**
     * The parameter has the same name as the field: its items are added to this.data, the list the
     * adapter shows. The display state is then updated, with a fade only when the fragment is
     * resumed, and after that the adapter redraws.
     */
    public void appendData(E data){
        if (this.data!=null) {
            this.data.addAll(data);
        }
        updateViewState();
        notifyAdapterChanged();
    }


    @Override
    abstract public int getDialogTheme();

    /**
     * The end text of a paged list; search lists give their own.
     */
    @Override
    public int getEndTextId() {
        return R.string.list_end_load_text;
    }

    abstract protected FactoryAdapter<V> createAdapter(List<V> items);

    /**
     * Passes the fragment's own data list to the subclass, so createAdapter(List) gets the list
     * that appendData and loadData change in place; the wrapper is bound to the current listView.
     */
    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        FactoryAdapter<V> simpleAdapter = createAdapter(data);
        return new HeaderFooterListAdapter<>(getListView(), simpleAdapter);
    }

    protected void updateViewState(){
        updateLoadingState(true, isResumed());
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Expects the list's adapter to be the HeaderFooterListAdapter from initAdapter, so an adapter
     * of another type set through setAdapter makes this cast throw; returns null once the view is
     * destroyed.
     */
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getHeaderFooterAdapter() {
        return listView != null ? ((HeaderFooterListAdapter<FactoryAdapter<V>>) listView.getAdapter()) : null;
    }

    /**
     * Notifies the wrapped FactoryAdapter rather than the wrapper, and does nothing while there is
     * no view.
     */
    @SuppressWarnings({"unchecked"})
    public ItemListFragment<E,V> notifyAdapterChanged() {
        HeaderFooterListAdapter<FactoryAdapter<V>> adapter = getHeaderFooterAdapter();
        if (adapter != null) {
            FactoryAdapter<V> wrapped = adapter.getBaseAdapter();
            if (wrapped!=null){
                wrapped.notifyDataSetChanged();
            }
        }
        return this;
    }

    protected ItemListFragment<E,V> setAdapter(ListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }

        return this;
    }

    /**
     * With true, a fade-in starts on the view; with false, any running animation is cleared so the
     * view shows at once.
     */
    @SuppressWarnings("deprecation")
    private ItemListFragment<E,V> setViewFade(View view, boolean animated) {
        if (view != null) {
            if (animated) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                view.startAnimation(animation);
            } else {
                view.clearAnimation();
            }
        }

        return this;
    }

    /**
     * showView and hideView call ViewUtils.setGone with false and true, and return this so calls
     * can be chained.
     */
    private ItemListFragment<E,V> showView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemListFragment<E,V> hideView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    /**
     * Always passes true as the fade flag, so a state switched through here fades in.
     */
    public ItemListFragment<E,V> setLoadingState(boolean animated){
        return updateLoadingState(animated, true);
    }

    /**
     * The first argument is the target state, not an animation flag: true means content (the list,
     * or the empty view when data is empty) and false means the loading bar; the second decides
     * whether the newly shown view fades in. Nothing changes while detached. Example: the bar is
     * showing and listShown is false, three items arrive while resumed, and appendData calls
     * (true, true); the states differ, so listShown becomes true, the bar and empty view hide, and
     * the list fades in.
     */
    public ItemListFragment<E,V> updateLoadingState(boolean animated, boolean force){
        if(isUsable()) {
            // If the state does not change, content only swaps between the list and the empty view
            // as data requires, and loading leaves every view as it is.
            if (animated == listShown) {
                if (animated) {
                    if (data.isEmpty()) {
                        hideView(listView).showView(emptyView);
                    } else {
                        hideView(emptyView).showView(listView);
                    }
                }
            } else {
                listShown = animated;
                if (animated) {
                    if (!data.isEmpty()) {
                        hideView(loadingBar).hideView(emptyView).setViewFade(listView, force).showView(listView);
                    } else {
                        hideView(loadingBar).hideView(listView).setViewFade(emptyView, force).showView(emptyView);
                    }
                } else {
                    hideView(listView).hideView(emptyView).setViewFade(loadingBar, force).showView(loadingBar);
                }
            }
        }
        return this;
    }

    /**
     * Both empty-text setters do nothing without a view, so text set before onViewCreated or after
     * onDestroyView is lost.
     */
    protected ItemListFragment<E,V> setEmptyText(String emptyStr) {
        if (emptyView != null) {
            emptyView.setText(emptyStr);
        }

        return this;
    }

    protected ItemListFragment<E,V> setEmptyTextRes(int emptyStr) {
        if (emptyView != null) {
            emptyView.setText(emptyStr);
        }

        return this;
    }

}
