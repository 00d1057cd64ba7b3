// Stand-in for the Getui push SDK, not served by any registry here (see the class comment).
package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (push service; not run here): the reply to a command, by action code.
 */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
