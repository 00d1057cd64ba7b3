/*
 * Keeps a set of string fields in one private SharedPreferences file, behind static getter and
 * setter pairs. init must run first, because it fills the preferences and editor fields that every
 * accessor reads; any accessor called before it fails with a NullPointerException. Each setter
 * writes one key through the single shared editor and applies it at once. Each getter returns the
 * stored value, or an empty string when the key was never set.
 */
package com.solvefen.pelledor.onlyrunone.support;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static final String PREFS_NAME = "onlyrunone";
    /**
     * Both fields stay null until init runs. The one editor is reused for every write rather than
     * created per call.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    /**
     * These key strings are what is stored on disk, so renaming one leaves values saved earlier
     * under the old key unreachable.
     */
    private static final String ADDRESS_KEY = "address";
    private static final String MARKET_ID_KEY = "marketId";
    private static final String MARKET_TYPE_KEY = "marketType";
    private static final String MONEY_KEY = "money";
    private static final String INDUSTRY_KEY = "hangye";
    private static final String AUTHORITY_KEY = "jiguan";
    private static final String ENTITY_NAME_KEY = "entName";
    private static final String ADDRESS_INFO_KEY = "addressInfo";
    private static final String SCOPE_KEY = "fanwei";

    /**
     * Calling this again replaces both fields with a fresh preferences object and editor for the
     * same file, and the values already stored are kept.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

    public static void setAddress(String address) {
        // apply writes to disk asynchronously but updates the in-memory values at once, so a
        // getter called right after already sees the new value.
        editor.putString(ADDRESS_KEY, address).apply();
    }

    public static String getAddress() {
        return preferences.getString(ADDRESS_KEY, "");
    }

    public static void setMarketId(String id) {
        editor.putString(MARKET_ID_KEY, id).apply();
    }

    public static String getMarketId() {
        return preferences.getString(MARKET_ID_KEY, "");
    }

    public static void setMarketType(String type) {
        editor.putString(MARKET_TYPE_KEY, type).apply();
    }

    public static String getMarketType() {
        return preferences.getString(MARKET_TYPE_KEY, "");
    }

    public static void setMoney(String money) {
        editor.putString(MONEY_KEY, money).apply();
    }

    public static String getMoney() {
        return preferences.getString(MONEY_KEY, "");
    }

    public static void setIndustry(String Industry) {
        editor.putString(INDUSTRY_KEY, Industry).apply();
    }

    public static String getIndustry() {
        return preferences.getString(INDUSTRY_KEY, "");
    }

    public static void setAuthority(String authority) {
        editor.putString(AUTHORITY_KEY, authority).apply();
    }

    public static String getAuthority() {
        return preferences.getString(AUTHORITY_KEY, "");
    }

    public static void setEntName(String entName) {
        editor.putString(ENTITY_NAME_KEY, entName).apply();
    }

    public static String getEntName() {
        return preferences.getString(ENTITY_NAME_KEY, "");
    }

    public static void setAddressInfo(String addressInfo) {
        editor.putString(ADDRESS_INFO_KEY, addressInfo).apply();
    }

    public static String getAddressInfo() {
        return preferences.getString(ADDRESS_INFO_KEY, "");
    }

    public static void setScope(String scope) {
        editor.putString(SCOPE_KEY, scope).apply();
    }

    public static String getScope() {
        return preferences.getString(SCOPE_KEY, "");
    }

    private static final String ORG_ID_KEY = "orgId";
    public static void setOrgId(String id) {
        editor.putString(ORG_ID_KEY, id).apply();
    }

    public static String getOrgId() {
        return preferences.getString(ORG_ID_KEY, "");
    }

    private static final String COUNTRY_ID_KEY = "countryId";
    public static void setCountryId(String id) {
        editor.putString(COUNTRY_ID_KEY, id).apply();
    }

    public static String getCountryId() {
        return preferences.getString(COUNTRY_ID_KEY, "");
    }
}
