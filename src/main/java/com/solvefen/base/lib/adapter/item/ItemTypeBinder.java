package com.solvefen.base.lib.adapter.item;

/**
 * One row type of a BaseRecyclerAdapter: its layout, which items it draws, and how it binds them.
 */
public interface ItemTypeBinder<T> {

    int getLayoutId();

    /**
     * Binders are asked in ascending key order; the first one to return true sets the row's view
     * type.
     */
    boolean isForViewType(T item, int position);

    void convert(CommonViewHolder holder, T t, int position);
}
