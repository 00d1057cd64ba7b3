/*
 * Holds one public int, role, and nothing else.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class IndustryListBean implements Serializable {

    public int role;
}
