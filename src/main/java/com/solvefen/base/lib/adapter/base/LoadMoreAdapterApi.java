/*
 * Contract for adapters that end with a load-more footer: callers get the outermost
 * LoadMoreAdapter to attach, register item and load-more listeners, and drive the footer's
 * loading, no-more, failed and disabled states.
 */
package com.solvefen.base.lib.adapter.base;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter;

public interface LoadMoreAdapterApi<T> {

    LoadMoreAdapter getLoadMoreAdapter();

    void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> clickListener);

    void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener<T> longClickListener);

    void setLoadMoreListener(LoadMoreAdapter.LoadMoreListener listener);

    void setNoMore(boolean isNoMore);

    void refresh();

    void setLoadMoreDisabled(boolean disabled);

    void showLoadFailed();
}
