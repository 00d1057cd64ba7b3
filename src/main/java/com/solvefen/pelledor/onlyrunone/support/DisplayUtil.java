package com.solvefen.pelledor.onlyrunone.support;

import android.content.Context;

/** Converts sizes between dp and pixels. */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 11dp at density 1.5 is 16.5, giving 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
