/*
 * Builds a list with headers and footers: an inner item adapter renders rows through the
 * subclass's convert, and a HeaderFooterAdapter wraps it to add fixed views above and below.
 * Callers attach getWrapper() to the RecyclerView and register item listeners here, which go to
 * the inner adapter.
 */
package com.solvefen.base.lib.adapter.base;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.wrapper.HeaderFooterAdapter;

import java.util.List;

public abstract class HeaderItemAdapter<T> implements AdapterApi<T> {

    private LoadMoreRecyclerAdapter<T> adapter;
    private HeaderFooterAdapter wrapper;

    public HeaderItemAdapter(Context context, int layoutId, List<T> datas) {
        // The anonymous subclass forwards each row bind to this class's abstract convert, so
        // subclasses never touch the inner adapter.
        adapter = new LoadMoreRecyclerAdapter<T>(context, layoutId, datas) {

            @Override
            public void convert(CommonViewHolder bsvh, T t, final int position) {
                HeaderItemAdapter.this.convert(bsvh, t, position);

            }
        };
        wrapper = new HeaderFooterAdapter<>(adapter);
    }

    /**
     * Returns the outermost adapter; this one, not the inner one, must be set on the RecyclerView
     * for headers and footers to appear.
     */
    public HeaderFooterAdapter getWrapper() {
        return wrapper;
    }

    @Override
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> clickListener) {
        adapter.setOnItemClickListener(clickListener);
    }

    @Override
    public void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener<T> longClickListener) {
        adapter.setOnItemLongClickListener(longClickListener);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setNoMore(boolean isNoMore) {
    }

    @Override
    public void showLoadFailed() {
    }

    public void addHeaderView(View view) {
        wrapper.addHeaderView(view);
    }

    public void addFooterView(View view) {
        wrapper.addFooterView(view);
    }

    public abstract void convert(CommonViewHolder bsvh, T t, final int position);
}
