/*
 * Converts between the seal-type codes "1" to "7" and their seven Chinese names, and both methods
 * use the same seven pairs.
 */
package com.solvefen.pelledor.view.gz_view;

public class SealTypeUtils {
 
    /**
     * Each test prefixes the code with an empty string, so null becomes "null" and matches
     * nothing. Any code outside 1–7, such as "8" or null, returns an empty string, while "3"
     * matches only the third test.
     */
    public static String  getSealTypeName(String code) {
        String sealType = "" ;
        if ("1".equals("" + code)) {
            sealType = "法定名称章";
        }
        if ("2".equals("" + code)) {
            sealType = "财务专用章";
        } 
        if ("3".equals("" + code)) {
            sealType = "发票专用章";
        }
        if ("4".equals("" + code)) {
            sealType = "合同专用章";
        }
        if ("5".equals("" + code)) {
            sealType = "法定代表人名章";
        }
        if ("6".equals("" + code)) {
            sealType = "其他业务专用章";
        }
        if ("7".equals("" + code)) {
            sealType = "财务负责人名章";
        }
        return sealType;
    }

    /**
     * Inverse of getSealTypeName: an exact name match gives its code, and anything else, including
     * null, gives an empty string.
     */
    public static String  getSealTypeCode(String name) {
        String sealType = "" ;
        if ("法定名称章".equals("" + name)) {
            sealType = "1";
        }
        if ("财务专用章".equals("" + name)) {
            sealType = "2";
        }
        if ("发票专用章".equals("" + name)) {
            sealType = "3";
        }
        if ("合同专用章".equals("" + name)) {
            sealType = "4";
        }
        if ("法定代表人名章".equals("" + name)) {
            sealType = "5";
        }
        if ("其他业务专用章".equals("" + name)) {
            sealType = "6";
        }
        if ("财务负责人名章".equals("" + name)) {
            sealType = "7";
        }
        return sealType;
    }
}
