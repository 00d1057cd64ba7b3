/*
 * The outer class and its nested DataBean declare no fields at all.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GongHanMoBanBean implements Serializable {

    public static class DataBean implements Serializable {
    }
}
