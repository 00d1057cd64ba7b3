// Stand-in for the Getui push SDK, not served by any registry here (see the class comment).
package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (push service; not run here): a notification message; the app
 * reads nothing from it.
 */
public class GTNotificationMessage {
}
