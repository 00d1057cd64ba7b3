/*
 * Wraps a list of ListBean rows for the message screen. ListBean itself declares no fields.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.util.List;

import java.io.Serializable;

public class MessageData implements Serializable {

    public static class ListBean implements Serializable {
    }

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
