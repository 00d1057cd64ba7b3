/*
 * Shared string keys and values for passing data between screens in Intent extras, plus codes for
 * input field types. The fields are static but not final, so any code can reassign them at runtime
 * and every later reader sees the new value. A sender and receiver match on the string value, not
 * the field name.
 */
package com.solvefen.pelledor.constant;

public class IntentKeys {

    public static String KEY_FROM = "KEY_FROM";
    public static String FROM_RELOGIN = "from_relogin";
    public static String TOKEN_OLD_KEY = "TOKEN_OLD_KEY";
    public static String TOKEN_OLD_CODE = "token_old_code";

    public static String  FROM_CODE_KEY = "FROM_CODE_KEY" ;

    //登录的code
    public static  String LOGIN_CODE = "login_code" ;



    //点击某一个日常签名操作的key
    public static  String FROM_SIGNFILE_LIST_KEY = "FROM_SIGNFILE_LIST_KEY" ;

    /**
     * The five sign list values must stay exactly as written, because code that reads them can
     * only match the same text.
     */
    public static  String SIGN_WAIT_ME = "sign_waitme" ;  // 待我签
    public static  String SIGN_WAIT_OTHER=  "sign_waitother";   //待他签
    public static  String SIGN_SUCCESS=  "sign_success";   //已签名
    public static  String SIGN_CANCEL=  "sign_cancel";   //已撤销
    public static  String SIGN_DRAFT=  "sign_draft";   //草稿箱


    public static String GET_CAPTCHA = "GET_CAPTCHA";   //验证码

    public static  String FROM_USER_CENTRE_KEY = "FROM_USER_CENTRE_KEY" ;

    public static   String FROM_FILE_SIGN_TYPE= "FROM_FILE_SIGN_TYPE";

    public static String FROM_ONLY_CENTRE_KEY = "FROM_ONLY_CENTRE_KEY";


    //输入框一般类型
    public static int INPUT_MODE_DEFAULT = 1 ;
    //输入框类型
    public static String EDIT_INPUT_TYPE = "EDIT_INPUT_TYPE" ;
    //输入框的hint
    public static   String EDIT_INPUT_HINT = "EDIT_INPUT_HINIT" ;
    //普通
    public static String EDIT_TYPE_NORMAL= "EDIT_TYPE_NOMAL" ;
    //汉字
    public static String EDIT_TYPE_HANZI= "EDIT_TYPE_HANZI" ;
    //数字
    public static String EDIT_TYPE_NUMBER = "EDIT_TYPE_NUMBER";
    //电话
    public static String EDIT_TYPE_PHONE = "EDIT_TYPE_PHONE";
    //邮箱
    public static String EDIT_TYPE_EMAIL = "EDIT_TYPE_EMAIL";
    //身份证
    public static String EDIT_TYPE_IDCARD = "EDIT_TYPE_IDCARD";
    //固话
    public static String EDIT_TYPE_TEL = "EDIT_TYPE_TEL";

    //数字和字母
    public static String EDIT_TYPE_NUMBER_ABC_LOWER = "EDIT_TYPE_NUMBER_AND_ABC_AND_abc";

    //数字和字母
    public static String EDIT_TYPE_NUMBER_ABC_LOWER_9 = "EDIT_TYPE_NUMBER_AND_ABC_AND_abc_9";

    //数字和字母
    public static String EDIT_TYPE_NUMBER_ABC_LOWER_14 = "EDIT_TYPE_NUMBER_AND_ABC_AND_abc_14";

    /**
     * Each EDIT_TYPE value is a distinct string, so a receiver can tell the types apart only by
     * exact comparison.
     */
    public static String EDIT_TYPE_NUMBER_ABC = "EDIT_TYPE_NUMBER_AND_ABC";

    public static String BANK_REQUEST_JSON= "BANK_REQUEST_JSON";




}
