/*
 * A RecyclerView adapter with pluggable row types: getItemViewType asks each registered binder in
 * ascending key order and returns the key of the first that accepts the item, onCreateViewHolder
 * inflates that binder's layout into a RecyclerViewHolder, and onBindViewHolder has the same
 * binder fill it and attaches the click listeners. Binders are keyed by view type, so registering
 * a key twice replaces the earlier binder.
 */
package com.solvefen.base.lib.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.item.ItemTypeBinder;

import java.util.List;

/**
 * Rows drawn by the binders registered with registerItemType; the first binder that takes an item
 * gives its view type. Item clicks report the row's position in the list, header views included
 * (callers with a header view take one off).
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * context and mContext are one object, as are data, datas and dataList; reassigning datas or
     * dataList later would not change what is shown, since the adapter reads only context and
     * data.
     */
    protected Context context;
    protected Context mContext;
    protected List<T> data;
    protected List<T> datas;
    protected List<T> dataList;

    /**
     * SparseArrayCompat keeps its keys sorted, which fixes the order binders are asked in.
     */
    private SparseArrayCompat<ItemTypeBinder<T>> binders = new SparseArrayCompat<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.mContext = context;
        this.data = datas;
        this.datas = datas;
        this.dataList = datas;
    }

    public void registerItemType(int index, ItemTypeBinder<T> binder) {
        binders.put(index, binder);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < binders.size(); i++) {
            if (binders.valueAt(i).isForViewType(data.get(position), position)) {
                return binders.keyAt(i);
            }
        }
        // With no match the default type 0 is returned, so such rows use the binder registered at
        // key 0.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(binders.get(viewType).getLayoutId(), parent, false);
        return new RecyclerViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type is recomputed to find the binder; the cast holds because
        // onCreateViewHolder always creates a RecyclerViewHolder, which is a CommonViewHolder.
        binders.get(getItemViewType(position)).convert((CommonViewHolder) holder, data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Position is read at click time, not captured at bind, so a row moved since
                    // binding reports where it is now; both listeners are replaced on every bind.
                    onItemClickListener.onItemClick(v, holder, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // An unset listener returns false, leaving the long press unconsumed.
                return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(v, holder, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
