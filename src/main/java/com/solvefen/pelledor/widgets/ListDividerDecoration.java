package com.solvefen.pelledor.widgets;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Divider line between the rows of a list, in the orientation given
 * (LinearLayoutManager.HORIZONTAL or VERTICAL).
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
