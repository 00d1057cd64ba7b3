/*
 * Nests a DataBean holding a list of ElementsBean, each a locatename and areacode pair; every
 * member has a getter and no setter.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class BuMenBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * May be null rather than empty when no list was supplied.
         */
        private List<ElementsBean> elements;

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Declared inside DataBean, so it is referred to as BuMenBean.DataBean.ElementsBean.
         */
        public static class ElementsBean implements Serializable {

        private String locatename;

        public String getLocatename() {
            return locatename;
        }

        private String areacode;

        public String getAreacode() {
            return areacode;
        }
    }
    }
}
