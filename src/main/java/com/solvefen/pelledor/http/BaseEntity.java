/*
 * Generic wrapper for a server response: string code and msg, typed data, and untyped links.
 */
package com.solvefen.pelledor.http;

import java.io.Serializable;

/**
 * 接口返回的外层结构：code（"0"或"OK"为成功）、msg、data、links
 */
public class BaseEntity<T> implements Serializable {

    private String code;
    private String msg;
    /**
     * T is the caller's payload type, for example BaseEntity<LoginBean>; data is null when the
     * response carried none.
     */
    private T data;
    private Object links;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getLinks() {
        return links;
    }

    public void setLinks(Object links) {
        this.links = links;
    }
}
