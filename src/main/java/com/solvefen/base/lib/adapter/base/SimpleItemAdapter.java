/*
 * Multi-type list with a paging footer: a BaseRecyclerAdapter holds the data and the binders
 * registered through registerItemType, and a LoadMoreAdapter wraps it to add the footer. The
 * wrapper is what gets attached to the RecyclerView; click listeners go to the inner adapter and
 * paging state goes to the wrapper.
 */
package com.solvefen.base.lib.adapter.base;

import android.content.Context;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.ItemTypeBinder;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter;

import java.util.List;

public class SimpleItemAdapter<T> implements LoadMoreAdapterApi<T> {

    private BaseRecyclerAdapter<T> adapter;
    private com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter loadMoreAdapter;

    public SimpleItemAdapter(Context context, List<T> datas) {
        adapter = new BaseRecyclerAdapter<T>(context, datas);
        loadMoreAdapter = new com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter(adapter);
    }

    public void  registerItemType(int index, ItemTypeBinder<T> binder){
        // Forwards the index and binder unchanged to the inner adapter.
        adapter.registerItemType(index,binder);
    }

    public Context getContext() {
        return adapter.getContext();
    }

    @Override
    public com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter getLoadMoreAdapter() {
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
        // Clearing the last footer position after notifying lets a footer that ends up at its
        // previous index request a page again.
        loadMoreAdapter.resetLoadMorePosition();
    }

    @Override
    public void setLoadMoreDisabled(boolean disabled) {
        loadMoreAdapter.setLoadMoreDisabled(disabled);
    }

    @Override
    public void showLoadFailed() {
        // refresh() here both re-renders the footer as the error view and resets the footer
        // position.
        loadMoreAdapter.setLoadFailed();
        refresh();
    }

}
