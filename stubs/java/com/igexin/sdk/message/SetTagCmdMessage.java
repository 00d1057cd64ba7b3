// Stand-in for the Getui push SDK, not served by any registry here (see the class comment).
package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (push service; not run here): the reply to setting a tag (action 10009).
 */
public class SetTagCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
