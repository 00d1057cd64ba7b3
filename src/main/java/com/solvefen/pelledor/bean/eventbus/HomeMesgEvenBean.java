/*
 * Mutable EventBus payload built with the default constructor and filled through setters. count is
 * held as a String, so any numeric use needs parsing by the receiver.
 */
package com.solvefen.pelledor.bean.eventbus;

/**
 * EventBus事件：通知首页（如 mes 为"exit"表示已退出登录）
 */
public class HomeMesgEvenBean {

    private String mes;
    private String count;
    private String mark;

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
