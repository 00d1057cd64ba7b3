/*
 * Serializable outer type whose only member is an empty nested DataBean.
 */
package com.solvefen.pelledor.bean;

import java.io.Serializable;

public class HomeBean implements Serializable {

    public static class DataBean implements Serializable {
    }
}
