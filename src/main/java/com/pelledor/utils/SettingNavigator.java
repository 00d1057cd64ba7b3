/*
 * Opens SettingActivity from the given context, handing over its three string arguments as intent
 * extras.
 */
package com.pelledor.utils;

import android.content.Context;
import android.content.Intent;

import com.solvefen.pelledor.view.activity.user.SettingActivity;

public class SettingNavigator {

    public static boolean isSettingEnabled(Context context, String id){
        boolean enabled = false;
        return  enabled;
    }

    public static void startSettingActivity(Context context, String id, String name, String address) {
        Intent intent = new Intent(context, SettingActivity.class);
        // The extras travel under the keys "name", "price" and "detail", which SettingActivity
        // must read by those exact keys.
        intent.putExtra("name", id);
        intent.putExtra("price", name);
        intent.putExtra("detail", address);
        context.startActivity(intent);
    }

}
