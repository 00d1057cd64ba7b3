/*
 * Mutable name and code pair with no checks, so either value may be null.
 */
package com.solvefen.pelledor.bean.user;

import java.io.Serializable;

/**
 * 城市/国家列表的一项
 */
public class City implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
