/*
 * Stacks three adapters: an inner item adapter that binds rows through the subclass's convert, a
 * HeaderFooterAdapter around it for fixed header and footer views, and a LoadMoreAdapter outermost
 * that adds the paging footer. getLoadMoreAdapter() is the one to attach to the RecyclerView; item
 * listeners go to the innermost layer, while paging state goes to the outermost.
 */
package com.solvefen.base.lib.adapter.base;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.wrapper.HeaderFooterAdapter;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter;

import java.util.List;

public abstract class LoadMoreItemAdapter<T> implements LoadMoreAdapterApi<T> {

    private LoadMoreRecyclerAdapter<T> adapter;
    private HeaderFooterAdapter wrapper;
    private LoadMoreAdapter loadMoreAdapter;

    public LoadMoreItemAdapter(Context context, int layoutId, List<T> datas) {
        adapter = new LoadMoreRecyclerAdapter<T>(context, layoutId, datas) {

            @Override
            public void convert(CommonViewHolder bsvh, T t, final int position) {
                LoadMoreItemAdapter.this.convert(bsvh, t, position);

            }
        };
        wrapper = new HeaderFooterAdapter<>(adapter);
        // Wrapping the header layer lets LoadMoreAdapter count only data rows when deciding
        // whether to request a page, and puts its paging footer after the added footer views.
        loadMoreAdapter = new LoadMoreAdapter(wrapper);
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> clickListener) {
        adapter.setOnItemClickListener(clickListener);
    }

    @Override
    public void setLoadMoreListener(LoadMoreAdapter.LoadMoreListener listener) {
        loadMoreAdapter.setOnLoadMoreListener(listener);
    }

    @Override
    public void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener<T> longClickListener) {
        adapter.setOnItemLongClickListener(longClickListener);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        loadMoreAdapter.setNoMore(isNoMore);
    }

    @Override
    public void refresh() {
        // Notify so rows rebind, then clear the remembered footer position so that a footer
        // landing at the same index as before still triggers a new page request.
        loadMoreAdapter.notifyDataSetChanged();
        loadMoreAdapter.resetLoadMorePosition();
    }

    @Override
    public void setLoadMoreDisabled(boolean disabled) {
        loadMoreAdapter.setLoadMoreDisabled(disabled);
    }

    @Override
    public void showLoadFailed() {
        // Only switches the footer state; the error footer shows after the next change
        // notification, such as refresh().
        loadMoreAdapter.setLoadFailed();
    }

    public void addHeaderView(View view) {
        wrapper.addHeaderView(view);
    }

    public void addFooterView(View view) {
        wrapper.addFooterView(view);
    }

    public abstract void convert(CommonViewHolder bsvh, T t, final int position);
}
