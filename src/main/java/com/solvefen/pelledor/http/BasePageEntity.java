/*
 * Generic page wrapper holding a total count and the elements of type T. total defaults to 0 and
 * elements to null when absent.
 */
package com.solvefen.pelledor.http;

import java.io.Serializable;
import java.util.List;

/**
 * 分页接口的data：elements为当前页数据
 */
public class BasePageEntity<T> implements Serializable {

    private int total;
    private List<T> elements;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getElements() {
        return elements;
    }

    public void setElements(List<T> elements) {
        this.elements = elements;
    }
}
