/*
 * Verification-code screen for a phone number taken from the intent. It shows the number in
 * 3-4-rest groups, starts a 60-second resend countdown and checks the code as soon as six
 * characters are entered. After a successful check, the new-user flow opens SetLoginPwdActivity
 * with the number. The login flow, marked by FROM_CODE_KEY equal to LOGIN_CODE, logs in with the
 * code, stores the token and user id, loads and saves the user record, then opens HomeActivity and
 * finishes. A failed check shows an error for two seconds before the input returns.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.shgft.gzychb.R;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.SmsCountDownTimer;
import com.tuo.customview.VerificationCodeView;

/**
 * 验证码界面
 */
public class VerificationCodeActivity extends BaseActivity {
    /**
     * Stays true unless the intent marks the login flow; it decides what follows a successful
     * check.
     */
    boolean isNewUserFlow = true;

    private String phoneNumber;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.edit_code)
    VerificationCodeView edit_code;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.tv_show)
    TextView tv_show;

    @BindView(R.id.tv_erro)
    TextView tv_erro;
    @BindView(R.id.ly_code)
    LinearLayout ly_code;

    @Override
    public void init(Bundle savedInstanceState) {

        if (IntentKeys.LOGIN_CODE.equals(getIntent().getStringExtra(IntentKeys.FROM_CODE_KEY))) {
            isNewUserFlow = false;
        }
        phoneNumber = getIntent().getStringExtra(IntentKeys.GET_CAPTCHA);
        // Needs at least seven characters; "12345678901" is shown as "123  4567  8901".
        tv_phone.setText(phoneNumber.substring(0, 3) + "  " + phoneNumber.substring(3, 7) + "  " + phoneNumber.substring(7));
        setupCodeInputListener();
        // The countdown starts right away with 60 000 ms total and 1 000 ms ticks, and sendCaptcha
        // starts a new one after each resend.
        new SmsCountDownTimer(60000,1000,tv_show,tv_send_code).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verificatcode;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.tv_send_code, R.id.imageView_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_send_code:
                sendCaptcha();  //获取验证码
                break;
            case R.id.imageView_back:
                finish();
                break;
        }
    }
    private void setupCodeInputListener() {
        edit_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The check runs only when exactly six characters are present.
                if (edit_code.getInputContent().length() == 6) {
                    verifyCaptcha();
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }
    /**
     * The request is signed by RequestSigner over "1", the method, phone number, openid, timestamp
     * and version, and the same "1" is sent as the last argument.
     */
    public void sendCaptcha() {


        showDialogProgress("正在获取短信验证码");
        RequestBean requestBean = new RequestBean("1.0.0");
        requestBean.setMethod("com.shuige.signature.user.sendCaptcha");
        String timestamp = requestBean.getTimestamp();
        String mobileVerifyMD5 = RequestSigner.signCaptchaRequest("1", requestBean.getMethod(), phoneNumber, requestBean.getOpenid(), timestamp, requestBean.getV());

        new BaseTask<Void>(mActivity, (retrofit2.Call) RServices.get(mActivity)
                .getCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(), requestBean.getOpenid(), requestBean.getSecret(),mobileVerifyMD5, phoneNumber, "1")
        ).handleResponse(new BaseTask.ResponseListener<Void>() {
            @Override
            public void onSuccess(Void r) {
                dismissDialog();
                new SmsCountDownTimer(60000,1000,tv_show,tv_send_code).start();
            }
            @Override
            public void onFail() {
                dismissDialog();
                ToastUtil.showToast(mActivity, "获取验证码失败");
            }
        });
    }

    public void verifyCaptcha() {
        //launch request for verifyCapdtcha

        showDialogProgress("正在校验");
        // The check uses version "1.0.3" and a different signer that includes the entered code.
        RequestBean requestBean = new RequestBean("1.0.3");
        requestBean.setMethod("com.shuige.message.checkCaptcha");

        String captcha = edit_code.getInputContent();
        String timestamp = requestBean.getTimestamp();
        String mobileVerifyMD5 = RequestSigner.signCaptchaMobileRequest(captcha, requestBean.getMethod(), phoneNumber, requestBean.getOpenid(), timestamp, requestBean.getV());

        new BaseTask<Void>(mActivity, (retrofit2.Call) RServices.get(mActivity)
                .checkCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(), requestBean.getOpenid(), requestBean.getSecret(),mobileVerifyMD5, phoneNumber, captcha)
        ).handleErroResponse(new BaseTask.ResponseErroListener<Void>() {
            @Override
            public void onSuccess(Void r) {
                dismissDialog();
                if (isNewUserFlow) {
                    Intent it = new Intent();
                    it.setClass(mActivity, SetLoginPwdActivity.class);
                    it.putExtra(IntentKeys.GET_CAPTCHA, phoneNumber);
                    startActivity(it);
                } else {
                    loginWithCaptcha();
                }
            }
            @Override
            public void onFail(String erromsg) {
                dismissDialog();
                showErrorThenReset();
            }
        });
    }

    private void showErrorThenReset() {
        tv_erro.setVisibility(View.VISIBLE);
        ly_code.setVisibility(View.GONE);

        // A background thread waits 2000 ms and then posts to retryHandler, so the views are
        // restored by the handler rather than the sleeping thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = new Message();
                msg.arg1 = 10001;
                retryHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Ignores the message's contents, arg1 included, and just swaps the error text back for the
     * code input.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            tv_erro.setVisibility(View.GONE);
            ly_code.setVisibility(View.VISIBLE);
        }
    };

    public void loginWithCaptcha() {
        String captcha = edit_code.getInputContent();

        showDialogProgress("正在登陆");

        // The method name is also put into map because only map is signed and sent to
        // getCodeLogin.
        RequestBean params = new RequestBean("1.0.0", true);
        params.setMethod("com.shuige.signature.user.login");
        params.map.put("method", "com.shuige.signature.user.login");
        params.map.put("userType", "0");
        params.map.put("loginNum", phoneNumber);
        params.map.put("captcha", captcha);
        new BaseTask<LoginBean>(mActivity,
                RServices.get(mActivity).getCodeLogin(RequestSigner.signParams(params.map))).handleResponse(new BaseTask.ResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean r) {
                onLoginSucceeded(r);
            }

            public void onLoginSucceeded(LoginBean loginBean) {
                // The token and user id are stored before loadUserInfoAndEnterHome runs, because
                // that method reads the token from AppPreferences.
                AppPreferences.setLoginTokenTimes(System.currentTimeMillis());
                AppPreferences.setLoginUserName(phoneNumber);
                AppPreferences.setToken(loginBean.getToken());
                AppPreferences.setUserId(loginBean.getUserId());

                loadUserInfoAndEnterHome();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * The "logging in" dialog from loginWithCaptcha stays up until this request ends, and both
     * callbacks dismiss it.
     */
    public void loadUserInfoAndEnterHome() {
        RequestBean requestBean  = new RequestBean("1.0.0",true);
        requestBean.map.put("method","com.shuige.signature.user.getUserByToken");
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<LoginUserInfoBean>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
                    @Override
                    public void onSuccess(LoginUserInfoBean r) {
                        onUserInfoLoadedForLogin(r);
                    }

                    public void onUserInfoLoadedForLogin(LoginUserInfoBean loginUserInfoBean) {
                        dismissDialog();
                        AppPreferences.saveLoginUser(mActivity, loginUserInfoBean);
                        Intent it = new Intent();
                        it.setClass(mActivity, HomeActivity.class);
                        startActivity(it);
                        // Finishing removes this screen from the back stack once HomeActivity is
                        // open.
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
