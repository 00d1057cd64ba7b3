/*
 * Wraps a nested DataBean holding a file name and an HTML value string. Neither level has setters,
 * so data stays null unless it is filled without one.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignWordDetail implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String fileName;
        private String htmlValue;

        public String getFileName() {
            return fileName;
        }

        public String getHtmlValue() {
            return htmlValue;
        }

    }
}
