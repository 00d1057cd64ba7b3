/*
 * Each start shows one long toast and stops only that start by its startId. START_NOT_STICKY keeps
 * the system from restarting it after it is killed, and binding returns null.
 */
package com.solvefen.pelledor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

/**
 * 登录界面被覆盖时启动：提醒用户当前登录环境可能不安全
 */
public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(getApplicationContext(), "登录界面已切到后台，请注意账号安全", Toast.LENGTH_LONG).show();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
