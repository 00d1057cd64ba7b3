/*
 * Holds read-only reply fields filled by reflection. queryRes nests one more object, which holds
 * only tradeStatus.
 */
package com.solvefen.gz.gz_bean.base;

import java.io.Serializable;

public class HttpDataPublicBean implements Serializable {

    /**
     * Every value is a string, including flag-like ones such as bankCardVisible.
     */
    private String state;

    public String getState() {
        return state;
    }

    private String between;

    public String getBetween() {
        return between;
    }

    private String processId;

    public String getProcessId() {
        return processId;
    }

    private String bankCardVisible;

    public String getBankCardVisible() {
        return bankCardVisible;
    }

    private QueryResBean queryRes;

    /**
     * Stays null unless filled, so check it before calling getTradeStatus.
     */
    public QueryResBean getQueryRes() {
        return queryRes;
    }

    public static class QueryResBean implements Serializable {

        private String tradeStatus;

        public String getTradeStatus() {
            return tradeStatus;
        }
    }
}
