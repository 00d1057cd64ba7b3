/*
 * Adds nothing to CommonAdapter: context, row layout and items pass straight up, and rows bind
 * through the convert overloads.
 */
package com.solvefen.base.lib.adapter.recycler;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter under the name ListItemAdapter.
 */
public abstract class ListItemAdapter<T> extends CommonAdapter<T> {

    public ListItemAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
