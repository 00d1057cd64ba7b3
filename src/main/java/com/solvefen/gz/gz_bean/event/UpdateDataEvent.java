package com.solvefen.gz.gz_bean.event;

/**
 * EventBus message asking a screen to refresh or close: code says what to do, target names the
 * screen it is meant for, msg describes it.
 */
public class UpdateDataEvent {

    private String code;
    private String target;
    private String msg;

    /**
     * There are no setters, so each message needs a new event.
     */
    public UpdateDataEvent(String code, String target, String msg) {
        this.code = code;
        this.target = target;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getTarget() {
        return target;
    }

    public String getMsg() {
        return msg;
    }
}
