/*
 * Contract for list adapters that expose item click and long-click listeners plus end-of-list
 * state, refresh and load-failure hooks.
 */
package com.solvefen.base.lib.adapter.base;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;

public interface AdapterApi<T> {

    void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> clickListener);

    void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener<T> longClickListener);

    void setNoMore(boolean isNoMore);

    void refresh();

    void showLoadFailed();
}
