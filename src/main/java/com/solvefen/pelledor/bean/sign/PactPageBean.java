/*
 * Getter-only holder for a page count, which reads 0 when never set.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class PactPageBean implements Serializable {

    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }
}
