/*
 * Base list adapter for rows of several layouts, chosen by each item's type. When no recycled view
 * is offered, getView inflates getLayoutId(type), builds a holder with createViewHolderFactory and
 * keeps that holder in the view's tag. On every call it passes the item, its position and the
 * adapter to the holder's bind. Subclasses supply the layout, the holder and the type count. The
 * items list passed to the constructor is stored as is, so it is shared with the caller.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends BaseAdapter {
    protected List<E> items;
    private final LayoutInflater inflater;

    protected abstract int getLayoutId(int type);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolderFactory(View view, int type);

    /**
     * Every item's type must lie from 0 to this count minus one, as BaseAdapter view recycling
     * assumes.
     */
    @Override
    public abstract int getViewTypeCount();

    /**
     * This constructor leaves items null: getCount then gives 0, but addItem and addItems need a
     * list assigned first.
     */
    public MultiTypeFactoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void addItem(E item) {
        // A null item or collection is ignored, and no refresh is triggered.
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void addItems(Collection<E> collection) {
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public E getItemAt(int position){
        return  items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        MultiTypeViewHolderFactory<E> viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(viewType), parent, false);
            viewHolder = createViewHolderFactory(convertView, viewType);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MultiTypeViewHolderFactory<E>) convertView.getTag();
        }
        viewHolder.bind(getItemAt(position), position, this);
        return convertView;
    }


    public interface MultiTypeViewHolderFactory<E> {
        void bind(E item, int position, MultiTypeFactoryAdapter<?> adapter);
    }


}
