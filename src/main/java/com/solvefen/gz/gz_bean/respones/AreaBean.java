/*
 * Wraps a DataBean with getters only that pairs an area code with its name.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class AreaBean implements Serializable {

    /**
     * Getters only; both strings may be null when not supplied.
     */
    public static class DataBean implements Serializable {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

    }
}
