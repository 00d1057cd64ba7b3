/*
 * Helpers that let wrapping adapters give their own rows the full width in grid layouts. A
 * span-size callback sees the grid and the lookup that was in place before; a second helper marks
 * a row full-span in staggered grids.
 */
package com.solvefen.base.lib.adapter.span;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class LayoutUtils {

    public interface SpanSizeCallback {
        int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    public static void applySpanSizeLookup(final RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        // The inner adapter attaches first, so any lookup it installs is already in place and
        // becomes oldLookup, chaining wrappers from inner to outer.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            // Captured once here; the callback receives it on every call so it can pass on the
            // rows it does not own.
            final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.resolveSpanSize(gridLayoutManager, originalSpanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }


    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Staggered grids ignore span lookups, so full width is set on the row's layout params;
        // other layouts are left unchanged.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            sglp.setFullSpan(true);
        }
    }
}
