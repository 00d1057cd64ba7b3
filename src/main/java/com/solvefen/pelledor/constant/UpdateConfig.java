/*
 * Holds one mutable action string used to mark update actions.
 */
package com.solvefen.pelledor.constant;

public class UpdateConfig {

    public static String UPDATE_ACTION="UPDATA";

}
