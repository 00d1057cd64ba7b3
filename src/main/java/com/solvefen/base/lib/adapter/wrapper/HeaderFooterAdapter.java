/*
 * Wraps another RecyclerView adapter and shows fixed header views before its rows and footer views
 * after them. Header and footer views are stored under keys that double as view types, so creation
 * looks the view up by type and binding skips them. Other positions are shifted by the header
 * count and passed to the inner adapter. Once attached, headers and footers take the full row in
 * grid and staggered layouts.
 */
package com.solvefen.base.lib.adapter.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.span.LayoutUtils;

public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header keys start at 100000 and footer keys at 200000, so they stay apart from each other
     * and from the inner adapter's view types as long as those are smaller.
     */
    private static final int HEADER_KEY_OFFSET = 100 * 1000;
    private static final int FOOTER_KEY_OFFSET = 200 * 1000;

    private SparseArrayCompat<View> headerViews;
    private SparseArrayCompat<View> footerViews;
    private RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        headerViews = new SparseArrayCompat<>();
        footerViews = new SparseArrayCompat<>();
        this.innerAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return CommonViewHolder.createViewHolder(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return CommonViewHolder.createViewHolder(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // This works because keys are added in increasing order: the n-th header added has key
            // 100000 + n, at index n.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: with 2 headers, 10 rows and 1 footer, position 12 maps to footer index 0
            // and view type 200000, while positions 2 to 11 go to the inner adapter as 0 to 9.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    public int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Header and footer holders already contain their views, so there is nothing to bind.
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LayoutUtils.applySpanSizeLookup(innerAdapter, recyclerView, new LayoutUtils.SpanSizeCallback() {
            @Override
            public int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                }
                // Inner rows get the earlier lookup's span for their own shifted position, or 1 if
                // there was no lookup.
                return oldLookup != null ? oldLookup.getSpanSize(position - getHeaderCount()) : 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);

        // The layout position decides whether the holder is a header or footer; only those are
        // forced full-span in staggered grids.
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            LayoutUtils.setFullSpan(holder);
        }
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // Any position past the headers and inner rows counts as a footer.
        return position >= getHeaderCount() + getInnerItemCount();

    }


    public void addHeaderView(View view) {
        headerViews.put(headerViews.size() + HEADER_KEY_OFFSET, view);
    }

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + FOOTER_KEY_OFFSET, view);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }




}
