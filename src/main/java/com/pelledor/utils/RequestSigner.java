package com.pelledor.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * API请求签名工具类
 * <p>
 * 签名规则：
 * 1. 参数排序：按字段名字典序从小到大排序
 * 2. 参数拼接：直接拼接 key=value，不加分隔符，末尾追加密钥
 * 3. 签名生成：使用DigestUtil生成摘要
 * 4. 结果转换：各接口专用签名方法将结果转换为大写字母
 * </p>
 */
public class RequestSigner {

    /**
     * 参数排序
     * <p>
     * 按参数名字典序从小到大排序
     * </p>
     *
     * @param origin 原始参数Map
     * @return 排序后的参数列表
     */
    public List<Map.Entry<String, String>> sortEntries(Map<String, String> origin) {
        // 1. 转换为可排序的列表
        List<Map.Entry<String, String>> entryList = new ArrayList<Map.Entry<String, String>>(origin.entrySet());

        // 2. 使用字典序排序（按参数名排序）
        Comparator<Map.Entry<String, String>> comparator = new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                return entry1.getKey().compareTo(entry2.getKey());
            }
        };

        Collections.sort(entryList, comparator);
        return entryList;
    }

    /**
     * 参数签名
     * <p>
     * 按平台协议对请求参数进行签名
     * </p>
     *
     * @param params 参数Map
     * @return 带签名的参数Map
     */
    public static Map<String, String> signParams(Map<String, String> params) {
        // 1. 初始化
        StringBuffer strSgin = new StringBuffer();
        RequestSigner sign = new RequestSigner();

        // 2. 获得排序后的参数集合
        List<Map.Entry<String, String>> entryList = sign.sortEntries(params);

        // 3. 拼接参数
        for (Map.Entry<String, String> entry : entryList) {
            // 排除secret参数
            if (!"secret".equals(entry.getKey())) {
                // A null value is appended as the text "null" and stays in the signature.
                strSgin.append(entry.getKey() + "=" + entry.getValue());
            }

        }

        // 4. 添加密钥
        strSgin.append("YOUR_SIGN_SECRET");

        // 5. 生成签名
        String sign1 = DigestUtil.digest(strSgin.toString());

        // 6. 添加签名到参数
        params.put("sign", sign1);

        return params;
    }

    /**
     * 计算签名（通用，不追加密钥）
     *
     * @param params 参数Map
     * @return 签名字符串
     */
    public static String computeSign(Map<String, String> params) {
        // 1. 初始化
        StringBuffer strSgin = new StringBuffer();
        RequestSigner sign = new RequestSigner();

        // 2. 获得排序后的参数集合
        List<Map.Entry<String, String>> entryList = sign.sortEntries(params);

        // 3. 拼接参数
        for (Map.Entry<String, String> entry : entryList) {
            strSgin.append(entry.getKey() + "=" + entry.getValue());
        }

        // 4. 生成签名
        String sign1 = DigestUtil.digest(strSgin.toString());
        return sign1;
    }

    /**
     * 登录请求签名
     *
     * @param loginNum 登录账号
     * @param method   接口方法名
     * @param openid   openid
     * @param password 密码
     * @param timestamp 时间戳
     * @param userType 用户类型
     * @param v        版本号
     * @return 签名字符串
     */
    public static String signLoginRequest(String loginNum, String method,
                                           String openid, String password, String timestamp, String userType, String v) {
        String content = "loginNum=" + loginNum +
                "method=" + method +
                "openid=" + openid +
                "password=" + password +
                "timestamp=" + timestamp +
                "userType=" + userType +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        // The fixed-field signers uppercase the digest; the map-based signers do not, so the two
        // kinds give different-case output for the same input.
        return result.toUpperCase();
    }

    /**
     * 流程请求签名
     *
     * @param processId 流程ID
     * @param token    令牌
     * @param method   接口方法名
     * @param openid   openid
     * @param timestamp 时间戳
     * @param v        版本号
     * @return 签名字符串
     */
    public static String signProcessRequest(String processId, String token,
                                             String method, String openid, String timestamp, String v) {
        // processId sorts between openid and token, which is why it appears in the middle and not
        // in argument order.
        String content = "method=" + method +
                "openid=" + openid +
                "processId=" + processId +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 验证码请求签名
     *
     * @param captchaType     验证码类型（可选）
     * @param method          接口方法名
     * @param mobileOrEmail   手机号或邮箱
     * @param openid          openid
     * @param timestamp       时间戳
     * @param v               版本号
     * @return 签名字符串
     */
    public static String signCaptchaRequest(String captchaType, String method,
                                            String mobileOrEmail, String openid, String timestamp, String v) {
        String stringSignTemp = "";
        if (captchaType == null) {
            stringSignTemp = "method=" + method +
                    "mobileOrEmail=" + mobileOrEmail +
                    "openid=" + openid +
                    "timestamp=" + timestamp +
                    "v=" + v +
                    "YOUR_SIGN_SECRET";
        } else {
            stringSignTemp = "captchaType=" + captchaType +
                    "method=" + method +
                    "mobileOrEmail=" + mobileOrEmail +
                    "openid=" + openid +
                    "timestamp=" + timestamp +
                    "v=" + v +
                    "YOUR_SIGN_SECRET";
        }
        String result = DigestUtil.digest(stringSignTemp);
        return result.toUpperCase();
    }

    /**
     * 短信验证码请求签名
     *
     * @param captcha  验证码
     * @param method   接口方法名
     * @param mobile   手机号
     * @param openid   openid
     * @param timestamp 时间戳
     * @param v        版本号
     * @return 签名字符串
     */
    public static String signCaptchaMobileRequest(String captcha, String method, String mobile,
                                                   String openid, String timestamp, String v) {
        String content = "captcha=" + captcha +
                "method=" + method +
                "mobile=" + mobile +
                "openid=" + openid +
                "timestamp=" + timestamp +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 身份证请求签名
     *
     * @param idCard    身份证号
     * @param method    接口方法名
     * @param openid    openid
     * @param timestamp 时间戳
     * @param userId    用户ID
     * @param userName  用户名
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signIdCardRequest(String idCard, String method, String openid,
                                            String timestamp, String userId, String userName, String v) {
        String content = "idCard=" + idCard +
                "method=" + method +
                "openid=" + openid +
                "timestamp=" + timestamp +
                "userId=" + userId +
                "userName=" + userName +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 审核状态请求签名
     *
     * @param auditStatus          审核状态
     * @param userType             用户类型
     * @param method               接口方法名
     * @param openid               openid
     * @param timestamp            时间戳
     * @param realNameCertification 实名认证
     * @param token                令牌
     * @param v                    版本号
     * @return 签名字符串
     */
    public static String signAuditRequest(String auditStatus, String userType, String method, String openid,
                                          String timestamp, String realNameCertification, String token, String v) {
        // userType is the sixth argument but is signed near the end, because keys are in ascending
        // order.
        String content = "auditStatus=" + auditStatus +
                "method=" + method +
                "openid=" + openid +
                "realNameCertification=" + realNameCertification +
                "timestamp=" + timestamp +
                "token=" + token +
                "userType=" + userType +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 注册请求签名
     *
     * @param userType              用户类型
     * @param countryMobilePrefixId 国家手机号前缀ID
     * @param loginName             登录名
     * @param method                接口方法名
     * @param mobileOrEmail         手机号或邮箱
     * @param openid                openid
     * @param password              密码
     * @param surePassword          确认密码
     * @param timestamp             时间戳
     * @param v                     版本号
     * @return 签名字符串
     */
    public static String signRegisterRequest(String userType, String countryMobilePrefixId,
                                              String loginName, String method, String mobileOrEmail,
                                              String openid, String password, String surePassword,
                                              String timestamp, String v) {
        // countryMobilePrefixId is signed first because it sorts first, even though it is the
        // second argument.
        String content = "countryMobilePrefixId=" + countryMobilePrefixId +
                "loginName=" + loginName +
                "method=" + method +
                "mobileOrEmail=" + mobileOrEmail +
                "openid=" + openid +
                "password=" + password +
                "surePassword=" + surePassword +
                "timestamp=" + timestamp +
                "userType=" + userType +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 分页请求签名
     *
     * @param method    接口方法名
     * @param openid    openid
     * @param pageNum   页数
     * @param timestamp 时间戳
     * @param token     令牌
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signPageRequest(String method, String openid, int pageNum,
                                          String timestamp, String token, String v) {
        // The int pageNum is written as decimal text, for example 3 becomes "pagenum=3".
        String content = "method=" + method +
                "openid=" + openid +
                "pagenum=" + pageNum +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 流程ID请求签名
     *
     * @param processId 流程ID
     * @param token     令牌
     * @param method    接口方法名
     * @param openid    openid
     * @param timestamp 时间戳
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signProcessIdRequest(String processId, String token, String method,
                                                String openid, String timestamp, String v) {
        String content = "method=" + method +
                "openid=" + openid +
                "processId=" + processId +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 按ID请求签名
     *
     * @param id         ID
     * @param token      令牌
     * @param method     接口方法名
     * @param openid     openid
     * @param timestamp  时间戳
     * @param v          版本号
     * @return 签名字符串
     */
    public static String signIdRequest(String id, String token, String method,
                                        String openid, String timestamp, String v) {
        String content = "id=" + id +
                "method=" + method +
                "openid=" + openid +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 按任务类型分页请求签名
     *
     * @param pageNum   页数
     * @param rwType    任务类型
     * @param method    接口方法名
     * @param openid    openid
     * @param timestamp 时间戳
     * @param token     令牌
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signRwRequest(int pageNum, String rwType, String method,
                                        String openid, String timestamp, String token, String v) {
        String content = "method=" + method +
                "openid=" + openid +
                "pagenum=" + pageNum +
                "rwtype=" + rwType +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 按任务类型和状态分页请求签名
     *
     * @param pageNum   页数
     * @param state     状态
     * @param rwType    任务类型
     * @param method    接口方法名
     * @param openid    openid
     * @param timestamp 时间戳
     * @param token     令牌
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signStateRequest(int pageNum, String state, String rwType, String method,
                                           String openid, String timestamp, String token, String v) {
        String content = "method=" + method +
                "openid=" + openid +
                "pagenum=" + pageNum +
                "rwtype=" + rwType +
                "state=" + state +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 分页请求签名（页数为字符串）
     *
     * @param pageNum   页数
     * @param method    接口方法名
     * @param openid    openid
     * @param timestamp 时间戳
     * @param token     令牌
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signPageNumRequest(String pageNum, String method, String openid,
                                             String timestamp, String token, String v) {
        String content = "method=" + method +
                "openid=" + openid +
                "pagenum=" + pageNum +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 签署类型签名
     *
     * @param signType  签署类型
     * @param token    令牌
     * @param method   接口方法名
     * @param openid   openid
     * @param timestamp 时间戳
     * @param v        版本号
     * @return 签名字符串
     */
    public static String signSignTypeRequest(String signType, String token, String method,
                                              String openid, String timestamp, String v) {
        String content = "method=" + method +
                "openid=" + openid +
                "signType=" + signType +
                "timestamp=" + timestamp +
                "token=" + token +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 按页码和每页数量请求签名
     *
     * @param pageNumber 页码
     * @param pageSize   每页数量
     * @param method     接口方法名
     * @param openid     openid
     * @param timestamp  时间戳
     * @param v          版本号
     * @return 签名字符串
     */
    public static String signPageSizeRequest(int pageNumber, String pageSize, String method,
                                               String openid, String timestamp, String v) {
        // The keys here are lowercase pagenumber and pagesize, which differ from the pageNumber
        // and pageSize argument names.
        String content = "method=" + method +
                "openid=" + openid +
                "pagenumber=" + pageNumber +
                "pagesize=" + pageSize +
                "timestamp=" + timestamp +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

    /**
     * 系统ID请求签名
     *
     * @param method    接口方法名
     * @param openid    openid
     * @param sysId     系统ID
     * @param timestamp 时间戳
     * @param v         版本号
     * @return 签名字符串
     */
    public static String signSysRequest(String method, String openid, String sysId,
                                         String timestamp, String v) {
        // sysId keeps its capital I, and "sysId" still sorts after "openid" and before
        // "timestamp".
        String content = "method=" + method +
                "openid=" + openid +
                "sysId=" + sysId +
                "timestamp=" + timestamp +
                "v=" + v +
                "YOUR_SIGN_SECRET";
        String result = DigestUtil.digest(content);
        return result.toUpperCase();
    }

}
