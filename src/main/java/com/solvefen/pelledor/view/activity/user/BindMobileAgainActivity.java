/*
 * Lets a signed-in user bind or rebind either a phone number or an email address, chosen by the
 * "bindtype" intent extra. init reads the stored login user to pick the mode and to decide whether
 * this is a first binding. The send button validates the input and requests a captcha, and a
 * complete six-character code triggers the check. A passed check submits the binding. A first
 * binding then reloads and saves the user and closes, while a rebinding wipes stored credentials
 * and opens the login screen.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.SmsCountDownTimer;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.shgft.gzychb.R;
import com.tuo.customview.VerificationCodeView;

public class BindMobileAgainActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    VerificationCodeView edit_code;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_code_pass)
    TextView tv_code_pass;
    /**
     * True binds a phone number and false an email; set in init and read by onClick and
     * submitBinding to choose validation and request fields.
     */
    boolean mobileMode =true;
    /**
     * True when the stored user's chosen certification is "0"; submitBinding uses it to decide
     * between refreshing the user and forcing a fresh login.
     */
    boolean firstBind=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile_again;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assumes a saved login user exists, since the certification getters below are called on
        // it without a null check.
        LoginUserInfoBean loginUserInfoBean = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        // Only the exact extra "email" selects email mode; a missing or different value falls
        // through to phone mode.
        if ("email".equals(getIntent().getStringExtra("bindtype"))){
            mobileMode=false;
            // "0" counts as not yet certified; any other value, including null, is treated as a
            // rebinding.
            if("0".equals(loginUserInfoBean.getEmailCertification())){
                firstBind = true;
                tv_title.setText("绑定邮箱");
                edit_phone.setHint("输入邮箱号");
            }else{
                tv_title.setText("重新绑定邮箱");
                edit_phone.setHint("输入新邮箱号");
            }
        }else{
            mobileMode=true;
            if("0".equals(loginUserInfoBean.getMobileCertification())){
                firstBind = true;
                tv_title.setText("绑定手机");
                edit_phone.setHint("输入手机号");
            }else{
                tv_title.setText("重新绑定手机");
                edit_phone.setHint("输入新手机号");
            }
        }
        // Registered after the mode and titles are set, so the completion callback sees the final
        // field values.
        setupCodeListener();
    }

    private void setupCodeListener() {
        edit_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The listener acts only when exactly six characters are entered, so a shorter
                // code never reaches the server.
                if (edit_code.getInputContent().length() == 6) {
                    // Reads the account straight from the input at completion time, untrimmed,
                    // rather than the value saved by sendCaptcha.
                    checkCaptcha2(edit_phone.getText().toString());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Phone and email share one input field, so mobileMode picks which emptiness message
            // and format check apply. Only input that passes both checks reaches sendCaptcha.
            case R.id.btn_send://获取验证码
                String phone = edit_phone.getText().toString();
                if(mobileMode){
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "请输入手机号");
                        return;
                    }
                    if (Validator.isNotMobileNumber(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "手机号格式错误");
                        return;
                    }
                    sendCaptcha();
                }else{
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "请输入邮箱");
                        return;
                    }
                    if (Validator.isInvalidEmail(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "邮箱格式错误");
                        return;
                    }
                    sendCaptcha();
                }
                break;
        }
    }
    /**
     * Holds the trimmed account sent with the most recent captcha request.
     */
    private String phoneOrEmail;
    /**
     * 获取验证码
     */
    public void sendCaptcha() {
        // The progress dialog stays up until one of the callbacks below dismisses it.
        showDialogProgress("正在获取短信验证码");
        phoneOrEmail = edit_phone.getText().toString().trim();
        RequestBean requestBean = new RequestBean("1.0.0");
        requestBean.setMethod("com.shuige.signature.user.sendCaptcha");
        // Signed with a null captcha because none exists yet. The signature covers the method,
        // account, openid, timestamp and version from this same RequestBean, so those values must
        // all come from one instance.
        String sign = RequestSigner.signCaptchaRequest(null, requestBean.getMethod(), phoneOrEmail, requestBean.getOpenid(), requestBean.getTimestamp(), requestBean.getV());
        new BaseTask<>(mActivity, (retrofit2.Call) RServices.get(mActivity).getCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(), requestBean.getOpenid(), requestBean.getSecret(), sign, phoneOrEmail,null)).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();
                // Starts a 60-second countdown that ticks each second (60000 ms / 1000 ms = 60
                // ticks) and drives tv_show and btn_send. It starts only after a successful send.
                new SmsCountDownTimer(60000L, 1000L, tv_show, btn_send).start();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * Verifies the entered code for the given account and on success chains into submitBinding. On
     * failure it shows a toast and an error label after closing the dialog.
     */
    public void checkCaptcha2(String account){
        showDialogProgress("正在校验");
        // Uses version "1.0.3", unlike the "1.0.0" of the other requests here; the version is also
        // part of the signature.
        RequestBean requestBean = new RequestBean("1.0.3");
        requestBean.setMethod("com.shuige.message.checkCaptcha");
        // captcha
        String com = edit_code.getInputContent();
        // Unlike sendCaptcha, the entered code is passed as the first signing argument and is also
        // sent as the last request field.
        String sign = RequestSigner.signCaptchaMobileRequest(com, requestBean.getMethod(), account, requestBean.getOpenid(), requestBean.getTimestamp(), requestBean.getV());
        new BaseTask<>(mActivity, (retrofit2.Call) RServices.get(mActivity).checkCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(), requestBean.getOpenid(),
                requestBean.getSecret(), sign, account, com)).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();

                tv_code_pass.setVisibility(View.VISIBLE);
                tv_code_pass.setText("验证通过");
                // Cleared before binding, so another check needs all six characters typed again.
                edit_code.clearInputContent();

                //绑定号码
               submitBinding(account);
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtil.showToast(mActivity, "验证码错误");
                tv_code_pass.setVisibility(View.VISIBLE);
                tv_code_pass.setText("验证错误");
            }
        });
    }

    /**
     * Posts the verified account with its certification flag set to "1" through the generic signed
     * endpoint. The progress dialog shown here is dismissed by loadUserInfo on a first bind, or by
     * onFail.
     */
    private void submitBinding(final String account) {
        showDialogProgress("正在保存绑定信息");
        // Map-based request: fields go into requestBean.map, and RequestSigner.signParams signs
        // the whole map below.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.user.userCertification");
        if(mobileMode){
            requestBean.map.put("mobile", account);
            requestBean.map.put("mobileCertification", "1");
        }else{
            requestBean.map.put("email", account);
            requestBean.map.put("emailCertification", "1");
        }
        // The saved token identifies which user receives the binding.
        requestBean.map.put("token", AppPreferences.getToken());


        new BaseTask<BaseResponse>(this, RServices.get(this).universal(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onBindResponse(response);
            }

            @Override
            public void onFail() {
                // Skips dismissing the dialog when the activity is already closing.
                if (!isFinishing()) {
                    dismissDialog();
                }
            }

            public void onBindResponse(BaseResponse response) {

                // A first binding keeps the session and refreshes the cached user. A rebinding
                // changes the login account, so local credentials are cleared and the user is sent
                // to log in again.
                if(firstBind){
                    loadUserInfo();
                }else{
                    // Resets each stored login value: the token time becomes -1, and the name,
                    // password, id, token and sign flag become empty strings. Both clear-on-logout
                    // flags are set to true.
                    AppPreferences.setLoginTokenTimes(-1L);
                    AppPreferences.setClearPwdOnLogout(true);
                    AppPreferences.setClearUserOnLogout(true);
                    AppPreferences.setLoginUserName("");
                    AppPreferences.setLoginUserPwd("");
                    AppPreferences.setUserId("");
                    AppPreferences.setToken("");
                    AppPreferences.setHasSignPsd("");
                    // Passes the "fromloginout" extra to the login screen; this branch neither
                    // dismisses the dialog nor finishes this activity.
                    startActivity(new Intent(mActivity, NewLoginActivity.class).putExtra("fromloginout", "fromloginout"));
                }


            }
        });
    }

    /**
     * Fetches the user by the stored token so the new certification state is cached locally; only
     * reached after a first binding.
     */
    public void loadUserInfo() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.user.getUserByToken");
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<LoginUserInfoBean>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
            @Override
            public void onFail() {
                dismissDialog();
            }

            @Override
            public void onSuccess(LoginUserInfoBean response) {
                onUserLoaded(response);
            }

            public void onUserLoaded(LoginUserInfoBean userInfo) {
                dismissDialog();
                // Overwrites the cached login user, so a later init reads the updated
                // certification value, then closes this screen.
                AppPreferences.saveLoginUser(mActivity, userInfo);
                finish();
            }
        });
    }

}
