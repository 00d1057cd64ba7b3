/*
 * The outer class has no fields and only groups three nested beans with getters only.
 * MinZuDataBean holds a description, QiYeDataBean a name, an id and two process ids, and
 * ZuZhiDataBean an organization type description.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class MinZuBean implements Serializable {

    public static class MinZuDataBean implements Serializable {

        private String nationTypeDesc;

        public String getNationTypeDesc() {
            return nationTypeDesc;
        }
    }

    /**
     * Static nested, referred to as MinZuBean.QiYeDataBean and independent of the outer class.
     */
    public static class QiYeDataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        private String id;

        public String getId() {
            return id;
        }

        /**
         * processId and subProcessId are separate strings; nothing here checks that they belong
         * together.
         */
        private String processId;

        public String getProcessId() {
            return processId;
        }

        private String subProcessId;

        public String getSubProcessId() {
            return subProcessId;
        }
    }

    public static class ZuZhiDataBean implements Serializable {

        private String organizationTypeDesc;

        public String getOrganizationTypeDesc() {
            return organizationTypeDesc;
        }
    }
}
