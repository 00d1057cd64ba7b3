/*
 * Wraps a DataBean with one organization's details: name, social credit id, address, founding
 * date, legal representative, business scope, type, capital, validity dates and three file ids.
 * Every member is a getter, so the object is only filled by direct field population.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class MyQiYeBean implements Serializable {

    public static class DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        private String socialCreditId;

        public String getSocialCreditId() {
            return socialCreditId;
        }

        private String addressDetail;

        public String getAddressDetail() {
            return addressDetail;
        }

        /**
         * Dates are strings; no format is parsed or checked here.
         */
        private String foundDate;

        public String getFoundDate() {
            return foundDate;
        }

        private String legalRepresentativeRealName;

        public String getLegalRepresentativeRealName() {
            return legalRepresentativeRealName;
        }

        private String businessScope;

        public String getBusinessScope() {
            return businessScope;
        }

        private String organizationTypeDesc;

        public String getOrganizationTypeDesc() {
            return organizationTypeDesc;
        }

        /**
         * Capital is a string, so any unit or formatting comes with the value; parse it before
         * comparing amounts.
         */
        private String registeredCapital;

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        /**
         * validDate and expiryDate are independent; nothing enforces that one comes before the
         * other.
         */
        private String validDate;

        public String getValidDate() {
            return validDate;
        }

        private String expiryDate;

        public String getExpiryDate() {
            return expiryDate;
        }

        /**
         * Three separate file ids; any of them may be null when that file is absent.
         */
        private String licenceFileId;

        public String getLicenceFileId() {
            return licenceFileId;
        }

        private String imgId;

        public String getImgId() {
            return imgId;
        }

        private String pdfId;

        public String getPdfId() {
            return pdfId;
        }
    }
}
