package com.solvefen.base.lib.adapter.holder;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.item.CommonViewHolder;

/**
 * CommonViewHolder under the name ViewHolder. The holder names form one line (CommonViewHolder,
 * ViewHolder, BaseViewHolder, ItemViewHolder, RecyclerViewHolder), so the holder the adapters create
 * is each of them.
 */
public class ViewHolder extends CommonViewHolder {

    /**
     * Adds no state. A cast to these names succeeds only for holders created as
     * RecyclerViewHolder.
     */
    public ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
