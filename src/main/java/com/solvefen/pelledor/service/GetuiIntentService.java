/*
 * Receives callbacks from the Getui push SDK. Each pass-through message gets a feedback receipt,
 * and one with a payload posts a fixed notification with a badge count of 2. A new client id is
 * saved to preferences and broadcast on EventBus. Command results are routed by action code to
 * handlers that only read the message fields.
 */
package com.solvefen.pelledor.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.pelledor.utils.AppPreferences;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import org.greenrobot.eventbus.EventBus;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接收消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GetuiIntentService extends GTIntentService {

    private static final String TAG = "SealSignGetuiSdk";

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        //推送消息
        // 第三方回执调用接口，actionid范围为90000-90999，可根据业务场景执行
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback call above, with action id 90001, runs before this check, so it is sent for
        // every message. Only messages with a payload post a notification.
        if (payload != null) {
            // The payload is decoded with the platform default charset; the notification text
            // itself is fixed and does not include it.
            String data = new String(payload);
            Intent intent=new Intent(context,NotificationIntentReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses the same
            // broadcast PendingIntent to NotificationIntentReceiver.
            PendingIntent pendingIntent=PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification= GetuiNotificationUtil.getNotification(this.getApplicationContext(),pendingIntent);
            // 角标数
            int count = 2;
            // The badge is always 2, whatever the number of messages received.
            ShortcutBadger.applyNotification(getApplicationContext(), notification, count);

            // 设置角标
            ShortcutBadger.applyNotification(getApplicationContext(), notification, count);

            // 设置角标
            ShortcutBadger.applyCount(context, count);

            NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification id 0 means each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(0, notification);
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // A null client id is ignored. Otherwise it is stored, then posted on the default EventBus
        // for any subscriber.
        if (clientid != null){
            AppPreferences.setClientId(clientid);
            EventBus.getDefault().post(new ClientidEventBen(clientid,"clientId",""));
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Each cast below depends on the action code matching the message subclass the SDK sends.
        int action = cmdMessage.getAction();

        if (action == 10009) { // 设置标签回执
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) { // 第三方回执
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        // A code that is not numeric would throw a NumberFormatException here.
        int code = Integer.valueOf(setTagCmdMsg.getCode());
    }

    /**
     * Reads the feedback receipt fields without acting on them.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
    }
}
