/*
 * Getter-only holder of a single state string.
 */
package com.solvefen.pelledor.bean.user;

import java.io.Serializable;

public class RealNameBean implements Serializable {

    private String state;

    public String getState() {
        return state;
    }
}
