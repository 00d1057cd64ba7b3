package com.solvefen.base.lib.adapter.loadmore;

import com.solvefen.base.lib.adapter.base.LoadMoreAdapterApi;

/**
 * The list screens' name for an adapter ending in a load-more footer (LoadMoreAdapterApi): what
 * BaseActivityList and BaseFragmentList drive. The footer adapter itself is
 * adapter.wrapper.LoadMoreAdapter.
 */
public interface LoadMoreAdapter<T> extends LoadMoreAdapterApi<T> {
}
