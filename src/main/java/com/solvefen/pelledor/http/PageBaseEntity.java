/*
 * Generic page wrapper with only a list of T, which is null until set.
 */
package com.solvefen.pelledor.http;

import java.io.Serializable;
import java.util.List;

/**
 * 网关分页接口的data：list为当前页数据
 */
public class PageBaseEntity<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
