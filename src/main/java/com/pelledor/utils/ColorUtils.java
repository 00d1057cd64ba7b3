/*
 * Maps any position to one of four theme colours in turn: position 5 gives index 1 (green), -6
 * gives index 2 (yellow).
 */
package com.pelledor.utils;

import com.shgft.gzychb.R;

/**
 * 按位置轮换的头像底色
 */
public class ColorUtils {

    private static final int[] COLORS = {R.color.theme_color_blue, R.color.theme_color_green,
            R.color.theme_color_yellow, R.color.theme_color_red};

    public static int getColorResource(int position) {
        return COLORS[Math.abs(position) % COLORS.length];
    }
}
