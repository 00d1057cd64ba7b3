/*
 * App keys, IDs and secrets for an analytics service and for WeChat, Weibo and QQ. They are static
 * final String constants, so the compiler inlines them wherever they are used.
 */
package com.solvefen.pelledor.constant;

public class ThirdPartyKeys {
    public static final String ANALYTICS_APP_KEY = "YOUR_ANALYTICS_APP_KEY";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";


}
