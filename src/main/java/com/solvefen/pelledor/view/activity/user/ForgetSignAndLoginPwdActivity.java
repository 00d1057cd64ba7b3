/*
 * Resets either the sign password or the login password of the logged-in user after an SMS code
 * check. init reads the mode from the launching intent and fills the phone field from the stored
 * login user, then locks that field. The user asks for a code through sendCode. When the six-digit
 * code view is full, verifyCode checks the code with the server and sets codeVerified. A tap on
 * the right title button needs codeVerified and valid, matching passwords, then asks for
 * confirmation and sends the reset request for the current mode; a login reset also clears the
 * stored session and opens the login screen.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.graphics.Paint;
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
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.SmsCountDownTimer;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;
import com.tuo.customview.VerificationCodeView;

public class ForgetSignAndLoginPwdActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView  tv_title;
    @BindView(R.id.tv_right)
    TextView  tv_right;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_show)
    TextView tv_show;

    @BindView(R.id.edit_phone)
    EditText       edit_phone;
    @BindView(R.id.edit_pwd_new)
    EditText       edit_pwd_new;
    @BindView(R.id.edit_pwd_new_copy)
    EditText edit_pwd_new_copy;
    @BindView(R.id.edit_code)
    VerificationCodeView edit_code;

    @BindView(R.id.tv_code_next)
    TextView tv_code_next;

    /**
     * Only verifyCode's callbacks set this, and onClick clears it when fewer than 6 digits are
     * entered, so deleting a digit after a pass forces a new check before submit.
     */
    boolean codeVerified = false;  //手机验证码是否校验通过

    /**
     * Any value other than 0 or 1 makes init close the screen.
     */
    private int resetMode; // 0:签名密码重置   1:登录密码重置

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_signandlogin_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_right.setText("确定");
        // Falls back to -1 when the extra is absent, which reaches the finish branch below.
        resetMode = getIntent().getIntExtra(IntentKeys.FROM_USER_CENTRE_KEY, -1);
        tv_send_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_show.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The stored login user must be present, since its mobile becomes the fixed number for
        // both the code request and the code check.
        LoginUserInfoBean me = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        edit_phone.setText(me.getMobile());
        // Turning off both focus modes keeps the number read-only, so it cannot change between
        // sending and checking the code.
        edit_phone.setFocusable(false);
        edit_phone.setFocusableInTouchMode(false);

        if (resetMode == 0) {
            tv_title.setText("签署密码重置");
        } else if (resetMode == 1) {
            tv_title.setText("登录密码重置");
        } else {
            finish();
        }
        // Clears the status label until verifyCode reports a pass or a failure.
        tv_code_next.setText("");
        initCodeListener();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.tv_send_code, R.id.img_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                String phone = edit_phone.getText().toString();
                // The field is prefilled, but an empty or malformed number still stops here with a
                // toast before any request is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入手机号");
                    return;
                }
                if (Validator.isNotMobileNumber(phone)) {
                    ToastUtils.getInstance().showShort(mActivity, "手机号格式错误");
                    return;
                }
                sendCode(phone);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // 验证码未输满6位时视为未校验通过
                if (edit_code.getInputContent().length() < 6) {
                    codeVerified = false;
                }
                // When the code has not passed, the tap does nothing and shows no message.
                if (codeVerified) {
                    final String pwd = edit_pwd_new.getText().toString();
                    String pwdNew = edit_pwd_new_copy.getText().toString();

                    // Sign mode (0) only needs the two entries to match. Login mode first checks
                    // the character classes, then the 8-20 length, then the match, and stops at
                    // the first failure.
                    if (resetMode == 0) {
                        if(!pwd.equals(pwdNew)){
                            ToastUtils.getInstance().showShort(mActivity, "密码不一致");
                            return;
                        }
                    } else {
                        if(Validator.isInvalidPassword(pwd)){
                            ToastUtils.getInstance().showShort(mActivity, "密码至少包含大小写英文字母与数字");
                            return;
                        }
                        if(Validator.isPasswordLengthInvalid(pwd)){
                            ToastUtils.getInstance().showShort(mActivity, "密码长度为8-20位");
                            return;
                        }
                        if(!pwd.equals(pwdNew)){
                            ToastUtils.getInstance().showShort(mActivity, "密码不一致");
                            return;
                        }

                    }

                    // The reset runs only after the user confirms; pwd is final so the anonymous
                    // listener can capture it, and cancelling leaves the form as it is.
                    DialogUtils.showThemeDialog(mActivity, "提示", "确定修改密码", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            if (resetMode == 0) {
                                resetSignPassword(pwd);
                            } else {
                                resetLoginPassword(pwd);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                break;
        }
    }

    private void initCodeListener() {
        edit_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full six-digit entry is sent to verifyCode, using the locked phone
                // number.
                if(edit_code.getInputContent().length() == 6){
                    verifyCode(edit_phone.getText().toString());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    /**
     * Sends the new login password with the stored user id and token, with the map signed by
     * RequestSigner.signParams. The progress dialog is dismissed only on failure, because success
     * leaves for the login screen.
     */
    public void resetLoginPassword(final String loginPassword){
        showDialogProgress(saveStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.user.reSetPassword");
        requestBean.map.put("id", AppPreferences.getUserId());
        requestBean.map.put("password", loginPassword);
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).setSingAndLoginPwd(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        onResetLoginSuccess(result);
                    }

                    private void onResetLoginSuccess(BaseEntity result) {
                        //重置密码成功，清空登录信息并跳转登录界面
                        AppPreferences.setLoginTokenTimes(-1L);
                        // The stored password, user id, token and sign-password flag are blanked
                        // so the login screen starts without a session; the fromloginout extra is
                        // passed to NewLoginActivity.
                        AppPreferences.setClearPwdOnLogout(true);
                        AppPreferences.setClearUserOnLogout(false);
                        AppPreferences.setLoginUserPwd("");
                        AppPreferences.setUserId("");
                        AppPreferences.setToken("");
                        AppPreferences.setHasSignPsd("");
                        startActivity(new Intent(mActivity, NewLoginActivity.class).putExtra("fromloginout", "fromloginout"));
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds the same request shape as the login reset but puts the value under the signPassword
     * key.
     */
    public void resetSignPassword(final String signPassword){
        showDialogProgress(saveStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.user.reSetPassword");
        requestBean.map.put("id", AppPreferences.getUserId());
        requestBean.map.put("signPassword", signPassword);
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        onResetSignSuccess(result);
                    }

                    private void onResetSignSuccess(BaseEntity result) {
                        // On success it closes ResetSignAndLoginPwdActivity through its static
                        // instance when one is set, then closes this screen; the null check covers
                        // the case where no instance is set.
                        if(ResetSignAndLoginPwdActivity.instance!=null){
                            ResetSignAndLoginPwdActivity.instance.finish();
                        }
                        ForgetSignAndLoginPwdActivity.this.finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 手机验证码短信发送
     */
    public void sendCode(final String mobile) {
        showDialogProgress("正在获取短信验证码");
        // Version 1.0.0 is used here. The signature covers the fixed "1", method, mobile, openid,
        // timestamp and version, and the same values are passed to getCaptcha.
        RequestBean requestBean = new RequestBean("1.0.0");
        requestBean.setMethod("com.shuige.signature.user.sendCaptcha");
        String signature = RequestSigner.signCaptchaRequest("1", requestBean.getMethod(),
                mobile, requestBean.getOpenid(), requestBean.getTimestamp(), requestBean.getV());

        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).getCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(),
                requestBean.getOpenid(), requestBean.getSecret(), signature, mobile, "1"))
                .handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        dismissDialog();
                        // On success a 60 000 ms countdown ticking every 1 000 ms starts on
                        // tv_show and tv_send_code; on failure only a toast is shown.
                        new SmsCountDownTimer(60 * 1000, 1000, tv_show, tv_send_code).start();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        ToastUtil.showToast(mActivity, "获取验证码失败");
                    }
                });
    }

    /**
     * 校验短信验证码
     */
    public void verifyCode(final String mobile){
        showDialogProgress("正在校验");
        // Version 1.0.3 is used here. The captcha is read once, so the signature and the request
        // carry the same code.
        RequestBean requestBean = new RequestBean("1.0.3");
        requestBean.setMethod("com.shuige.message.checkCaptcha");
        String captcha=edit_code.getInputContent();
        String signature = RequestSigner.signCaptchaMobileRequest(captcha, requestBean.getMethod(),
                mobile, requestBean.getOpenid(), requestBean.getTimestamp(), requestBean.getV());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).checkCaptcha(requestBean.getMethod(), requestBean.getV(), requestBean.getTimestamp(),
                requestBean.getOpenid(), requestBean.getSecret(), signature, mobile, captcha))
                .handleErroResponse(new BaseTask.ResponseErroListener<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        dismissDialog();
                        codeVerified = true;
                        tv_code_next.setText("验证通过");
                    }

                    @Override
                    public void onFail(String text) {
                       dismissDialog();
                       codeVerified = false;
                       tv_code_next.setText("验证错误");
                    }
                });
    }







}
