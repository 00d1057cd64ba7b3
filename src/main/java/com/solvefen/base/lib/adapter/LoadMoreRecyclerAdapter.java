/*
 * Builds a single-type adapter on BaseRecyclerAdapter by registering one binder at key 0 that
 * takes every item with the given layout and forwards binding into this class. The convert
 * overloads then cast down one holder type at a time to RecyclerViewHolder and end in bindItem, so
 * a subclass overrides whichever form it likes and the rest pass through.
 */
package com.solvefen.base.lib.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.item.ItemTypeBinder;

import java.util.List;

/**
 * Single-layout item adapter. A subclass binds each row in convert (or bindItem), taking the holder
 * under whichever holder name it uses: each form hands on to the next until one is overridden.
 */
public abstract class LoadMoreRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    protected int layoutId;

    public LoadMoreRecyclerAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
        // Key 0 is also BaseRecyclerAdapter's fallback type, so this binder serves every row.
        registerItemType(0, new ItemTypeBinder<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(CommonViewHolder holder, T t, int position) {
                LoadMoreRecyclerAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected void convert(CommonViewHolder holder, T t, int position) {
        // Each cast makes Java pick the next, more specific overload rather than recurse; it holds
        // because the rows are RecyclerViewHolder instances.
        convert((ViewHolder) holder, t, position);
    }

    protected void convert(ViewHolder holder, T t, int position) {
        convert((BaseViewHolder) holder, t, position);
    }

    protected void convert(BaseViewHolder holder, T t, int position) {
        convert((ItemViewHolder) holder, t, position);
    }

    protected void convert(ItemViewHolder holder, T t, int position) {
        convert((RecyclerViewHolder) holder, t, position);
    }

    protected void convert(RecyclerViewHolder holder, T t, int position) {
        bindItem(holder, t, position);
    }

    /**
     * Empty by default, so a subclass overriding nothing leaves rows unbound.
     */
    protected void bindItem(CommonViewHolder holder, T t, int position) {
    }
}
