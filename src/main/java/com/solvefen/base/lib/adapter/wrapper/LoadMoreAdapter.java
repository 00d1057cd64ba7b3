/*
 * Appends one footer row after another adapter's rows and uses it to drive paging. The footer's
 * view type is the current state: loading, no more, or failed. Binding the loading footer asks the
 * listener for the next page, once per footer position, and clicking the failed footer retries.
 * The stored RecyclerView decides whether footers are shown at all, and the footer spans the full
 * width in grid and staggered layouts.
 */
package com.solvefen.base.lib.adapter.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvefen.base.lib.R;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.span.LayoutUtils;

public class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types 1000 to 1002 must not overlap the inner adapter's view types, or its rows would
     * be created as footers.
     */
    private final static int VIEW_TYPE_LOAD_MORE = 1000;
    private final static int VIEW_TYPE_NO_MORE = 1001;
    private final static int VIEW_TYPE_NET_ERROR = 1002;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    /**
     * Footer state, changed by setNoMore, setLoadFailed and the retry click; it takes effect when
     * the footer is next created or rebound.
     */
    private int currentViewType = VIEW_TYPE_LOAD_MORE;

    private LoadMoreListener listener;
    /**
     * Position of the footer that last requested a page; it is 0 after resetLoadMorePosition.
     */
    private int lastLoadMorePosition;

    private boolean loadMoreDisabled;
    private boolean canScrollUp;
    private RecyclerView recyclerView;


    public LoadMoreAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        innerAdapter = adapter;
    }


    private boolean isLoadMorePosition(int position) {
        // Only the last position, equal to the inner count, is the footer, since getItemCount adds
        // exactly one row.
        return position >= innerAdapter.getItemCount();

    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return currentViewType;
        }
        return innerAdapter.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Once the list has been seen scrolled away from its top, this stays true and is no longer
        // checked; until then every footer is created hidden.
        if (recyclerView != null && !canScrollUp) {
            canScrollUp = recyclerView.canScrollVertically(-1);
        }
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more, parent, false);
            view.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
            holder = CommonViewHolder.createViewHolder(parent.getContext(), view);
        } else if (viewType == VIEW_TYPE_NO_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_more, parent, false);
            view.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
            holder = CommonViewHolder.createViewHolder(parent.getContext(), view);
        } else if (viewType == VIEW_TYPE_NET_ERROR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_net_work_error, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry asks for the page, switches the footer back to loading and notifies,
                    // so the footer is recreated with the loading view type.
                    if (listener != null&&!loadMoreDisabled) {
                        listener.onLoadMoreRequested();
                        currentViewType = VIEW_TYPE_LOAD_MORE;
                        notifyDataSetChanged();
                    }
                }

            });

            view.setVisibility(canScrollUp ? View.VISIBLE : View.GONE);
            holder = new CommonViewHolder(parent.getContext(), view);
        } else {
            holder = innerAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    public void resetLoadMorePosition() {
        lastLoadMorePosition = 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            // No request is made without a listener, while the footer shows no-more or failed, or
            // when paging is disabled.
            if (listener != null && currentViewType == VIEW_TYPE_LOAD_MORE&&!loadMoreDisabled) {
                int dataSize;
                // With a header layer, only real data rows count, so header or footer views alone
                // never trigger paging.
                if (innerAdapter instanceof HeaderFooterAdapter) {
                    dataSize = ((HeaderFooterAdapter) innerAdapter).getInnerItemCount();
                } else {
                    dataSize = innerAdapter.getItemCount();
                }
                if (dataSize > 0) {
                    if (position >= innerAdapter.getItemCount()) {
                        if (currentViewType == VIEW_TYPE_LOAD_MORE) {
                            // Request the next page only once per footer position
                            if (lastLoadMorePosition != position && listener != null) {
                                listener.onLoadMoreRequested();
                                // Example: 20 rows put the footer at 20; rebinding it there asks
                                // for nothing more until a new page moves it to 40, or a reset
                                // sets this back to 0.
                                lastLoadMorePosition = position;
                            }
                        }
                    }
                }
            }
        } else {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The footer gets the whole row in a grid; other positions keep the span the earlier
        // lookup gives them, unshifted because the footer comes after all rows.
        LayoutUtils.applySpanSizeLookup(innerAdapter, recyclerView, new LayoutUtils.SpanSizeCallback() {
            @Override
            public int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {

                return isLoadMorePosition(position) ? layoutManager.getSpanCount() : oldLookup != null ? oldLookup.getSpanSize(position) : 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isLoadMorePosition(position)) {
            setFullSpan(holder);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            sglp.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, present even when the inner adapter is empty.
        return innerAdapter.getItemCount() + 1;
    }

    public void setLoadMoreDisabled(boolean disabled) {
        loadMoreDisabled = disabled;
    }

    public LoadMoreAdapter setOnLoadMoreListener(LoadMoreListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (listener != null) {
            this.listener = listener;
        }
        return this;
    }

    public void setNoMore(boolean isNoMore) {
        // Passing false restores the loading footer, also after a failure.
        this.currentViewType = isNoMore
                ? VIEW_TYPE_NO_MORE
                : VIEW_TYPE_LOAD_MORE;
    }

    public void setLoadFailed() {
        this.currentViewType = VIEW_TYPE_NET_ERROR;
    }

    public interface LoadMoreListener {
        void onLoadMoreRequested();
    }
}
