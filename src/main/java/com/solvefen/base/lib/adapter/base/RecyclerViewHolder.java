package com.solvefen.base.lib.adapter.base;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.holder.ItemViewHolder;

/**
 * CommonViewHolder under the name RecyclerViewHolder, the last of the holder names (see
 * holder.ViewHolder). The item adapters create this one, so each row holder is every holder type.
 */
public class RecyclerViewHolder extends ItemViewHolder {

    /**
     * This is the type onCreateViewHolder creates for every row, which lets the convert chains
     * cast to any holder name.
     */
    public RecyclerViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
