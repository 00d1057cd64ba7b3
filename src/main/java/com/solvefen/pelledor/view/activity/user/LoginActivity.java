/*
 * Presents a username/password login form, sends a signed login request, then fetches the user's
 * profile and either opens HomeActivity or just closes. The click handler checks both fields
 * before calling login2. Its success callback stores the token and credentials in AppPreferences
 * and then calls loadUserInfo, which reads that stored token back. The progress dialog opened in
 * login2 is closed only at the end of this chain or on either failure. The warnOnPause flag is set
 * true in onResume and cleared by each deliberate exit, so onPause warns only when something else
 * covers the screen.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.service.AlarmService;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.NewRegisterHomeActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.edit_login_name)
    EditText edit_login_name;

    @BindView(R.id.edit_login_pwd)
    EditText edit_login_pwd;

    @BindView(R.id.cb_eye)
    CheckBox cb_eye;

    @BindView(R.id.btn_login)
    TextView btn_login;

    @BindView(R.id.tv_login_vc)
    TextView tv_login_vc;

    @BindView(R.id.tv_register)
    TextView tv_register;

    @BindView(R.id.imageView_back)
    ImageView imageView_back;

    /**
     * True when the launching intent carries IntentKeys.TOKEN_OLD_CODE; a successful login then
     * just finishes instead of opening HomeActivity, and the back key asks for confirmation first.
     */
    boolean fromOtherApp = false;
    /**
     * Set when the screen is opened after logout; like fromOtherApp, it makes the back key show
     * the exit dialog.
     */
    boolean fromLogout = false;

    /**
     * Read in onPause. Each path that leaves the screen on purpose (links, back arrow, back/home
     * key, finished login) sets it false first, and onResume sets it true again.
     */
    boolean warnOnPause = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reset here because init works the value out again from the intent below.
        fromOtherApp = false;
        // Fills in the username saved by the last successful login, so only the password needs
        // typing.
        if (!TextUtils.isEmpty(AppPreferences.getLoginUserName())) {
            edit_login_name.setText(AppPreferences.getLoginUserName());
        }
        // The extra's value must equal its own key string. When it does, every other activity is
        // finished so only this screen remains, and the back arrow is hidden.
        if ("fromloginout".equals(getIntent().getStringExtra("fromloginout"))) {
            AppManager.getInstance().finishAllExcept(LoginActivity.class);
            imageView_back.setVisibility(View.GONE);
            fromOtherApp = false;
            fromLogout = true;
        }
        // Checked after the logout case, so when both extras are present fromOtherApp ends true
        // and fromLogout stays true.
        if (IntentKeys.TOKEN_OLD_CODE.equals(getIntent().getStringExtra(IntentKeys.TOKEN_OLD_KEY))) {
            fromOtherApp = true;
            imageView_back.setVisibility(View.GONE);
        }
        tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.btn_login, R.id.cb_eye, R.id.tv_login_vc, R.id.tv_register, R.id.imageView_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The username is checked first, so with both fields empty only its toast shows;
                // no request is sent until both are non-empty.
                if (TextUtils.isEmpty(edit_login_name.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "用户名不能为空");
                } else if (TextUtils.isEmpty(edit_login_pwd.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "密码不能为空");
                } else {
                    login2(edit_login_name.getText().toString(), edit_login_pwd.getText().toString());
                }
                break;
            case R.id.cb_eye:
                //设置密码可见或不可见
                if (cb_eye.isChecked()) {
                    // Both branches put the cursor after the last character, so typing continues
                    // at the end once the text is shown again.
                    edit_login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_login_pwd.setSelection(edit_login_pwd.getText().toString().length());
                } else {
                    edit_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_login_pwd.setSelection(edit_login_pwd.getText().toString().length());
                }
                break;
            case R.id.tv_login_vc:
                // Moving to another screen of this app is intentional, so this pause does not
                // raise the warning.
                warnOnPause = false;
                startActivity(new Intent(mActivity, LoginForCodeActivity.class));
                break;
            case R.id.tv_register:
                warnOnPause = false;
                startActivity(new Intent(mActivity, NewRegisterHomeActivity.class));
                break;
            case R.id.imageView_back:
                warnOnPause = false;
                finish();
                break;
        }
    }


    /**
     * Signs the call over the phone, method name, openid, password, timestamp, the literal "0" and
     * the version, and sends the same "0" as a request field. The signature covers the values
     * passed to login, so a change to one call needs the matching change in the other.
     */
    public void login2(String phone, String password) {
        // The dialog stays up through both requests and is closed in an onFail or at the end of
        // loadUserInfo's success path.
        showDialogProgress("正在登录");
        final RequestBean bean = new RequestBean("1.0.0");
        bean.setMethod("com.shuige.signature.user.login");
        String sign = RequestSigner.signLoginRequest(phone, bean.getMethod(), bean
                .getOpenid(), password, bean.getTimestamp(), "0",
                bean.getV());
        new BaseTask<LoginBean>(mActivity, RServices.get(mActivity).login(bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid()
                , phone, password, bean.getSecret(), sign, "0"))
                .handleResponse(new BaseTask.ResponseListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        saveLoginInfo(loginBean);
                    }

                    // Saves the token time, user id and token, sets both clear-on-logout flags
                    // false, and stores the entered phone and password. It then starts the profile
                    // request, which needs the token just saved.
                    void saveLoginInfo(LoginBean loginBean) {
                        AppPreferences.setLoginTokenTimes(System.currentTimeMillis());
                        AppPreferences.setUserId(loginBean.getUserId());
                        AppPreferences.setToken(loginBean.getToken());
                        AppPreferences.setClearUserOnLogout(false);
                        AppPreferences.setClearPwdOnLogout(false);
                        AppPreferences.setLoginUserName(phone);
                        AppPreferences.setLoginUserPwd(password);
                        loadUserInfo();
                    }

                    @Override
                    public void onFail() {
                        // Only the dialog is closed; the entered text stays for another try.
                        dismissDialog();
                    }
                });
    }

    /**
     * Puts the method and stored token into the map, signs the whole map with signParams and
     * requests the profile; here it runs after login2 has saved the token.
     */
    public void loadUserInfo() {
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.getUserByToken");
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<LoginUserInfoBean>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams
                (bean.map)))
                .handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {

                    @Override
                    public void onSuccess(LoginUserInfoBean loginUserInfoBean) {
                        saveUserInfo(loginUserInfoBean);
                    }

                    private void saveUserInfo(LoginUserInfoBean loginUserInfoBean) {
                        // The profile is saved and warnOnPause cleared before finish or the start
                        // of HomeActivity, so leaving does not trigger the pause warning.
                        AppPreferences.saveLoginUser(mActivity, loginUserInfoBean);
                        dismissDialog();
                        warnOnPause = false;
                        if (fromOtherApp) {
                            finish();
                        } else {
                            startActivity(new Intent(mActivity, HomeActivity.class));
                            finish();
                        }
                    }


                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) of back or home counts as leaving on purpose;
        // repeats from a held key don't change the flag.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (event.getRepeatCount() == 0) {
                warnOnPause = false;
            }
        }
        //点击了back键
        if ((fromOtherApp || fromLogout) && keyCode == KeyEvent.KEYCODE_BACK) {
            // When opened from another app or after logout, back does not close the screen
            // directly. Confirming sets the token time to -1 and empties the password, user id,
            // token and sign-password value, keeping the username, then finishes every activity.
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出玺签宝", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    AppPreferences.setLoginTokenTimes(-1);
                    AppPreferences.setClearPwdOnLogout(true);
                    AppPreferences.setClearUserOnLogout(false);
                    AppPreferences.setLoginUserPwd("");
                    AppPreferences.setUserId("");
                    AppPreferences.setToken("");
                    AppPreferences.setHasSignPsd("");
                    AppManager.getInstance().finishAll();
                }
            });
            // Consumes the key, so the default back handling never runs in this case.
            return true;
        } else {
            // Other keys, and back when neither flag is set, get default handling, so back closes
            // the screen normally.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the warning again each time the screen comes back, since each deliberate exit
        // cleared it.
        warnOnPause = true;
    }

    @Override
    protected void onPause() {
        // Checked before super.onPause. Still true means the pause did not come from this screen's
        // own navigation, so a toast warns the user and AlarmService is started.
        if (warnOnPause) {
            ToastUtils.getInstance().showShort(mActivity, "您的登陆界面被覆盖，请确认登陆环境是否安全");
            Intent i = new Intent(this, AlarmService.class);
            startService(i);
        }
        super.onPause();
    }
}
