/*
 * Declares no behavior of its own and refuses binding by returning null.
 */
package com.solvefen.pelledor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务的宿主Service，由 PushManager.initialize 指定
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
