/*
 * Callers subclass it, often anonymously, to receive the chosen id as a string.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

/**
 * 选择器选中后回传所选项的id
 */
public abstract class ResultID {

    public abstract void resultID(String id);
}
