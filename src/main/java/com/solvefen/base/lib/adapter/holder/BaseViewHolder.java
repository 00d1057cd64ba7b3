package com.solvefen.base.lib.adapter.holder;

import android.content.Context;
import android.view.View;

/**
 * CommonViewHolder under the name BaseViewHolder (see ViewHolder).
 */
public class BaseViewHolder extends ViewHolder {

    /**
     * Adds no state; only the type name differs.
     */
    public BaseViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
