/*
 * Lets a user choose a login password, confirm it and register the account whose identifier
 * arrived in the launching intent. Inline checks show or hide an error row while the user types
 * and when focus moves to the confirm field. The register button only requires a non-empty
 * password that equals the confirmation. A successful registration stores the token and user
 * details in AppPreferences; fetchUserInfo then reads that stored token to load the profile and
 * opens RealNameAuthenActivity. One progress dialog spans both requests and is dismissed by
 * whichever step ends the chain.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class SetLoginPwdActivity extends BaseActivity {
    @BindView(R.id.edit_login_pwd)
    EditText edit_login_pwd;
    @BindView(R.id.edit_login_pwdcopy)
    EditText edit_login_pwdcopy;
    @BindView(R.id.cb_eye)
    CheckBox cb_eye;
    @BindView(R.id.cb_eye_copy)
    CheckBox cb_eye_copy;
    /**
     * Error row for the first password field. Its message lives in tv_erro_hint, which each check
     * overwrites.
     */
    @BindView(R.id.ly_erro_format)
    LinearLayout ly_erro_format;
    @BindView(R.id.ly_erro_copy)
    LinearLayout ly_erro_copy;
    @BindView(R.id.tv_erro_hint)
    TextView tv_erro_hint;

    /**
     * Read from the extra keyed GET_CAPTCHA. It is sent both as the account and as the user name,
     * and saved as the login user name.
     */
    private String account;

    @Override
    public void init(Bundle savedInstanceState) {
        account = getIntent().getStringExtra(IntentKeys.GET_CAPTCHA);
        // Without this call the inline format and length hints never appear, and only the register
        // button's checks remain.
        setupPasswordValidation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_loginpwd;
    }

    private void setupPasswordValidation() {
        edit_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only clears an error already on screen; typing never raises one. The row
                // hides as soon as isInvalidPassword passes, even when the length message was the
                // one shown.
                if (ly_erro_format.getVisibility() == View.VISIBLE) {
                    if (!Validator.isInvalidPassword(s.toString())) {
                        ly_erro_format.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        edit_login_pwdcopy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates the first field when the user enters the confirm field. The format
                // check runs before the length check, so a password failing both shows only the
                // format message.
                if (hasFocus) {
                    if (Validator.isInvalidPassword(edit_login_pwd.getText().toString())) {
                        ly_erro_format.setVisibility(View.VISIBLE);
                        tv_erro_hint.setText("密码至少包含大小写英文字母与数字");
                        // Focus returns to the first field with the cursor at its end, and the
                        // confirm field gives up focus, so the password is corrected before
                        // confirming.
                        edit_login_pwd.requestFocus();
                        edit_login_pwd.setSelection(edit_login_pwd.getText().length());
                        edit_login_pwdcopy.clearFocus();
                    } else if (Validator.isPasswordLengthInvalid(edit_login_pwd.getText().toString())) {
                        ly_erro_format.setVisibility(View.VISIBLE);
                        tv_erro_hint.setText("请输入长度为8-20位的密码");
                        edit_login_pwd.requestFocus();
                        edit_login_pwd.setSelection(edit_login_pwd.getText().length());
                        edit_login_pwdcopy.clearFocus();
                    }
                }
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.imageView_back, R.id.cb_eye, R.id.cb_eye_copy, R.id.btn_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back:
                finish();
                break;

            case R.id.cb_eye:
                // The checked state picks plain text when checked and masked text when unchecked.
                // The cursor is then put back at the end of the text.
                if (cb_eye.isChecked()) {
                    //显示
                    edit_login_pwd
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标
                    edit_login_pwd.setSelection(edit_login_pwd
                            .getText().toString().length());
                } else {
                    edit_login_pwd
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置光标
                    edit_login_pwd.setSelection(edit_login_pwd.getText()
                            .toString().length());
                }
                break;

            case R.id.cb_eye_copy:
                if (cb_eye_copy.isChecked()) {
                    //显示
                    edit_login_pwdcopy
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标
                    edit_login_pwdcopy.setSelection(edit_login_pwdcopy
                            .getText().toString().length());
                } else {
                    edit_login_pwdcopy
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置光标
                    edit_login_pwdcopy.setSelection(edit_login_pwdcopy.getText()
                            .toString().length());
                }
                break;

            case R.id.btn_register:  // 注册
                String password = edit_login_pwd.getText().toString();
                String rePassword = edit_login_pwdcopy.getText().toString();
                // Registration needs only a non-empty password equal to its confirmation. Format
                // and length are checked only by the focus listener above.
                if (TextUtils.isEmpty(password)) {
                    ly_erro_format.setVisibility(View.VISIBLE);
                    tv_erro_hint.setText("请输入登录密码");
                    return;
                } else {
                    ly_erro_format.setVisibility(View.INVISIBLE);
                }

                // Example: "Abc12345" against "Abc1234" shows the mismatch row and sends nothing,
                // while equal values hide the row and register.
                if (password.equals(rePassword)) {
                    ly_erro_copy.setVisibility(View.INVISIBLE);
                    registerUser(password, rePassword);
                } else {
                    ly_erro_copy.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void registerUser(String pwd, String rePwd) {
        // On success the dialog stays open into fetchUserInfo, which closes it; on failure it is
        // closed in onFail below.
        showDialogProgress("请稍等");
        RequestBean mRequestBean = new RequestBean("1.0.0");
        mRequestBean.setMethod("com.shuige.signature.user.regist");
        // The signer gets the same account, country code "86", "0" flag, method, version,
        // timestamp and openid as the request below. Changing a value in one call but not the
        // other makes the signature and the sent fields disagree.
        String signature = RequestSigner.signRegisterRequest(
                "0",
                "86",  // 国家
                account,
                mRequestBean.getMethod(),
                account, // 账号
                mRequestBean.getOpenid(),
                pwd, rePwd,
                mRequestBean.getTimestamp(),
                mRequestBean.getV());
        BaseTask<LoginBean> baseTask = new BaseTask<>(mActivity, RServices.get(mActivity)
                .userRegist(
                        mRequestBean.getMethod(),
                        mRequestBean.getV(),
                        mRequestBean.getTimestamp(),
                        mRequestBean.getOpenid(),
                        mRequestBean.getSecret(),
                        signature,
                        account,   // 账号
                        account,   // userName
                        "86",   // 国家
                        pwd,
                        rePwd,
                        "0"
                ));
        baseTask.handleResponse(new BaseTask.ResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                handleLogin(bean);
            }

            // The token must be stored before fetchUserInfo runs, because that method reads it
            // back from AppPreferences.
            public void handleLogin(LoginBean mLoginBean) {
                AppPreferences.setLoginTokenTimes(System.currentTimeMillis());
                AppPreferences.setLoginUserName(account);
                AppPreferences.setLoginUserPwd(pwd);
                AppPreferences.setToken(mLoginBean.getToken());
                AppPreferences.setUserId(mLoginBean.getUserId());
                fetchUserInfo();
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtil.showToast(mActivity, "注册失败");
            }
        });
    }

    public void fetchUserInfo() {
        // Unlike registerUser, the parameters go into the request's map, and the whole map is
        // signed by RequestSigner.signParams.
        RequestBean mRequest = new RequestBean("1.0.0", true);
        mRequest.map.put("method", "com.shuige.signature.user.getUserByToken");
        mRequest.map.put("token", AppPreferences.getToken());
        BaseTask<LoginUserInfoBean> userInfoTask = new BaseTask<>(mActivity, RServices.get(mActivity)
                .getLoginUserInfo(RequestSigner.signParams(mRequest.map)));
        userInfoTask.handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean lb) {
                handleUserInfo(lb);
            }

            public void handleUserInfo(LoginUserInfoBean lb) {
                // Closes the dialog opened in registerUser, saves the profile, then replaces this
                // screen with RealNameAuthenActivity and passes an openDialog extra.
                dismissDialog();
                AppPreferences.saveLoginUser(mActivity, lb);
                startActivity(new Intent(mActivity, RealNameAuthenActivity.class).putExtra("openDialog", "openDialog"));
                finish();
            }

            @Override
            public void onFail() {
                // On failure the dialog closes with no message, and the user stays on this screen
                // even though the registration token is already stored.
                dismissDialog();
            }
        });
    }
}
