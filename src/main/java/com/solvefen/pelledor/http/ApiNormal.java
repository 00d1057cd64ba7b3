/*
 * Declares the Retrofit endpoints for one signing gateway. Nearly every method form-encodes its
 * arguments and POSTs them to the relative path "gateway?", so the server tells operations apart
 * by the "method" field rather than by URL. The map-based methods expect the caller to fill and
 * sign the whole parameter map, as BaseTask.getUserInfo does with RequestSigner.signParams. The
 * explicit-field methods take the same protocol fields one by one. Calls returning BaseEntity go
 * through BaseTask.handleResponse or handleErroResponse, and the unwrapped ones go through
 * handleResponseBaseBean.
 */
package com.solvefen.pelledor.http;

import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.sign.ApkUpdateBean;
import com.solvefen.pelledor.bean.sign.PDFinfo;
import com.solvefen.pelledor.bean.sign.PactPageBean;
import com.solvefen.pelledor.bean.sign.PicRequstBean;
import com.solvefen.pelledor.bean.sign.SignBean;
import com.solvefen.pelledor.bean.sign.SignCG;
import com.solvefen.pelledor.bean.sign.SignCount;
import com.solvefen.pelledor.bean.sign.SignData;
import com.solvefen.pelledor.bean.sign.SignDetailBean;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.bean.sign.SignUser;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.bean.sign.SingSettingBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.bean.user.RealNameBean;
import com.solvefen.pelledor.bean.user.UserIdCardData;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.onlyrunone.onlybean.BankBranchBeAN;
import com.solvefen.pelledor.onlyrunone.onlybean.EndInfoData;
import com.solvefen.pelledor.onlyrunone.onlybean.JiguanData;
import com.solvefen.pelledor.onlyrunone.onlybean.MessageData;
import com.solvefen.pelledor.onlyrunone.onlybean.ProcessData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations, and each method returns a
 * Call that sends nothing until it is enqueued or executed.
 */
public interface ApiNormal {
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> getTUserPrivacy(@FieldMap Map<String, String> map);

    /**
     * The operation is chosen entirely by the method entry in the map, and the reply's data is
     * read only as a BaseResponse.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<BaseResponse>> universal(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<RealNameBean>> getUserRealNameStatus(@FieldMap Map<String, String> map);//请求用户真实认证通知信息

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> checkEntName(@FieldMap Map<String, String> map);//验证用户名是否可用

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> getCaptcha(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                                @Field("secret") String secret, @Field("sign") String sign, @Field("mobileOrEmail") String mobileOrEmail,
                                @Field("captchaType") String captchaType);//请求短信验证码

    /**
     * The number is posted under "mobile", not under getCaptcha's "mobileOrEmail", so the value
     * sent there has to be passed here under this parameter.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> checkCaptcha(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp,
                                  @Field("openid") String openid, @Field("secret") String secret, @Field("sign") String sign,
                                  @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * Both password and surePassword are posted exactly as given, and nothing in this declaration
     * compares them.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<LoginBean>> userRegist(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                                           @Field("secret") String secret, @Field("sign") String sign, @Field("mobileOrEmail") String mobileOrEmail,
                                           @Field("loginName") String loginName, @Field("countryMobilePrefixId") String countryMobilePrefixId,
                                           @Field("password") String password, @Field("surePassword") String surePassword, @Field("userType") String userType);//用户注册

    /**
     * The LoginBean payload comes wrapped in BaseEntity, so BaseTask.handleResponse checks the
     * code and hands only the data to the listener.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<LoginBean>> login(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                                      @Field("loginNum") String loginNum, @Field("password") String password, @Field("secret") String secret,
                                      @Field("sign") String sign, @Field("userType") String userType);//用户登录

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<LoginBean>> getCodeLogin(@FieldMap Map<String, String> map);//用户验证码登录

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> setSingAndLoginPwd(@FieldMap Map<String, String> map);//设置签章密码和登录密码

    /**
     * Besides the protocol fields, this call carries the session token as a form field, along with
     * the certification data and audit status.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> userCertification(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                                               @Field("secret") String secret, @Field("sign") String sign, @Field("userType") String userType,
                                               @Field("realNameCertification") String realNameCertification, @Field("token") String token, @Field("auditStatus") String auditStatus);//用户上传身份证及运营商信息

    /**
     * BaseTask.getUserInfo fills this map with method com.shuige.signature.user.getUserByToken and
     * the stored token before signing it.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<LoginUserInfoBean>> getLoginUserInfo(@FieldMap Map<String, String> map);//请求用户登录信息

    /**
     * This call returns PDFinfo directly rather than inside BaseEntity. It must therefore go
     * through the three-argument BaseTask constructor and handleResponseBaseBean, because the
     * two-argument constructor expects a BaseEntity call.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<PDFinfo> getSignPDf(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                             @Field("secret") String secret, @Field("processId") String processId, @Field("token") String token,
                             @Field("sign") String sign);//请求代签名的pdf文件

    // 下载PDF
    @FormUrlEncoded
    @POST("gateway?")
    Call<PDFinfo> postGZDownLoad(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("openid") String openid,
                                 @Field("secret") String secret, @Field("processId") String processId, @Field("token") String token,
                                 @Field("sign") String sign);//请求代签名的pdf文件


    // 下载PDF
    @Headers({"openid:YOUR_OPENID", "secret:YOUR_SECRET"})
    @GET
    Call<ResponseBody> postPDf(@Url String url);//请求代签名的pdf文件

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> sendSign(@FieldMap Map<String, String> params);//发送签名信息

    /**
     * Typed as Call<String>, so the body is not unwrapped from BaseEntity and no code check is
     * applied. Callers interpret the returned text themselves.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<String> getfileDeil(@FieldMap Map<String, String> map);//查询文件详情

    /**
     * The paged result nests PageBaseEntity inside BaseEntity, so handleResponse delivers the page
     * object and the caller reads the cloud file beans from it.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<PageBaseEntity<SignDetailBean.CloudFilesBean>>> getYunfileList(@FieldMap Map<String, String> map);//获取云存储文件列表

    /**
     * The payload is a list of strings. Because handlers check only the code, an empty list still
     * arrives through onSuccess.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<ArrayList<String>>> getPre(@FieldMap Map<String, String> map);//获取要添加的合同的pdf图片

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<BaseResponse>> postcode(@FieldMap Map<String, String> map);//发送验证码

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<BaseResponse>> refuse(@FieldMap Map<String, String> map);//拒签

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<List<BankBranchBeAN>>> getBankBranch(@FieldMap Map<String, String> map);//查询银行

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<List<SingSettingBean>>> getSignList(@FieldMap Map<String, String> map);//请求签章列表

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<List<SignBean>>> getSignPic(@FieldMap Map<String, String> map);//请求签章图片

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> signToPageFileByFileName(@FieldMap Map<String, String> map);//获取签章关键字对应位置

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignCG>> agreeSign(@FieldMap Map<String, String> map);//上传签章文件的方法

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignCount>> getfileCount(@FieldMap Map<String, String> map);//请求数量

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<UserIdCardData>> getIdcardInfo(@FieldMap Map<String, String> map);//查询个人信息

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<List<JiguanData>>> searchOrganization(@FieldMap Map<String, String> map);//查询机构

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignData>> getSignData(@FieldMap Map<String, String> map);//查询协议签署信息

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> cleanAllData(@FieldMap Map<String, String> map);//清除缓存信息

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> makeTemplates(@FieldMap Map<String, String> map);//生成文档

    // (上传签章文件)文件保存
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> saveSign(@FieldMap Map<String, String> map);//添加文件

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<LoginUserInfoBean>> getUserInfo(@FieldMap Map<String, String> map); // 用户信息

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> getCG(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignUser>> getUser(@FieldMap Map<String, String> map); // 人数

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<BaseResponse>> getCheckPwd(@FieldMap Map<String, String> map); // 签署密码

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> vtPhone(@FieldMap Map<String, String> map); // 验证旧手机

    /**
     * The Integer payload is read from the data field after the code check. A missing data field
     * arrives as null, so unboxing it directly would throw.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<Integer>> delYun(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<MessageData>> getMessageData(@FieldMap Map<String, String> map); // 消息通知

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<List<ProcessData>>> getNowFLow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignHomeCountBean>> geSignHomeCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<PactPageBean>> getSignPreView(@FieldMap Map<String, String> map);

    /**
     * Only the nested DataBean of PicRequstBean is declared, so the gateway's data object is
     * mapped straight onto that inner type.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<PicRequstBean.DataBean>> getPDFToPicRequst(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> getPicRequst(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> requestSignDetail(@FieldMap Map<String, String> map); // 签署详情

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<EndInfoData>> getTheEndInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> addYunfile(@FieldMap Map<String, String> map); //  -> 上传合同文件,生成本地合同文件记录

    /**
     * A multipart upload to "files/" instead of the gateway. openid and secret travel as fixed
     * HTTP headers from the annotation, not as form fields, and the MultipartBody supplies its own
     * content type with the boundary.
     */
    @Headers({"openid:YOUR_OPENID",
            "secret:YOUR_SECRET"})
    @POST("files/")
    Call<BaseEntity> uploadImageList(@Body MultipartBody requestBody);

    /**
     * Same request as uploadImageList, except the payload is typed as String so the caller can
     * read the value the server returns for the upload.
     */
    @Headers({"openid:YOUR_OPENID",
            "secret:YOUR_SECRET"})
    @POST("files/")
    Call<BaseEntity<String>> uploadImageList_local(@Body MultipartBody requestBody);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<String>> updateTuser(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp,
                                         @Field("openid") String openid, @Field("secret") String secret, @Field("sign") String sign,
                                         @Field("userName") String userName, @Field("idCard") String idCard, @Field("userId") String userId);

    /**
     * Map-based counterpart of updateTuser, where the caller chooses which fields to send.
     */
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity> updateTuserNew(@FieldMap Map<String, String> params);

    // 检测更新
    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<ApkUpdateBean>> versionUpdate(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp,
                                                  @Field("openid") String openid, @Field("secret") String secret, @Field("sysId") String sysId, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("gateway?")
    Call<BaseEntity<SignatureDocumentBaseBean>> asyncSaveSignerAppPic(@FieldMap Map<String, String> map);

}
