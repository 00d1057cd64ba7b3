/*
 * Reports whether the device has a connected active network, using the system connectivity
 * service.
 */
package com.solvefen.base.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private final Context context;

    private NetworkUtils(Context context) {
        // Holding the application context keeps the helper from pinning an activity in memory.
        this.context = context.getApplicationContext();
    }

    public static NetworkUtils getInstance(Context context) {
        // Each call makes a new instance; nothing is cached.
        return new NetworkUtils(context);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
