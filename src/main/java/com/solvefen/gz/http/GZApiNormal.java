/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls for login and
 * registration, real-name and face checks, messages, process steps, payments, contract signing,
 * bank accounts, social security and cancellation. Retrofit builds the implementation from the
 * annotations: each method maps to one relative path and binds its arguments to path segments,
 * query maps, form fields, headers or a converted body. It returns a Call or Flowable that does
 * nothing until executed or subscribed. The interface keeps no state; session identity travels
 * only in the userId and token header arguments callers pass on each call, and most responses are
 * wrapped in BaseEntity, with BasePageEntity nested for paged lists.
 */
package com.solvefen.gz.http;

import com.solvefen.gz.gz_bean.ExitBean;
import com.solvefen.gz.gz_bean.ForgetBean;
import com.solvefen.gz.gz_bean.GeRenRegisterBean;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.GetPawBackBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.gz_bean.QiYeRZBean;
import com.solvefen.gz.gz_bean.ShiMingInfoBean;
import com.solvefen.gz.gz_bean.YanZhengCountBean;
import com.solvefen.gz.gz_bean.base.HttpDataPublicBean;
import com.solvefen.gz.gz_bean.request.CancelLationAuthorizationBean;
import com.solvefen.gz.gz_bean.request.CancelLationReasonBean;
import com.solvefen.gz.gz_bean.request.EmailVeryfiBean;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.request.GZLicensePersonBean;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.request.GZSaveBankInfoBean;
import com.solvefen.gz.gz_bean.request.GZSocialJoinUserBean;
import com.solvefen.gz.gz_bean.request.GZSocialSecurityCreatBean;
import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.gz_bean.request.SignSendBean;
import com.solvefen.gz.gz_bean.request.UpdateIdCardImgBean;
import com.solvefen.gz.gz_bean.request.ZhiZhaoExpressBean;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.gz_bean.respones.AppUpDataBean;
import com.solvefen.gz.gz_bean.respones.AreaBean;
import com.solvefen.gz.gz_bean.respones.BuMenBean;
import com.solvefen.gz.gz_bean.respones.CancelLationSignFilesBaseBean;
import com.solvefen.gz.gz_bean.respones.CancelLationStaticBean;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.gz.gz_bean.respones.GZBankBean;
import com.solvefen.gz.gz_bean.respones.GZBankParentBean;
import com.solvefen.gz.gz_bean.respones.GZGuDongUserInfoBean;
import com.solvefen.gz.gz_bean.respones.GZSealImageBean;
import com.solvefen.gz.gz_bean.respones.GZSealShopAddrBean;
import com.solvefen.gz.gz_bean.respones.GZSealTypeBaseBean;
import com.solvefen.gz.gz_bean.respones.GZSealTypeBaseNewBean;
import com.solvefen.gz.gz_bean.respones.GZSocialStaticBean;
import com.solvefen.gz.gz_bean.respones.GZTaxLocalAddrBean;
import com.solvefen.gz.gz_bean.respones.GZToPublicUserInfoBean;
import com.solvefen.gz.gz_bean.respones.GZUserHelpBean;
import com.solvefen.gz.gz_bean.respones.GongHanMoBanBean;
import com.solvefen.gz.gz_bean.respones.GoodsOrderBean;
import com.solvefen.gz.gz_bean.respones.JiLuFirstBean;
import com.solvefen.gz.gz_bean.respones.KuaiDiJiLuBean;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.solvefen.gz.gz_bean.respones.MinZuBean;
import com.solvefen.gz.gz_bean.respones.MyQiYeBean;
import com.solvefen.gz.gz_bean.respones.MySignListBean;
import com.solvefen.gz.gz_bean.respones.NewListBean;
import com.solvefen.gz.gz_bean.respones.OpinionBean;
import com.solvefen.gz.gz_bean.respones.PalyListBean;
import com.solvefen.gz.gz_bean.respones.PalyStateNewListBean;
import com.solvefen.gz.gz_bean.respones.ProgressDetialBean;
import com.solvefen.gz.gz_bean.respones.QiYeYuLiuBean;
import com.solvefen.gz.gz_bean.respones.SignPawBackBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.SignProgressSubBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveTexBean;
import com.solvefen.gz.gz_bean.respones.Step2SaveBean;
import com.solvefen.gz.gz_bean.respones.StockEntBean;
import com.solvefen.gz.gz_bean.respones.UserBean;
import com.solvefen.gz.gz_bean.respones.UserProblemBean;
import com.solvefen.gz.gz_bean.respones.UserSignSealBean;
import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.gz_bean.respones.ZixunBean;
import com.solvefen.gz.realname.model.FaceLoginListBean;
import com.solvefen.pelledor.bean.sign.PDFinfo;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BasePageEntity;

import io.reactivex.Flowable;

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
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a working client. No path here begins with a slash, so
 * each resolves under the base URL's own path, which Retrofit requires to end in a slash. A
 * returned Call can be executed or enqueued only once; clone it to repeat a request.
 */
public interface GZApiNormal {

    /**
     * Posts the real-name bean as JSON body and converts the response data into the nested
     * DataBean type. Unlike gz_saveShibie below, it also sends a userId header. For every header
     * in this interface, Retrofit omits the header when the argument is null instead of sending an
     * empty value.
     */
    @POST("personalRealName/user/createPersonalRealNameAuthentication")//注册时验证实名信息
    Call<BaseEntity<ShiMingInfoBean.DataBean>> gz_shimingNew(@Body ShiMingInfoBean bean, @Header("userId") String userId, @Header("token") String token);

    /**
     * Paired with gz_jingtaidata_tex below: both take nothing but the session headers and return
     * the same FinalDataBean shape, differing only in the mps versus tex path prefix.
     */
    @GET("mps/master")
    Call<BaseEntity<FinalDataBean>> gz_jingtaidata(@Header("userId") String userId, @Header("token") String token);
    @GET("tex/master")
    Call<BaseEntity<FinalDataBean>> gz_jingtaidata_tex(@Header("userId") String userId, @Header("token") String token);

    /**
     * Sends the same ShiMingInfoBean body as gz_shimingNew but to the userrealname path, and only
     * with the token header, no userId.
     */
    @POST("userrealname/user/createUsersRealNameAuthentication")//注册时验证实名信息
    Call<BaseEntity<ShiMingInfoBean.DataBean>> gz_saveShibie(@Body ShiMingInfoBean bean, @Header("token") String token);


    /**
     * Each map entry becomes one query parameter, so paging arguments for the BasePageEntity
     * result go in the map. Retrofit rejects a null map, a null key or a null value with
     * IllegalArgumentException when the request is built.
     */
    @GET("userProblem/processSubTexPage")//投诉建议记录
    Call<BaseEntity<BasePageEntity<ZixunBean>>> getZixunjilu(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Form-encoded POST: every map entry becomes a URL-encoded field of the body. The name is
     * overloaded further down by a version that posts to a process-specific path; Java chooses
     * between the two by the first argument's type, Map versus String.
     */
    @POST("accountlogin/switchLogin")//切换登录
    @FormUrlEncoded
    Call<BaseEntity<NewLoginBean.DataBean>> gzGetSwitchLogin(@FieldMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Sends no session headers; the same bean type serves as request body and as response data.
     */
    @POST("regist/retrievepassword")//修改密码
    Call<BaseEntity<GetPawBackBean>> gz_getPaw(@Body GetPawBackBean bean);

    /**
     * Login posts the bean without any header. The DataBean it returns is the same type returned
     * by switch login and face login by token.
     */
    @POST("accountlogin/login")//登录
    Call<BaseEntity<NewLoginBean.DataBean>> gz_login(@Body NewLoginBean bean);


    @GET(" processLocate/findAll")//部门
    Call<BaseEntity<BuMenBean.DataBean>> gz_getbumen(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    @POST("userProblem/id/{id}")//详细地址
    Call<BaseEntity<UserProblemBean>> gz_getbumenid(@Path("id") String id);


    @POST("userProblem")//开启投诉
    Call<BaseEntity<UserProblemBean>> gz_userProblem(@Body UserProblemBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    @POST("userOpinion")
    Call<BaseEntity<OpinionBean>> gz_up_feedback(@Body OpinionBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Takes no arguments, so the fixed segments of the path are the only request input; the
     * captcha comes back as a String in the BaseEntity data.
     */
    @GET("imagecode/base64imagecaptcha/115/45")//验证码
    Call<BaseEntity<String>> gz_image_check();


    /**
     * Anonymous variant: the GetPhoneCodeBean goes to the regist path with no headers, while
     * getPhoneCode_zixuntousu below posts the same bean under userProblem with session headers.
     */
    @POST("regist/mobilecaptcha")//手机号验证码
    Call<BaseEntity<GetPhoneCodeBean.DataBean>> getPhoneCode(@Body GetPhoneCodeBean phone);

    @POST("userProblem/mobilecaptcha")//手机号验证码
    Call<BaseEntity<GetPhoneCodeBean.DataBean>> getPhoneCode_zixuntousu(@Body GetPhoneCodeBean phone,@Header("userId") String userId,@Header("token") String token);


    /**
     * Registration sends no headers; the body bean and the response data type come from the same
     * GeRenRegisterBean class.
     */
    @POST("regist/regist")//注册
    Call<BaseEntity<GeRenRegisterBean.DataBean>> gz_Register(@Body GeRenRegisterBean equipRecordBean);


    /**
     * sendMessage and validUserInfo below both take and return EmailVeryfiBean, one sending the
     * code and the other checking it, each with session headers.
     */
    @POST("accountuser/sendMessage")//邮箱
    Call<BaseEntity<EmailVeryfiBean>> getEmailCode(@Body EmailVeryfiBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);

    @POST("accountuser/validUserInfo")//邮箱
    Call<BaseEntity<EmailVeryfiBean>> getEmailCodeCheck(@Body EmailVeryfiBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    @POST("accountlogin/validLoginInfo")//验证手机号或身份证号是否注册过
    Call<BaseEntity<YanZhengCountBean>> gz_check_login(@Body YanZhengCountBean bean);


    /**
     * gz_check and gz_check_geren post to the same regist/validRegistInfo path. They differ only
     * in which bean is serialized as the body and which type the response data is converted into,
     * so the choice decides the fields sent and read.
     */
    @POST("regist/validRegistInfo")//注册验证手机号和账号
    Call<BaseEntity<GeRenRegisterBean.DataBean>> gz_check(@Body GeRenRegisterBean equipRecordBean);

    @POST("regist/validRegistInfo")
    Call<BaseEntity<ForgetBean.DataBean>> gz_check_geren(@Body ForgetBean equipRecordBean);

    /**
     * Forgot-password check: same ForgetBean body and response type as gz_check_geren, but on the
     * validForgetPwd path.
     */
    @POST("regist/validForgetPwd")
    Call<BaseEntity<ForgetBean.DataBean>> gz_check_forget(@Body ForgetBean equipRecordBean);


    /**
     * The data is a boxed Boolean, so unboxing it when the response carries no data would throw
     * NullPointerException.
     */
    @POST("personalRealName/user/brushFaceUserInfoCheck")//判断是否能够进行人脸登录
    Call<BaseEntity<Boolean>> getFaceVerifiy(@Body FaceLoginListBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Sends no session headers and returns a page of login DataBean entries rather than a single
     * login.
     */
    @POST("personalRealName/user/brushFaceLogin")
    Call<BaseEntity<BasePageEntity<NewLoginBean.DataBean>>> getFaceLoginList(@Body FaceLoginListBean equipRecordBean);


    /**
     * The token is bound twice: once substituted into the path and once sent as the token header.
     * The parameter named Token reaches the header through its annotation name, not its Java name.
     */
    @POST("personalRealName/login/{token}")
    Call<BaseEntity<NewLoginBean.DataBean>> getFaceLoginByToken(@Path("token") String token, @Header("token") String Token);


    /**
     * The appRelease endpoints cover one resource: POST creates from a full bean, GET and PUT with
     * {id} read or update one release, and the page variant passes paging filters through the
     * query map.
     */
    @POST("appRelease")//发布APP
    Call<BaseEntity<AppUpDataBean>> gz_appRelease(@Body AppUpDataBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);

    @GET("appRelease/{id}")//APP
    Call<BaseEntity<BasePageEntity<AppUpDataBean>>> gz_appRelease_id(@Path("id") String id, @Header("userId") String userId, @Header("token") String token);

    @GET("appRelease/page")//APP
    Call<BaseEntity<BasePageEntity<AppUpDataBean.DataBean>>> gz_appRelease_page(@QueryMap Map<String, String> map,
                                                                                @Header("userId") String userId, @Header("token") String token);

    @PUT("appRelease/{id}")//APP
    Call<BaseEntity<NewListBean>> gz_appRelease_putId(@Path("id") String id, @Body NewListBean bean, @Header("userId") String userId, @Header("token") String token);

    /**
     * Lookup lists with no parameters or headers; the two calls differ in path and in the nested
     * MinZuBean type each list converts into.
     */
    @GET("regist/findAllUserNationType")
    Call<BaseEntity<List<MinZuBean.MinZuDataBean>>> gz_minzu();

    @GET("regist/retrieveOrganizationType")
    Call<BaseEntity<List<MinZuBean.ZuZhiDataBean>>> gz_zuzhi();


    /**
     * The {userId} path segment and the userId header are separate bindings. The user being looked
     * up comes from userId, while the session header is filled from the parameter named id.
     */
    @GET("accountuser/{userId}")//登录信息详情
    Call<BaseEntity<GetLoginInfoBean.NextDataBean>> gz_getlogin_info_next(@Path("userId") String userId, @Header("userId") String id, @Header("token") String token);

    @GET("accountuser/userInfo")//登录信息详情
    Call<BaseEntity<GetLoginInfoBean.NextDataBean>> gz_getlogin_faceSetting(@Header("userId") String userId, @Header("token") String token);

    /**
     * Sends no headers at all, so anything identifying the session has to travel in the query map.
     */
    @GET("accountlogin/token")//登录信息详情
    Call<BaseEntity<GetLoginInfoBean.DataBean>> gz_getlogin_info(@QueryMap Map<String, String> map);

    @GET("accountuser/mobile/{mobile}")//登录信息详情
    Call<BaseEntity<GetLoginInfoBean.NextDataBean>> getUserInfoByPhone(@Path("mobile") String mobile, @Header("userId") String userId, @Header("token") String token);

    @PUT("message/readFlag/{id}")
    Call<BaseEntity<NewListBean>> gzUpdateMsgStatus(@Path("id") String id, @Header("userId") String userId,
                                                    @Header("token") String token);


    /**
     * Company real-name authentication sends the body with the token header only.
     */
    @POST("companyrealname/company/createCompanyRealNameAuthentication")//企业信息认证
    Call<BaseEntity<QiYeRZBean.DataBean>> gz_qiyeshiming(@Body QiYeRZBean equipRecordBean, @Header("token") String token);

    @GET("companyrealname/1")//公汉模板
    Call<BaseEntity<GongHanMoBanBean.DataBean>> gz_gonghanmoban(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Paired with gz_tex_gongsi below: same list type and headers, differing only in the mps
     * versus tex prefix.
     */
    @GET("mps/todo")//企业列表公安年检
    Call<BaseEntity<List<MinZuBean.QiYeDataBean>>> gz_gongan_gongsi(@Header("userId") String userId, @Header("token") String token);

    @GET("tex/todo")//企业列表税务年检
    Call<BaseEntity<List<MinZuBean.QiYeDataBean>>> gz_tex_gongsi(@Header("userId") String userId, @Header("token") String token);

    /**
     * Both upload methods post the same multipart body to files/. This one returns a Call;
     * gz_uploadImage returns a Flowable, which needs an RxJava call adapter on the Retrofit
     * instance and starts the request only on subscription. MultipartBody is itself a RequestBody,
     * so it is sent as built, with its own boundary content type, without passing through the
     * converter.
     */
    @POST("files/")
    Call<BaseEntity<String>> gz_uploadImageList_local(@Body MultipartBody requestBody);

    @POST("files/")
    Flowable<BaseEntity<String>> gz_uploadImage(@Body MultipartBody requestBody);


    @GET("files/")
    Call<BaseEntity<String>> gz_downloadImageList_local(@Body MultipartBody requestBody);


    @GET("message/readFlagByUser")//消息是否未读
    Call<BaseEntity<String>> getMesgCount(@Header("userId") String userId, @Header("token") String token);


    /**
     * The mps/trade group is keyed by the same {processId}: a POST to app returns a String, and
     * two queries return status as HttpDataPublicBean or as a String. The Java parameter is named
     * subProcessId, but it fills {processId} because binding follows the annotation name.
     */
    @GET("mps/trade/query/{processId}")//缴费查询
    Call<BaseEntity<HttpDataPublicBean>> gz_select_paystatus(@Path("processId") String subProcessId, @Header("userId") String userId, @Header("token") String token);


    @POST("mps/trade/app/{processId}")//缴费查询
    Call<BaseEntity<String>> gz_zhifusign(@Path("processId") String subProcessId, @Header("userId") String userId, @Header("token") String token);


    @GET("mps/trade/appQuery/{processId}")//缴费查询
    Call<BaseEntity<String>> gz_GetSealpaystatus(@Path("processId") String subProcessId, @Header("userId") String userId, @Header("token") String token);


    /**
     * The parameter processMainId fills {processId}; the annotation name decides the binding.
     */
    @GET("mps/checkItemSignBill/{processId}")//查看缴费信息
    Call<BaseEntity<String>> gzCheckGoods(@Path("processId") String processMainId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Paged express records; paging and filter values go in the query map alongside the session
     * headers.
     */
    @GET("mps/trade/express")//快递信息
    Call<BaseEntity<BasePageEntity<KuaiDiJiLuBean>> > getKuaiDijilu(@QueryMap Map<String,String> map,
                                                                    @Header("userId") String userId,
                                                                    @Header("token") String token);



    @GET("mps/trade/bill")//缴费记录
    Call<BaseEntity<BasePageEntity<PalyListBean>>> getPalyList(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Two paged progress lists with identical parameters, differing only in the extra legal
     * segment of the path.
     */
    @GET("processMain")
    Call<BaseEntity<BasePageEntity<MainProgressBean>>> getMainProgress(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    @GET("processMain/legal")
    Call<BaseEntity<BasePageEntity<MainProgressBean>>> getMainProgress_legal(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);



    /**
     * Loads one progress record by id, which is URL-encoded as a single path segment.
     */
    @GET("processMain/{id}")
    Call<BaseEntity<ProgressDetialBean.DataBean>> getMainProgress_detial(@Path("id") String id, @Header("userId") String userId, @Header("token") String token);


    @GET("processMain/getAllProcessOModel")
    Call<BaseEntity<JiLuFirstBean.DataBean>> gz_getjilu_first(@Header("userId") String userId, @Header("token") String token);


    /**
     * Paged bill list; same query-map and header pattern as getPalyList but on the processMain
     * path and with a different item type.
     */
    @GET("processMain/findAllBill")//缴费记录新接口
    Call<BaseEntity<BasePageEntity<PalyStateNewListBean>>> getPalyListNew(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * {uerID} is filled from the parameter uerID, while the session user travels separately in the
     * userId header.
     */
    @GET("mps/getsignetTypeInfo/{uerID}")
    Call<BaseEntity<List<GZSealTypeBaseNewBean>>> getSealTypeListByID(@Path("uerID") String uerID, @Header("userId") String userId, @Header("token") String token);

    @GET("stampTypeToMaterial/stampTypePageVo")
    Call<BaseEntity<List<GZSealTypeBaseBean>>> getSealTypeList(@Header("userId") String userId, @Header("token") String token);


    @GET("stampTypeToMaterial/stampTypePageVoByMaterialType")
    Call<BaseEntity<GZSealImageBean>> getSealImage(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Step one of the mps flow posts a Step1SaveBean to a process-keyed path, the parameter
     * subProcessId filling {processId}.
     */
    @POST("mps/step1/{processId}")
    Call<BaseEntity<Step1SaveBean.DataBean>> gz_step1_save(@Path("processId") String subProcessId, @Body Step1SaveBean bean, @Header("userId") String userId, @Header("token") String token);


    /**
     * gz_step1_save_tex and gz_upload_imgSWTest below match in path, body type and response type,
     * so either sends a Step1SaveTexBean to tex/step1.
     */
    @POST("tex/step1/{subId}")
    Call<BaseEntity<Step1SaveTexBean.DataBean>> gz_step1_save_tex(@Path("subId") String subProcessId, @Body Step1SaveTexBean bean, @Header("userId") String userId, @Header("token") String token);


    @POST("tex/step1/{subId}")
    Call<BaseEntity<Step1SaveTexBean.DataBean>> gz_upload_imgSWTest(@Path("subId") String subProcessId, @Body Step1SaveTexBean bean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Step two sends a Step2SaveBean, but its response data converts into the
     * Step1SaveBean.DataBean type.
     */
    @POST("mps/step2/{processId}")
    Call<BaseEntity<Step1SaveBean.DataBean>> gz_step2_save(@Path("processId") String subProcessId, @Body Step2SaveBean bean, @Header("userId") String userId, @Header("token") String token);


    @POST("mps/addBrancheni/{processId}")
    Call<BaseEntity<Step1SaveBean.DataBean>> gz_upload_img(@Path("processId") String subProcessId, @QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);

    @POST("tex/addBrancheni/{processId}")
    Call<BaseEntity<Step1SaveTexBean.DataBean>> gz_upload_imgSW(@Path("processId") String subProcessId, @QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Form-encoded with a path id. The return type gives BaseEntity no type argument, so callers
     * receive its payload untyped.
     */
    @FormUrlEncoded
    @POST("aic/saveStepCreate/{id}")//工商年报提交信息
    Call<BaseEntity> gz_testGongShang(@FieldMap Map<String, String> map, @Path("id") String id, @Header("userId") String userId, @Header("token") String token);


    /**
     * These two count calls take the token first and userId second, unlike most methods here.
     * Headers are bound by annotation name, so swapping the arguments would send each value under
     * the wrong header name.
     */
    @GET("process/sign/findAllCount")//代签合同数量
    Call<BaseEntity<SignHomeCountBean>> geSignHomeCount(@Header("token") String token, @Header("userId") String userId);


    @GET("processMain/bizCount")//代签合同数量
    Call<BaseEntity<SignHomeCountBean>> geSignNewCount(@Header("token") String token, @Header("userId") String userId);


    /**
     * Contract list filtered by status through the query map, returned as a page of
     * MySignListBean.
     */
    @GET("process/sign/findAll")//合同列表
    Call<BaseEntity<BasePageEntity<MySignListBean>>> geSignListByStatus(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);

    /**
     * The parameter named processId fills {subProcessId}; the binding follows the annotation, not
     * the Java name.
     */
    @GET("process/sign/submitHandle/{subProcessId}")//合同点击
    Call<BaseEntity<Object>> fileSubmit(@Path("subProcessId") String processId, @Header("userId") String userId, @Header("token") String token);

    /**
     * Combines a process path segment with a query map on the same GET.
     */
    @GET("processMain/getRemainingTime/{processId}")
    Call<BaseEntity<HttpDataPublicBean>> getSkOrderTime(@Path("processId") String processId, @QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);

    /**
     * sendSign and sendSignYH post the same SignSendBean to different paths; one returns a String
     * in the data, the other an HttpDataPublicBean.
     */
    @POST("process/sign/signSend")//合同点击
    Call<BaseEntity<String>> sendSign(@Body SignSendBean bean, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/signSendYH")//合同点击
    Call<BaseEntity<HttpDataPublicBean>> sendSignYH(@Body SignSendBean bean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Body-less POST: the process id in the path and the headers are the only inputs.
     */
    @POST("process/sign/submit/{processId}")//合同点击
    Call<BaseEntity<Object>> getSubmitSend(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("aic/stockEnt/search")//股权出资查询
    Call<BaseEntity<List<StockEntBean>>> getStockEntList(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * POST with no parameters besides headers, so an empty body is sent.
     */
    @POST("signet/retrieveUserSignetsList")//我的印章列表
    Call<BaseEntity<List<UserSignSealBean>>> getMySignSealList(@Header("userId") String userId, @Header("token") String token);


    /**
     * Returns BaseEntity<Object>, leaving the data to the converter as a generic object.
     */
    @GET("signatories/refuse")
    Call<BaseEntity<Object>>
    getReturnMySign(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * The scanned code is URL-encoded into {qrcode} as one segment, and the result is the company
     * DataBean.
     */
    @GET("organization/jedisQrcode/{qrcode}")//扫码返回
    Call<BaseEntity<MyQiYeBean.DataBean>> checkQrCode(@Path("qrcode") String qrCodeRandomCode, @Header("userId") String userId, @Header("token") String token);


    /**
     * The whole relative path comes from the caller. With encoded = true the value is inserted
     * without escaping, so slashes split it into real path segments and any reserved characters
     * must already be percent-encoded by the caller. The map is sent as form fields.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<BaseEntity<SignProgressBaseBean>> creatCancellation(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Updates the signature password by JSON body; the response data converts into the same
     * SignPawBackBean type.
     */
    @POST("userSignetPrivacy/patch")//修改签章密码
    Call<BaseEntity<SignPawBackBean>> gz_updata_qianshu(@Body SignPawBackBean bean, @Header("userId") String userId, @Header("token") String token);


    /**
     * The {userId} path segment is filled from the parameter id and the header from userId, so
     * both must be supplied.
     */
    @POST("signet/createSignet/{userId}")//制作印章列表
    Call<BaseEntity<List<ZhiZhangBean.DataBean>>> gz_zhizhang(@Path("userId") String id, @Header("userId") String userId, @Header("token") String token);


    @GET("userSignetPrivacy/judge")//判断是否存在签章密码
    Call<BaseEntity<String>> gz_judge_qianshu(@Header("userId") String userId, @Header("token") String token);


    /**
     * The password is URL-encoded into the path, so characters such as a slash are escaped rather
     * than splitting the path. The same holds for the create call below.
     */
    @GET("userSignetPrivacy/check/{signPassword}")//校检签章密码
    Call<BaseEntity<SignPawBackBean>> gz_check_qianshu(@Path("signPassword") String password, @Header("userId") String userId, @Header("token") String token);


    @POST("userSignetPrivacy/create/{signPassword}")//创建签章密码
    Call<BaseEntity<SignPawBackBean>> gz_creat_qianshu(@Path("signPassword") String password, @Header("userId") String userId, @Header("token") String token);

    /**
     * Logout is a GET carrying the query map and the token header only.
     */
    @GET("userrealname/logOut")//退出登录
    Call<BaseEntity<ExitBean.DataBean>> gz_exit(@QueryMap Map<String, String> map, @Header("token") String token);


    @GET("procesSocSec/getDateType")//申报要求
    Call<BaseEntity<GZSocialStaticBean>> getSocialStaticData(@Header("userId") String userId, @Header("token") String token);


    /**
     * Several calls here share one pattern: a processId path segment plus session headers,
     * returning a list of GZToPublicUserInfoBean.
     */
    @GET("bTaxCDR/getPersonnel/{processId}")//获取CDR人员信息
    Call<BaseEntity<List<GZToPublicUserInfoBean>>> getCDRUserInfo(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("procesSocSec/getChangeReasonType")//参保人员信息要求
    Call<BaseEntity<GZSocialStaticBean>> getSocialJoinPersonStaticData(@Header("userId") String userId, @Header("token") String token);


    /**
     * Body-less POST: Retrofit sends an empty body, and the process id in the path selects the
     * record.
     */
    @POST("bTaxCDR/step1/{processId}")//购买CDR
    Call<BaseEntity<Object>> buyShuiKong(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);

    /**
     * Same body-less pattern as buyShuiKong, but on the tex path.
     */
    @POST("tex/invoiceApplicationAlready/{processId}")//申请发票
    Call<BaseEntity<Object>> applyFapiao(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Cancelling the seal order is a GET, while cancelSkOrder below uses POST, each keyed only by
     * the process id.
     */
    @GET("mps/trade/returnApp/{processId}")
    Call<BaseEntity<Object>> cancelSealOrder(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @POST("bTaxCDR/cancel/taxAPPOrder/{processId}")
    Call<BaseEntity<Object>> cancelSkOrder(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("procesSocSec/getCommissioner/{processId}")
    Call<BaseEntity<List<GZToPublicUserInfoBean>>> getSocialGuanliList(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("bank/getCorporateBank/{processId}")//获取对公账户联系人和银行信息
    Call<BaseEntity<List<GZToPublicUserInfoBean>>> getToPublicUserInfo(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Paged message list; paging and filter values go in the query map.
     */
    @GET("message/page")
    Call<BaseEntity<BasePageEntity<NewListBean>>> gz_message(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Posts the reservation bean as JSON and returns its nested DataBean.
     */
    @POST("aic/step1")//提交工商预留
    Call<BaseEntity<QiYeYuLiuBean.DataBean>> gz_qiyeyuliu(@Body QiYeYuLiuBean bean, @Header("userId") String userId, @Header("token") String token);


    @GET("taxLocal/taxLocalPageList")//获取税控地址
    Call<BaseEntity<List<GZTaxLocalAddrBean>>> getTaxLocalAddr(@Header("userId") String userId, @Header("token") String token);

    /**
     * The same GZBuyCDRDateBean type is body and response data; no path id is added.
     */
    @POST("bTaxCDR/step2")//buycdr
    Call<BaseEntity<GZBuyCDRDateBean>> saveCDRData(@Body GZBuyCDRDateBean gzBuyCDRDateBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * The area segment is fixed in the path, so only the query map varies, and no session headers
     * are sent.
     */
    @GET("address/360700/areas")//地址
    Call<BaseEntity<List<AreaBean.DataBean>>> gz_getzixuntousu(@QueryMap Map<String, String> map);

    /**
     * Addresses are created by POST to goodsLocal, updated by PUT to goodsLocal/{goodsId} with a
     * full AddressBean, and removed by a body-less POST to goodsLocal/delect/{goodsId}.
     */
    @POST("goodsLocal")//添加地址
    Call<BaseEntity<AddressBean>> addGoodsLocal(@Body AddressBean gzAddress, @Header("userId") String userId, @Header("token") String token);


    @PUT("goodsLocal/{goodsId}")
    Call<BaseEntity<AddressBean>> updGoodsLocal(@Path("goodsId") String goodsId, @Body AddressBean gzAddress, @Header("userId") String userId, @Header("token") String token);


    @POST("goodsLocal/delect/{goodsId}")
    Call<BaseEntity<AddressBean>> delGoodsLocal(@Path("goodsId") String goodsId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Paged order list built from the query map.
     */
    @GET("delivery/orderDetailList/get")//订单列表
    Call<BaseEntity<BasePageEntity<GoodsOrderBean>>> getGoodsOrderList(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    @GET("delivery/goodsLocalList/get")//地址信息列表
    Call<BaseEntity<BasePageEntity<AddressBean>>> getGoodsLocal(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Both delivery calls post the same ZhiZhaoExpressBean and return that type, on different
     * paths.
     */
    @POST("delivery/bindThridOrderAndDeliveryInfo")
    Call<BaseEntity<ZhiZhaoExpressBean>> bindThridOrderAndDeliveryInfo(@Body ZhiZhaoExpressBean gzAddress, @Header("userId") String userId, @Header("token") String token);


    @POST("delivery/createOrUpdate")//修改执照邮寄信息
    Call<BaseEntity<ZhiZhaoExpressBean>> zhiZhaoExpress(@Body ZhiZhaoExpressBean gzAddress, @Header("userId") String userId, @Header("token") String token);


    /**
     * PUT with both a path id and a NewListBean body; the response data is another NewListBean.
     */
    @PUT("message/id/{id}")
    Call<BaseEntity<NewListBean>> gz_remove_single(@Path("id") String id, @Body NewListBean shiMingInfoBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * The int argument is turned into its decimal text before insertion, so a type of 1 becomes
     * the segment 1; the response data is an Integer.
     */
    @PUT("message/type/{type}")
    Call<BaseEntity<Integer>> gz_remove_message(@Path("type") int id, @Body NewListBean shiMingInfoBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Unlike most calls here, the response converts straight into PDFinfo rather than a
     * BaseEntity. Every input is a separate form field (method, v, timestamp, openid, secret,
     * processId, token, sign), and a null argument leaves that field out of the body.
     */
    @POST("gateway?")
    @FormUrlEncoded
    Call<PDFinfo> postGZDownLoad(@Field("method") String method, @Field("v") String version, @Field("timestamp") String timestamp,
                                 @Field("openid") String openId, @Field("secret") String secret, @Field("processId") String processId, @Field("token") String token, @Field("sign") String sign);


    /**
     * saveAllBankInfo and saveJJAllBankInfo post the same GZOpenBankAllInfoBean, differing only in
     * the path.
     */
    @POST("bank")//对公规范化
    Call<BaseEntity<Object>> saveAllBankInfo(@Body GZOpenBankAllInfoBean gzOpenBankAllInfoBean, @Header("userId") String userId,
                                             @Header("token") String token);

    @POST("bank/jj")//基金规范化
    Call<BaseEntity<Object>> saveJJAllBankInfo(@Body GZOpenBankAllInfoBean gzOpenBankAllInfoBean, @Header("userId") String userId,
                                               @Header("token") String token);


    /**
     * Reads back the account data for a process as the same bean type the two save calls send.
     */
    @GET("bank/findBankAccountInformation/{processId}")//获取账户信息
    Call<BaseEntity<GZOpenBankAllInfoBean>>
    getBankEntInfoUpdataData(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    /**
     * getBankNumList and getNewSubProcessId call the same path. This one adds a query map and
     * expects a list of strings; the other sends no query and expects a single String.
     */
    @GET("bank/findBankCardList/{processId}")//银行卡集合
    Call<BaseEntity<List<String>>>
    getBankNumList(@Path("processId") String processId, @QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    @GET("bank/findBankCardList/{processId}")
    Call<BaseEntity<String>>
    getNewSubProcessId(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("bank/findBanOpen/{processId}")//获取已填写开户数据
    Call<BaseEntity<GZSaveBankInfoBean>>
    getBankUpdataData(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Opening data goes as a JSON body here, while saveBankCard below sends its data as form
     * fields.
     */
    @POST("bank/saveBnakopen/{processId}")//填写开户信息
    Call<BaseEntity<Object>>
    saveBankInfo(@Path("processId") String processId, @Body GZSaveBankInfoBean bean, @Header("userId") String userId,
                 @Header("token") String token);


    @POST("bank/saveBankCard")//填写开户信息
    @FormUrlEncoded
    Call<BaseEntity<Object>>
    saveBankCard(@FieldMap Map<String, String> map, @Header("userId") String userId,
                 @Header("token") String token);


    /**
     * Overloaded with the method below: both post to aic/stockEnt/claim, one serializing a list of
     * StockEntBean and the other a single bean. Java picks by the argument's type.
     */
    @POST("aic/stockEnt/claim")//股权提交
    Call<BaseEntity<Object>>
    stockEntClaim(@Body List<StockEntBean> bean, @Header("userId") String userId,
                  @Header("token") String token);


    @POST("aic/stockEnt/claim")//股权提交
    Call<BaseEntity<Object>>
    stockEntClaim(@Body StockEntBean bean, @Header("userId") String userId,
                  @Header("token") String token);


    /**
     * Shareholder data for a process; getJJGuDongUserInfo below returns just the nested
     * shareholder list from a different path.
     */
    @GET("bank/shareholder/{processId}")//获取股东
    Call<BaseEntity<GZGuDongUserInfoBean>>
    getGuDongUserInfo(@Path("processId") String processId, @Header("userId") String userId,
                      @Header("token") String token);


    @GET("bank/findByContributionRatio/{processId}")//股权比例填写
    Call<BaseEntity<List<GZGuDongUserInfoBean.GuDongShareholdersBean>>>
    getJJGuDongUserInfo(@Path("processId") String processId, @Header("userId") String userId,
                        @Header("token") String token);

    /**
     * The bTaxCDR payment calls mirror the mps/trade group: a POST to app/{processId} returns a
     * String, and status comes back as a String from trade/appQuery or as HttpDataPublicBean from
     * trade/query.
     */
    @GET("bTaxCDR/trade/appQuery/{processId}")
    Call<BaseEntity<String>>
    getPayShuiKongStateNew(@Path("processId") String processId, @Header("userId") String userId,
                           @Header("token") String token);


    @POST("bTaxCDR/app/{processId}")//获取CDR二维码
    Call<BaseEntity<String>>
    getPayShuiKongSign(@Path("processId") String processId, @Header("userId") String userId,
                       @Header("token") String token);


    @GET("bTaxCDR/trade/query/{processId}")//获取CDR支付状态
    Call<BaseEntity<HttpDataPublicBean>>
    getPayShuiKongState(@Path("processId") String processId, @Header("userId") String userId,
                        @Header("token") String token);


    /**
     * The map, whatever its parameter name, is sent as query parameters; the data is a list of
     * document page beans.
     */
    @GET("signatureDocument/page")//获取合同pic
    Call<BaseEntity<List<SignatureDocumentPageBean>>>
    getSignPreviewPic(@QueryMap Map<String, String> paswword, @Header("userId") String userId,
                      @Header("token") String token);


    /**
     * Returns the raw ResponseBody without conversion or BaseEntity wrapping, so the caller must
     * read and close it. The path value is encoded, so a slash in it is escaped within one
     * segment.
     */
    @GET("files/{path}")//下载合同
    Call<ResponseBody> postPDf(@Path("path") String url);


    /**
     * Paged list built from the query map and session headers.
     */
    @GET("organization/findClerkOrganizationPage")//三合一提交材料
    Call<BaseEntity<BasePageEntity<GZLicensePersonBean>>> getPersonLicenseList(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * All path segments are fixed, so the only inputs are the session headers.
     */
    @GET("processMain/getAccountByAreaCode/360700/3")//获取服务网点地址
    Call<BaseEntity<BasePageEntity<GZSealShopAddrBean>>> gzGetSealShopAddrList(@Header("userId") String userId, @Header("token") String token);

    /**
     * Overload of gzGetSwitchLogin: the process id in the path, no form map, and a body-less POST.
     */
    @POST("process/sign/checkSwitch/{processId}")
    Call<BaseEntity<NewLoginBean.DataBean>> gzGetSwitchLogin(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);

    @GET("organization/retrieveLinkOrganizations")//企业列表和个人列表
    Call<BaseEntity<List<NewLoginBean.DataBean>>> gzGetSwitchEntList(@Header("userId") String userId, @Header("token") String token);


    @GET("problem/findAll")//使用帮助
    Call<BaseEntity<List<GZUserHelpBean>>> getHelpList(@Header("userId") String userId, @Header("token") String token);


    /**
     * Body-less POST that carries the client id only in the path.
     */
    @POST("accountuser/updateDeviceCode/{clientId}")
    Call<BaseEntity<Object>> updateClientId(@Path("clientId") String clientId, @Header("userId") String userId, @Header("token") String token);

    @POST("accountuser/updateUserInfo")
    Call<BaseEntity<UserBean.DataBean>> gz_updateUserInfo(@Body UserBean userBean, @Header("userId") String userId, @Header("token") String token);

    /**
     * updateIdCardApp and updateIdCardImgApp post the same UpdateIdCardImgBean to different paths.
     */
    @POST("accountuser/updateIdCardApp")
    Call<BaseEntity<Object>> updateIdCardApp(@Body UpdateIdCardImgBean bean, @Header("userId") String userId, @Header("token") String token);

    @POST("accountuser/updateIdCardImgApp")
    Call<BaseEntity<Object>> updateIdCardImgApp(@Body UpdateIdCardImgBean bean, @Header("userId") String userId, @Header("token") String token);


    /**
     * The setType string fills the path and the FaceLoginListBean is sent as body; the sign-switch
     * call below follows the same pattern on brushFaceSignSet.
     */
    @POST("personalRealName/brushFaceLoginSet/{setType}")//人脸登录
    Call<BaseEntity<Boolean>> setFaceLoginSwitch(@Path("setType") String setType, @Body FaceLoginListBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    @POST("personalRealName/brushFaceSignSet/{setType}")
    Call<BaseEntity<Boolean>> setFaceSignSwitch(@Path("setType") String setType, @Body FaceLoginListBean equipRecordBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * These three face-setting calls are body-less POSTs that return a String and take only
     * session headers.
     */
    @POST("personalRealName/brushFaceSetTime")//人脸登录
    Call<BaseEntity<String>> getFaceSetTime(@Header("userId") String userId, @Header("token") String token);

    @POST("personalRealName/brushFaceClerkSetTime")//人脸登录
    Call<BaseEntity<String>> getFaceSetTime10(@Header("userId") String userId, @Header("token") String token);

    @POST("personalRealName/brushFaceClerkSet/1")//人脸登录
    Call<BaseEntity<String>> setFaceTime10(@Header("userId") String userId, @Header("token") String token);


    /**
     * Password change reuses the UserBean body and response type of gz_updateUserInfo, on the
     * modifypassword path.
     */
    @POST("accountuser/modifypassword")//修改登录密码
    Call<BaseEntity<UserBean.DataBean>> gz_setlogin_paw(@Body UserBean userBean, @Header("userId") String userId, @Header("token") String token);


    /**
     * Both organization calls take the organization id as one encoded path segment; this one
     * returns the company DataBean, and getQrCode returns a String.
     */
    @GET("organization/my/{organizationId}")//我的企业信息
    Call<BaseEntity<MyQiYeBean.DataBean>> gz_get_organization(@Path("organizationId") String organizationId, @Header("userId") String userId, @Header("token") String token);


    @GET("organization/createQrcode/{organizationId}")//我的企业信息
    Call<BaseEntity<String>> getQrCode(@Path("organizationId") String organizationId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Create and update post the same GZLicensePersonBean to different paths; removal below is a
     * GET carrying only the id.
     */
    @POST("organization/creatClerkOrganization")//三合一
    Call<BaseEntity<GZLicensePersonBean>> savePersonLicense(@Body GZLicensePersonBean bean, @Header("userId") String userId, @Header("token") String token);

    @POST("organization/updateClerkOrganization")//三合一
    Call<BaseEntity<GZLicensePersonBean>> updatePersonLicense(@Body GZLicensePersonBean bean, @Header("userId") String userId, @Header("token") String token);


    @GET("organization/delectClerkOrganization/{id}")//三合一
    Call<BaseEntity<Object>> delPersonLicense(@Path("id") String id, @Header("userId") String userId, @Header("token") String token);


    /**
     * Cancellation state for an organization, returned as a MainProgressBean.
     */
    @GET("cancellation/getstate/{organizationId}")//当前注销状态
    Call<BaseEntity<MainProgressBean>> getCancelLationState(@Path("organizationId") String organizationId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Both social-security reads are keyed by the process id in the path.
     */
    @GET("procesSocSec/getBankinfo/{processId}")
    Call<BaseEntity<GZSaveBankInfoBean>> getSocialBankInfo(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    @GET("procesSocSec/findSocsecRegistration/{processId}")
    Call<BaseEntity<GZSocialSecurityCreatBean>> getSocialUpdataData(@Path("processId") String processId, @Header("userId") String userId, @Header("token") String token);


    /**
     * Bank types come back as a list; gz_getBrunchBankByType below returns a GZBankParentBean for
     * the filters in its query map.
     */
    @GET("bank/findBank")//银行类型
    Call<BaseEntity<List<GZBankBean>>> gz_getBankType(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    @GET("bank/findBankList")
    Call<BaseEntity<GZBankParentBean>> gz_getBrunchBankByType(@QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);


    /**
     * Saving a covered person and saving the registration both return GZSocialSecurityCreatBean,
     * but they send different body types.
     */
    @POST("procesSocSec/createProcessSocSecinfo")//社保参保人员信息
    Call<BaseEntity<GZSocialSecurityCreatBean>> saveSocialJoinPerson(@Body GZSocialJoinUserBean bean, @Header("userId") String userId,
                                                                     @Header("token") String token);

    @POST("procesSocSec/createSocsecRegistration")//保存社会保险登记
    Call<BaseEntity<GZSocialSecurityCreatBean>> saveEntSocial(@Body GZSocialSecurityCreatBean bean, @Header("userId") String userId,
                                                              @Header("token") String token);


    /**
     * The cancellation calls post or fetch their beans with session headers; several are keyed by
     * organization id in the path.
     */
    @POST("cancellation/createProcessCancellation")
    Call<BaseEntity<CancelLationAuthorizationBean>> createProcessCancellation(@Body CancelLationAuthorizationBean bean, @Header("userId") String userId,
                                                                              @Header("token") String token);

    @POST("cancellation/createCancellationRegister")
    Call<BaseEntity<CancelLationReasonBean>> createProcessCancelReason(@Body CancelLationReasonBean bean, @Header("userId") String userId,
                                                                       @Header("token") String token);


    /**
     * saveReleaseDate posts a CancelLationReasonBean, while getReleaseDate below reads the
     * countdown as a String for an organization.
     */
    @POST("cancellation/saveReleaseDate")
    Call<BaseEntity<CancelLationReasonBean>> saveReleaseDate(@Body CancelLationReasonBean bean, @Header("userId") String userId,
                                                             @Header("token") String token);

    @GET("cancellation/getCountDown/{organizationId}")
    Call<BaseEntity<String>> getReleaseDate(@Path("organizationId") String id, @Header("userId") String userId,
                                            @Header("token") String token);

    /**
     * GET combining an organization id in the path with a query map.
     */
    @GET("cancellation/updateAuthDate/{organizationId}")
    Call<BaseEntity<Object>> updateAuthDate(@Path("organizationId") String id
            , @QueryMap Map<String, String> map, @Header("userId") String userId, @Header("token") String token);

    @GET("cancellation/process/sign/{organizationId}")
    Call<BaseEntity<CancelLationSignFilesBaseBean>> getCancelLationSignFileState(@Path("organizationId") String id, @Header("userId") String userId,
                                                                                 @Header("token") String token);


    @GET("cancellation/getStaticStateData")
    Call<BaseEntity<CancelLationStaticBean>> getCancelLationStaticData(@Header("userId") String userId, @Header("token") String token);

    /**
     * The signing endpoints from here on post a form field map with session headers. All but
     * getBankInfoWaitZhuanHuan return SignProgressBaseBean.
     */
    @POST("process/sign/mpsProxy/wts")//提交代办流程
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getAgencyApplications(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/texProxy/wts")
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getAgencyApplications_SW(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);


    @POST("process/sign/bank/bankGLXY")//开户
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getBankGLXY(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/bank/bankZHYW")//银行开户签署
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getBankZHYWSQB(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/bank/bankZHSQ")//银行开户签署
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getBankZHSQ(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/bank/bankZHYWSQS")//银行开户签署
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> saveBankZHYWSQS(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);


    @POST("process/sign/mpsLaw/sqb")
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getCorporateHt(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);


    @POST("process/sign/social/socialSBDJB")//社保登记
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getSocialSBDJB(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    /**
     * The only signing call whose data converts into SignProgressSubBean.DataBean instead of
     * SignProgressBaseBean.
     */
    @POST("process/sign/bank/bank")//银行开户
    @FormUrlEncoded
    Call<BaseEntity<SignProgressSubBean.DataBean>> getBankInfoWaitZhuanHuan(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/mpsProxy/sqb")//代办流程合同
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getCorporateHtFromAgency(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    /**
     * getCorporateHtFromAgency_SW and getCorporateHt_SW below match in path, form map and response
     * type.
     */
    @POST("process/sign/texProxy/cns")//代办流程合同
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getCorporateHtFromAgency_SW(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);

    @POST("process/sign/texProxy/cns")
    @FormUrlEncoded
    Call<BaseEntity<SignProgressBaseBean>> getCorporateHt_SW(@FieldMap Map<String, String> fieldmap, @Header("userId") String userId, @Header("token") String token);


}
