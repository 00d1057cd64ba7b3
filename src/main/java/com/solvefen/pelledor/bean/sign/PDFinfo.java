/*
 * Getter-only holder for a single data string.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class PDFinfo implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
