/*
 * Shows toast messages through one process-wide instance that reuses a single Toast. A new message
 * replaces the text and duration of the current toast instead of queueing another. The Toast is
 * built from the application context, so the caller's context is not kept.
 */
package com.pelledor.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static ToastUtils instance;

    private Toast toast;

    int toastDuration = Toast.LENGTH_SHORT;

    private String defaultMessage = "未能连接到网络,请检查网络连接.";

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    private ToastUtils() {

    }

    public void showLong(Context context, String message) {
        showToast(context, message, true);
    }

    public void showShort(Context context, String message) {
        showToast(context, message, false);
    }

    public void showToast(Context context, String message, boolean isLong) {
        if (isLong) {
            toastDuration = Toast.LENGTH_LONG;
        } else {
            toastDuration = Toast.LENGTH_SHORT;
        }
        // The first call creates the Toast and later calls only update it, so it keeps the
        // application context from that first call.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message,
                    toastDuration);
        } else {
            toast.setText(message);
            toast.setDuration(toastDuration);
        }
        toast.show();
    }

    public void showDefaultMessage(Context context) {
        // Shows the built-in network-failure message with the long duration.
        showLong(context, defaultMessage);
    }
}
