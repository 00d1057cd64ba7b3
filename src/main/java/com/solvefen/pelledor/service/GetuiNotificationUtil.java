/*
 * Builds the push notification with a fixed title, text, launcher icon and the current time. The
 * two overloads differ only in whether a tap fires a given PendingIntent.
 */
package com.solvefen.pelledor.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.shgft.gzychb.R;

/**
 * Description：和推送相关的通知栏显示
 */

public class GetuiNotificationUtil {
    /**
     * 设置不带pendingintent的通知信息
     * @param context
     * @return
     */
    public static Notification getNotification(Context context){
        // Without a content intent, tapping this notification triggers nothing.
        NotificationCompat.Builder mbuilder=new NotificationCompat.Builder(context)
                .setContentText("你有未处理的事项")
                .setContentTitle("玺签宝")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
        return mbuilder.build();
    }

    /**
     * GetuiIntentService uses this overload with a broadcast PendingIntent, so a tap sends that
     * broadcast.
     */
    public static Notification getNotification(Context context,PendingIntent pendingIntent){
        NotificationCompat.Builder mbuilder=new NotificationCompat.Builder(context)
                .setContentText("你有未处理的事项")
                .setContentTitle("玺签宝")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
        return mbuilder.build();
    }
}
