package com.solvefen.gz.gz_bean;

import java.io.Serializable;

/**
 * Answer of the log-out call (userrealname/logOut); its data is not read.
 */
public class ExitBean implements Serializable {

    /**
     * Kept without fields, so none of the answer's data is held.
     */
    public static class DataBean implements Serializable {
    }
}
