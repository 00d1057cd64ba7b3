/*
 * Handles a notification tap by clearing the launcher badge count and then bringing up
 * HomeActivity.
 */
package com.solvefen.pelledor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvefen.pelledor.view.gz_activity.HomeActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 点击推送通知：清除角标并打开首页
 */
public class NotificationIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ShortcutBadger.removeCount(context);
        // A receiver's context is not an activity, so starting one needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
