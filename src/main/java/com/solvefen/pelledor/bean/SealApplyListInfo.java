/*
 * Nested Serializable types: DataBean holds a list of ListBean rows, each carrying a signet name
 * and an apply reason. Both levels have only getters.
 */
package com.solvefen.pelledor.bean;

import java.io.Serializable;
import java.util.List;

public class SealApplyListInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The list may be null when it was never set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

        private String signetName;

        public String getSignetName() {
            return signetName;
        }

        private String applyReason;

        public String getApplyReason() {
            return applyReason;
        }
    }
    }
}
