/*
 * Joins LoadMoreItemAdapter to the list screens' LoadMoreAdapter type and exposes its footer
 * wrapper through getAdapter, the object a RecyclerView is given. Binding enters
 * convert(CommonViewHolder) and is cast down one holder name at a time to
 * convert(RecyclerViewHolder), which does nothing unless overridden.
 */
package com.solvefen.base.lib.adapter.recycler;

import android.content.Context;

import com.solvefen.base.lib.adapter.base.LoadMoreItemAdapter;
import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;

import java.util.List;

/**
 * A LoadMoreItemAdapter (rows, header/footer views, load-more footer) as the list screens use it:
 * attach getAdapter() to the RecyclerView. Rows are bound in convert, under whichever holder name the subclass uses, as in
 * LoadMoreRecyclerAdapter.
 */
public abstract class CommonAdapter<T> extends LoadMoreItemAdapter<T> implements LoadMoreAdapter<T> {

    private Context context;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter getAdapter() {
        // Returns the wrapper from getLoadMoreAdapter rather than this adapter itself.
        return getLoadMoreAdapter();
    }

    @Override
    public void convert(CommonViewHolder holder, T t, int position) {
        // The casts succeed only for a holder that is a RecyclerViewHolder; any other
        // CommonViewHolder throws ClassCastException at the first type it lacks.
        convert((ViewHolder) holder, t, position);
    }

    public void convert(ViewHolder holder, T t, int position) {
        convert((BaseViewHolder) holder, t, position);
    }

    public void convert(BaseViewHolder holder, T t, int position) {
        convert((ItemViewHolder) holder, t, position);
    }

    public void convert(ItemViewHolder holder, T t, int position) {
        convert((RecyclerViewHolder) holder, t, position);
    }

    /**
     * End of the chain: empty, so a subclass overriding no convert form binds nothing.
     */
    public void convert(RecyclerViewHolder holder, T t, int position) {
    }
}
