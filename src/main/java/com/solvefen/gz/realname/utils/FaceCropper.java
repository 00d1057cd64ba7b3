package com.solvefen.gz.realname.utils;

import android.graphics.Rect;

/** Cuts a rectangle out of an ARGB pixel array. */
public class FaceCropper {

    /** The pixels of rect (row by row) out of argb, an image of the given width. */
    public static int[] crop(int[] argb, int width, Rect rect) {
        int w = rect.width();
        int h = rect.height();
        // rect must lie inside the image, or arraycopy throws ArrayIndexOutOfBoundsException.
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Row y of rect starts at (top + y) * width + left. For example, width 640 with rect
            // at left 10, top 20 starts row 0 at 20*640+10 = 12810.
            System.arraycopy(argb, (rect.top + y) * width + rect.left, out, y * w, w);
        }
        return out;
    }
}
