/*
 * Shows the result screen after bank seal material is submitted and lets the user open the
 * documents to be sealed. It picks one of two message layouts from the sealStatus extra or, when
 * that is absent, from the stored operator type, then asks the server for the processSignId of the
 * subProcessId it was given. Until that request succeeds, canSign stays false and taps on the
 * three document links are ignored. Once unlocked, each link fetches its document, measures one
 * page image and opens GZSignCorporateHtActivity with the bean and the measured size. The
 * switch-account path logs in with processSignId, rewrites the stored session, then opens the
 * sign-file list and leaves.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.SignProgressSubBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignFileListActivity;
import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;
import com.pelledor.utils.AppPreferences;

import org.greenrobot.eventbus.EventBus;

public class GZBankConfirmWaitActiviy extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.tv_hinit_title)
    TextView tv_hinit_title;
    @BindView(R.id.tv_hinit_content)
    TextView tv_hinit_content;
    @BindView(R.id.tv_hinit_content2)
    TextView tv_hinit_content2;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.tv_change)
    TextView tv_change;

    /**
     * Intent extra read in init, and the only map entry sent by the form request and by each of
     * the three document requests.
     */
    String subProcessId;
    /**
     * Set by the size callback in showSignPages just before openCorporateSign copies them into the
     * bundle as strings.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Holds either the intent extra or, when that is empty, "6" or "5" chosen in init from the
     * operator type, so it is non-empty by the time any document opens.
     */
    private String sealStatus;
    /**
     * Gate for the three document links: false from init until saveElectronicForm runs, and never
     * reset after that.
     */
    boolean canSign;
    /**
     * Null until saveElectronicForm stores the server value; it is the first argument of the
     * switch-login request.
     */
    String processSignId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzbank_confirm_wait;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with MyApplication, whose exit() is called just before finish() on
        // each path that leaves this screen except the back button.
        MyApplication.getInstance().addActivity(this);
        // Keeps the links locked until the electronic form request succeeds, so document taps made
        // before then do nothing.
        canSign = false;

        tv_title.setText("确认盖章");
        subProcessId = getIntent().getStringExtra("subProcessId");
        sealStatus = getIntent().getStringExtra("sealStatus");
        // A non-empty extra decides the text directly: "6" gives the submitted layout, and any
        // other value gives the letter-sent layout with the reminder line.
        if(!TextUtils.isEmpty(sealStatus)){
            if("6".equals(sealStatus)){
                // The switch-account button replaces the next button only for a switchable session
                // whose operator type is "1"; in every other case next is shown.
                if (AppPreferences.isSwitchUser() && "1".equals(AppPreferences.getOperatorType())) {
                    tv_change.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                } else {
                    tv_change.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                }
                tv_hinit_title.setText("资料提交成功");
                tv_hinit_content.setText("后续业务需登录企业法人用户账号签署以下文件：");
                tv_hinit_content2.setText("");
            }else {
                tv_change.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
                tv_hinit_title.setText("委托书发送成功");
                tv_hinit_content.setText("后续业务需登录企业法人用户账号签署以下文件：");
                tv_hinit_content2.setText("请通知法定代表人及时查收并签署");
            }

        }else {
            // With no extra, operator type "1" or "2" is treated as status "6" and anything else,
            // null included, as "5". The value is kept so that openCorporateSign can forward it.
            if ("1".equals(AppPreferences.getOperatorType())||"2".equals(AppPreferences.getOperatorType())) {
                sealStatus = "6";
                if (AppPreferences.isSwitchUser() && "1".equals(AppPreferences.getOperatorType())) {
                    tv_change.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                } else {
                    tv_change.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                }
                tv_hinit_title.setText("资料提交成功");
                tv_hinit_content.setText("后续业务需登录企业法人用户账号签署以下文件：");
                tv_hinit_content2.setText("");
            } else {
                sealStatus = "5";
                tv_change.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
                tv_hinit_title.setText("委托书发送成功");
                tv_hinit_content.setText("后续业务需登录企业法人用户账号签署以下文件：");
                tv_hinit_content2.setText("请通知法定代表人及时查收并签署");
            }
        }


        // Runs after the texts are set, and its progress dialog covers the request whose success
        // unlocks the links.
        loadElectronicForm();
    }

    /**
     * One handler serves all six bound clicks. The three document links fetch only when canSign is
     * true, so early taps are dropped without any message.
     */
    @OnClick({R.id.btn_next, R.id.img_back, R.id.tv_sqs, R.id.tv_sqb, R.id.tv_xiyi, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_next:
                // Posts RefreshWaitMeEvent for any subscribers, then calls the application exit
                // before finishing. No request is made on this path.
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                finish();
                break;
            case R.id.tv_change://切换账户
                // The switch happens only after the dialog is confirmed; cancel leaves everything
                // as it was.
                DialogUtils.showThemeDialog(mActivity, "提示", "确定切换到企业法人账户吗？", new DialogUtils.DialogActionListener(){
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        switchLogin();
                    }
                });

                break;

            case R.id.tv_sqs:
                if (canSign) {
                    requestZhsq();
                }
                break;
            case R.id.tv_sqb:
                if (canSign) {
                    requestZhywsqb();
                }
                break;
            case R.id.tv_xiyi:
                if (canSign) {
                    requestGlxy();
                }
                break;
            default:
                break;
        }
    }

    //切换账户
    private void switchLogin() {
        // The dialog opened here stays up through saveSwitchLogin. It is closed only by onFail
        // below or by one of loadLoginInfo's two callbacks.
        showDialogProgress("正在切换帐号");
        // Sends processSignId with the current user id and token; the string concatenation turns a
        // null token into the text "null".
        BaseTask<NewLoginBean.DataBean> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gzGetSwitchLogin(processSignId, AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<NewLoginBean.DataBean>() {
            @Override
            public void onSuccess(NewLoginBean.DataBean bean) {
                saveSwitchLogin(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Stores the switched user's type, token, id, name and mobile first, because each of the three
     * requests that follow reads the user id and token from AppPreferences.
     */
    private void saveSwitchLogin(NewLoginBean.DataBean bean) {
        AppPreferences.setGzUserType(bean.getUserType());
        AppPreferences.setToken(bean.getToken());
        AppPreferences.setUserId(bean.getUserId());
        AppPreferences.setGzUserName(bean.getUserName());
        AppPreferences.setGzUserPhone(bean.getMobile());
        // The three requests start one after another without waiting. Only loadLoginInfo's
        // callbacks navigate away, so the other two are not awaited.
        checkSignStatus();
        loadFaceSetting();
        loadLoginInfo();//去查询身份证资料
    }


    //判断签署用户是否设置了签名密码
    private void checkSignStatus() {
        // On success the returned string is stored unchanged; on failure "0" is stored in its
        // place.
        BaseTask<String> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_judge_qianshu(AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                saveSignStatus(data);
            }

            @Override
            public void onFail() {
                AppPreferences.setHasSignPsd("0");
            }
        });
    }

    private void saveSignStatus(String data) {
        AppPreferences.setHasSignPsd(data);
    }


    //加载获取面部识别设置接口
    private void loadFaceSetting() {
        // A failure is ignored, so the face settings already in preferences stay as they were.
        BaseTask<GetLoginInfoBean.NextDataBean> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_faceSetting(AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean bean) {
                saveFaceSetting(bean);
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void saveFaceSetting(GetLoginInfoBean.NextDataBean bean) {

        AppPreferences.setFaceLogin(bean.getBrushFaceLoginType());
        AppPreferences.setFaceSign(bean.getBrushFaceSignType());
    }


    //获取身份证正反面照片接口
    private void loadLoginInfo() {
        // Both id arguments take the switched user's id that saveSwitchLogin has just stored.
        BaseTask<GetLoginInfoBean.NextDataBean> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean bean) {
                saveLoginInfo(bean);
            }

            @Override
            public void onFail() {
                // A failure still completes the switch. It runs the same navigation as
                // saveLoginInfo, only without storing the ID card data.
                dismissDialog();
                Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                intent.putExtra("isFinish", false);
                startActivity(intent);
                EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                finish();
            }
        });
    }

    private void saveLoginInfo(GetLoginInfoBean.NextDataBean bean) {
        dismissDialog();
        // Empty or null values are stored as "", so the previous user's ID card images and expiry
        // date are always overwritten.
        if (TextUtils.isEmpty(bean.getFrontIdCardImg())) {
            AppPreferences.setFrontIdCardImg("");
        } else {
            AppPreferences.setFrontIdCardImg(bean.getFrontIdCardImg());
        }
        if (TextUtils.isEmpty(bean.getBackIdCardImg())) {
            AppPreferences.setBackIdCardImg("");
        } else {
            AppPreferences.setBackIdCardImg(bean.getBackIdCardImg());
        }
        if (TextUtils.isEmpty(bean.getExpiryDate())) {
            AppPreferences.setIdCardData("");
        } else {
            AppPreferences.setIdCardData(bean.getExpiryDate());
        }
        // Opens the list in wait-me mode, reposts the client id with the literal key "clientId",
        // asks for a refresh, then calls the application exit and finishes this screen.
        Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
        intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
        intent.putExtra("isFinish", false);
        startActivity(intent);
        EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        MyApplication.getInstance().exit();
        finish();
    }

    /**
     * Fetches the processSignId for subProcessId. A failure closes the progress dialog and leaves
     * the document links locked.
     */
    private void loadElectronicForm() {
        // Uses RequestBean version "1.0.1", while the three document requests use "1.0.0" with a
        // second flag.
        showDialogProgress("正在为您生成电子表单，请稍后…");
        RequestBean requestBean = new RequestBean("1.0.1");
        requestBean.map.put("subProcessId", subProcessId);
        BaseTask<SignProgressSubBean.DataBean> task = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getBankInfoWaitZhuanHuan(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<SignProgressSubBean.DataBean>() {
            @Override
            public void onSuccess(SignProgressSubBean.DataBean bean) {
                saveElectronicForm(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Unlocks the links even if the server returned a null processSignId; that null is stored as
     * it is.
     */
    private void saveElectronicForm(SignProgressSubBean.DataBean bean) {
        dismissDialog();
        processSignId = bean.getProcessSignId();
        canSign = true;
    }


    //查看授权书
    private void requestZhsq() {
        // Same shape as requestZhywsqb and requestGlxy: a progress dialog, a map holding only
        // subProcessId, and handleSignBean on success. Only the service method differs.
        showDialogProgress("正在请求中..");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", subProcessId);
        BaseTask<SignProgressBaseBean> mTask = new BaseTask<>(mActivity, GZRServices.
                get(mActivity).getBankZHSQ(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        mTask.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean bean) {
                handleSignBean(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    //查看业务申请表
    private void requestZhywsqb() {
        showDialogProgress("正在请求中..");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", subProcessId);
        BaseTask<SignProgressBaseBean> task = new BaseTask<>(mActivity, GZRServices.
                get(mActivity).getBankZHYWSQB(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean bean) {
                handleSignBean(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    //查看协议
    private void requestGlxy() {
        showDialogProgress("正在请求中..");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", subProcessId);
        BaseTask<SignProgressBaseBean> task = new BaseTask<>(mActivity, GZRServices.
                get(mActivity).getBankGLXY(requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean bean) {
                handleSignBean(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Dismisses the dialog first so it also closes when the bean has no document object or an
     * empty page list; in those cases nothing opens.
     */
    private void handleSignBean(SignProgressBaseBean bean) {
        dismissDialog();
        if (null != bean.gettSignatureDocumentAndFilesVo()) {
            if (!CollectionUtils.isEmpty(bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                showSignPages(bean);
            }
        }
    }

    /**
     * Walks the pages in order and acts on the first page that has either path, checking the
     * pre-signed path before the post-signed one on that page. For example, if page 1 has only a
     * post-signed path and page 2 has a pre-signed path, page 1's post-signed image is used. The
     * break allows at most one image load per fetch.
     */
    private void showSignPages(final SignProgressBaseBean signBean) {
        for (SignatureDocumentPageBean pageBean : signBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            if (!TextUtils.isEmpty(pageBean.getPreSignedPagePath())) {
                String imgPath = pageBean.getPreSignedPagePath();
                // img_getwh serves only as the load target used to learn the image size.
                // openCorporateSign runs from this callback, so a failed load opens nothing.
                ImageLoader2.loadImageSize(mActivity, imgPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        // Both sizes must be positive before the seal screen opens; a zero size
                        // stops the flow here.
                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            openCorporateSign(signBean);
                        }
                    }
                });
                break;
            } else if (!TextUtils.isEmpty(pageBean.getPostSignedPagePath())) {
                String imgPath = pageBean.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, imgPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            imageWidth = height;
                            imageHeight = width;
                            openCorporateSign(signBean);
                        }
                    }
                });
                break;
            }
        }
    }

    //盖章页
    private void openCorporateSign(SignProgressBaseBean mPicBean) {
        // The size travels as strings, so 1080 and 1920 become "1080" and "1920". The whole
        // response bean is passed as a Serializable under "picbean".
        Intent intent = new Intent(mActivity, GZSignCorporateHtActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", mPicBean);
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        bundle.putBoolean("isFinish", false);
        // Because init always leaves sealStatus non-empty, this key is present whenever the screen
        // opens from here.
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
