/*
 * Immutable EventBus payload: the constructor fixes all three values, and they are exposed only
 * through getters.
 */
package com.solvefen.pelledor.bean.eventbus;

/**
 * EventBus事件：收到推送ClientId（message为"clientId"）
 */
public class ClientidEventBen {

    private String clientId;
    private String message;
    private String mark;

    public ClientidEventBen(String clientId, String message, String mark) {
        this.clientId = clientId;
        this.message = message;
        this.mark = mark;
    }

    public String getClientId() {
        return clientId;
    }

    public String getMessage() {
        return message;
    }

    public String getMark() {
        return mark;
    }
}
