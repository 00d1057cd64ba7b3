package com.pelledor.utils;

import java.math.BigDecimal;

/**
 * Price arithmetic for the order screens: sums are done in decimal so that 0.1 + 0.2 shows 0.3.
 */
public class PriceUtils {

    /** a + b, computed on the decimal text of each value. */
    public static float add(float a, float b) {
        // Float.toString gives the short decimal text, so 0.1f is added as 0.1 rather than its
        // binary value. The sum is then rounded back to float.
        return new BigDecimal(Float.toString(a)).add(new BigDecimal(Float.toString(b))).floatValue();
    }

    /** The price with two decimals ("10" gives "10.00"); text that is not a number is returned as it is. */
    public static String formatPrice(String price) {
        try {
            // Rounds half up, so "2.345" gives "2.35". A null price throws, because only
            // NumberFormatException is caught.
            return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
