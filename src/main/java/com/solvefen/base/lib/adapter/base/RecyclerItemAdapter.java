/*
 * Pairs an inner item adapter, which binds rows through the subclass's bindItem, with a
 * LoadMoreAdapter that appends the paging footer, with no header layer between them. The
 * LoadMoreAdapter is what gets attached; item click listeners go to the inner adapter and paging
 * state calls go to the wrapper.
 */
package com.solvefen.base.lib.adapter.base;

import android.content.Context;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter;

import java.util.List;

public abstract class RecyclerItemAdapter<T> implements com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter<T> {

    private LoadMoreRecyclerAdapter<T> adapter;
    private LoadMoreAdapter loadMoreAdapter;

    public RecyclerItemAdapter(Context context, int layoutId, List<T> datas) {
        adapter = new LoadMoreRecyclerAdapter<T>(context, layoutId, datas) {

            @Override
            public void convert(CommonViewHolder bsvh, T t, final int position) {
                RecyclerItemAdapter.this.bindItem(bsvh, t, position);

            }
        };
        // Wrapping the inner adapter directly means the footer position equals the data count:
        // with 20 rows the footer sits at position 20.
        loadMoreAdapter = new LoadMoreAdapter(adapter);
    }

    public Context getContext() {
        return adapter.getContext();
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return loadMoreAdapter;
    }

    /**
     * Returns the same LoadMoreAdapter as getLoadMoreAdapter().
     */
    public LoadMoreAdapter getAdapter() {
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
        loadMoreAdapter.notifyDataSetChanged();
        loadMoreAdapter.resetLoadMorePosition();
    }

    @Override
    public void setLoadMoreDisabled(boolean disabled) {
        loadMoreAdapter.setLoadMoreDisabled(disabled);
    }

    @Override
    public void showLoadFailed() {
        // Sets the error state, then refreshes so the footer is rebuilt with the error view type
        // right away and the remembered footer position is cleared.
        loadMoreAdapter.setLoadFailed();
        refresh();
    }

    public abstract void bindItem(CommonViewHolder bsvh, T t, final int position);
}
