/*
 * Record of a shop's organization name and user id, with a nested ShopAccountParamBean holding
 * coordinates and freight. Every member has a getter only.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZSealShopAddrBean implements Serializable {

    /**
     * May be null when absent; check it before reading coordinates or freight.
     */
    private ShopAccountParamBean shopAccountParam;

    public ShopAccountParamBean getShopAccountParam() {
        return shopAccountParam;
    }

    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public static class ShopAccountParamBean implements Serializable {

        /**
         * Latitude and longitude are strings and must be parsed before any arithmetic.
         */
        private String latitude;

        public String getLatitude() {
            return latitude;
        }

        private String longitude;

        public String getLongitude() {
            return longitude;
        }

        /**
         * A float, so a missing value reads as 0.0f.
         */
        private float shopFreight;

        public float getShopFreight() {
            return shopFreight;
        }
    }
}
