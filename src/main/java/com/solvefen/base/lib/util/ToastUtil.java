/*
 * Shows short toasts through one shared Toast, so a new message replaces the one on screen instead
 * of waiting behind it.
 */
package com.solvefen.base.lib.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例的Toast.
 */
public class ToastUtil {
    private static Toast toast = null;

    public static void showToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, text,
                    Toast.LENGTH_SHORT);
        } else {
            // Cancelling first hides the earlier toast at once; a fresh toast is then made because
            // the context or text may differ from the last call.
            toast.cancel();
            toast = Toast.makeText(context, text,
                    Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, resId,
                    Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(context, resId,
                    Toast.LENGTH_SHORT);
        }
        toast.show();
    }

}
