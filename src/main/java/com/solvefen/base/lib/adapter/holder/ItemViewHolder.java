package com.solvefen.base.lib.adapter.holder;

import android.content.Context;
import android.view.View;

/**
 * CommonViewHolder under the name ItemViewHolder (see ViewHolder).
 */
public class ItemViewHolder extends BaseViewHolder {

    /**
     * Adds no state; only the type name differs.
     */
    public ItemViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
