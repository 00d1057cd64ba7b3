package com.solvefen.pelledor.widgets.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * The bottom-sheet dialog of the photo and camera choosers, in the theme they give.
 */
public class StyledDialog extends BottomSheetDialog {

    public StyledDialog(Context context, int theme) {
        super(context, theme);
    }
}
