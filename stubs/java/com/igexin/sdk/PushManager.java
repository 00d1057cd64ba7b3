// Stand-in for the Getui push SDK, not served by any registry here (see the class comment).
package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK (push service; not run here): accepts the set-up, connects to no
 * push server, so no client id or message arrives and no feedback is sent.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    /** Returns false: there is no push server to send the feedback to. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
