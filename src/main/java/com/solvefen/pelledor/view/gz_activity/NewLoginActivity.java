/*
 * Login screen that signs a user in either with a name and password or with a face image, in a
 * personal mode (11-digit phone) or a legal-person mode (6 to 20 letters or digits) held in
 * accountType. Text watchers keep the login button's enabled state in step with both inputs, and
 * onClick validates them before loginWithPassword sends the request. Face login goes from a
 * liveness activity started for a result, through faceLogin, to loginByToken. Both paths save the
 * session into AppPreferences and then call loadLoginInfo, which reads those saved values and then
 * leaves the screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.realname.model.FaceLoginListBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.service.AlarmService;
import com.pelledor.utils.AntiHijackingUtil;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.user.LoginForCodeActivity;
import com.solvefen.pelledor.view.gz_view.AccountSwitchDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.io.File;

public class NewLoginActivity extends BaseActivity  {

    @BindView(R.id.edit_login_pwd)
    EditText edit_login_pwd;

    @BindView(R.id.edit_login_name)
    EditText edit_login_name;


    @BindView(R.id.tv_login_vc)
    TextView tv_login_vc;

    @BindView(R.id.tv_register)
    TextView tv_register;

    @BindView(R.id.tv_name_error)
    TextView tvNameError;

    @BindView(R.id.im_phon_delete)
    ImageView imPhonDelete;

    @BindView(R.id.tv_forget)
    TextView tvForget;


    @BindView(R.id.btn_login)
    TextView btn_login;

    @BindView(R.id.cb_eye)
    CheckBox cb_eye;
    @BindView(R.id.lv_name_error)
    LinearLayout lvNameError;
    @BindView(R.id.lv_personal)
    LinearLayout lvPersonal;
    @BindView(R.id.lv_legal)
    LinearLayout lvLegal;
    @BindView(R.id.vi_per)
    View viPer;
    @BindView(R.id.vi_leg)
    View viLeg;
    @BindView(R.id.paw_error)
    LinearLayout pawError;

    @BindView(R.id.imageView_back)
    ImageView imageView_back;

    @BindView(R.id.tv_leg)
    TextView tvLeg;
    @BindView(R.id.tv_per)
    TextView tvPer;

    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.ll_guan)
    LinearLayout llGuan;
    /**
     * 0 selects personal login with a phone number and 1 selects legal-person login with an
     * account name; the watchers, validation, registration and forgot-password targets all branch
     * on it.
     */
    private int accountType = 0;

    /**
     * When true, a finished login only closes this screen instead of opening HomeActivity, and the
     * back key asks before exiting.
     */
    boolean returnToCaller = false;
    /**
     * Set when the screen is opened after a logout; like returnToCaller, it makes the back key
     * show the exit confirmation.
     */
    boolean fromLogout = false;

    /**
     * Characters accepted by the name field's DigitsKeyListener, chosen in init from accountType.
     */
    private String allowedChars;

    private int faceLoginStatus;
    private int faceLoginRetry;
    private String cachedAccount;

    /**
     * Face login request code
     */
    public static final int REQUEST_FACE_LOGIN = 10003;
    private static final int REQUEST_RESULT_INTENT = 10001;

    /**
     * Shown when a face image matches more than one account, so the user can pick which account's
     * token to log in with.
     */
    private AccountSwitchDialog accountChooser;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Stores the personal user type up front to match the initial accountType of 0; the legal
        // tab overwrites it with 2.
        AppPreferences.setGzUserType("1");
        returnToCaller = false;
        // Prefills the last saved login name; this runs before the watchers are attached, so it
        // does not change the button's state by itself.
        if (!TextUtils.isEmpty(AppPreferences.getLoginUserName())) {
            edit_login_name.setText(AppPreferences.getLoginUserName());
        }
        if ("fromloginout".equals(this.getIntent().getStringExtra("fromloginout"))) {
            // Removes the NewLoginActivity entry from AppManager's tracking and hides the back
            // arrow; fromLogout later makes the back key ask before exiting.
            AppManager.getInstance().removeActivity(NewLoginActivity.class);
            imageView_back.setVisibility(View.GONE);
            returnToCaller = false;
            fromLogout = true;
        }
        // Checked after the logout extra, so if both extras are present returnToCaller ends up
        // true and the back arrow stays visible.
        if (IntentKeys.TOKEN_OLD_CODE.equals(this.getIntent().getStringExtra(IntentKeys.TOKEN_OLD_KEY))) {
            returnToCaller = true;
            imageView_back.setVisibility(View.VISIBLE);
        }
        //设置下划线
        tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        addInputWatchers();


        // With the field's initial value of 0 this picks digits only, matching phone-number entry.
        if (accountType == 0) {
            allowedChars = "0123456789";
        } else {
            allowedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        edit_login_name.setKeyListener(DigitsKeyListener.getInstance(allowedChars));

        // The prefilled text never passed through the watchers, so the button is enabled here
        // whenever a saved name was filled in, even with an empty password; the next edit to
        // either field recomputes it.
        if (edit_login_name.getText().toString().length() > 0) {
            btn_login.setEnabled(true);
        }
        accountChooser = new AccountSwitchDialog(mActivity);
    }

    /**
     * Both watchers apply the same rule to the current contents of both fields, so an edit in
     * either one re-evaluates the login button.
     */
    private void addInputWatchers() {
        edit_login_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Legal mode enables the button only for a name of 6 to 20 characters with a
                // non-empty password; for example, 'abc123' with any password enables it, while
                // 'abc12' does not.
                if (accountType == 1) {
                    if (edit_login_name.getText().toString().length() > 20 ||
                            edit_login_pwd.getText().toString().length() <= 0) {
                        btn_login.setEnabled(false);
                    } else if (edit_login_name.getText().toString().length() < 6) {
                        btn_login.setEnabled(false);
                    } else {
                        btn_login.setEnabled(true);
                    }
                }
                // Personal mode enables the button only when the name is exactly 11 characters and
                // a password exists; 10 digits keep it disabled.
                if (accountType == 0) {
                    if (edit_login_name.getText().toString().length() == 11 &&
                            edit_login_pwd.getText().toString().length() > 0) {
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setEnabled(false);
                    }
                }

            }
        });

        edit_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name watcher, repeated so that typing only in the password
                // field can also enable or disable the button.
                if (accountType == 1) {
                    if (edit_login_name.getText().toString().length() > 20 ||
                            edit_login_pwd.getText().toString().length() <= 0) {
                        btn_login.setEnabled(false);
                    } else if (edit_login_name.getText().toString().length() < 6) {
                        btn_login.setEnabled(false);
                    } else {
                        btn_login.setEnabled(true);
                    }
                }
                if (accountType == 0) {
                    if (edit_login_name.getText().toString().length() == 11 &&
                            edit_login_pwd.getText().toString().length() > 0) {
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setEnabled(false);
                    }
                }

            }
        });
    }

    private void markLoginReady() {
        this.faceLoginRetry = 1;
        btn_login.setEnabled(true);
    }

    private void markLoginReadyForAccount(String username) {
        this.faceLoginStatus = 1;
        btn_login.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESULT_INTENT && data != null) {
            if (data.getBooleanExtra("result_intent", false)) {
            }
        } else if (requestCode == REQUEST_FACE_LOGIN && data != null) {
            String bestImagePath = data.getStringExtra("bestimage_path");
            if (!TextUtils.isEmpty(bestImagePath)) {
                faceLogin(bestImagePath);
            } else {
                Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 人脸识别登录
     */
    private void faceLogin(final String imagePath) {
        showDialogProgress("正在人脸登录");
        {

            // The captured file is decoded, encoded by ImageEncoder into the request, and sent
            // with limit 999 and offset 1 to ask for the matching accounts.
            Bitmap bmp = BitmapFactory.decodeFile(imagePath);
            FaceLoginListBean getLoginbean = new FaceLoginListBean();
            getLoginbean.setFaceImage(ImageEncoder.encode(bmp));
            getLoginbean.setLimit("999");
            getLoginbean.setOffset("1");

            // BaseTask wraps the service call; handleResponse delivers either onSuccess with the
            // page entity or onFail.
            BaseTask<BasePageEntity<NewLoginBean.DataBean>> homecheckVersion = new BaseTask<>(NewLoginActivity.this
                    , GZRServices.get(NewLoginActivity.this).getFaceLoginList(getLoginbean));
            homecheckVersion.handleResponse(new BaseTask.ResponseListener<BasePageEntity<NewLoginBean.DataBean>>() {
                @Override
                public void onSuccess(BasePageEntity<NewLoginBean.DataBean> createOrderRespBean) {
                    showFaceLoginResult(createOrderRespBean);
                }

                @Override
                public void onFail() {
                    dismissDialog();
                    deleteImageFile(imagePath);
                    DialogUtils.showCustomButtonDialog(NewLoginActivity.this.mActivity, "提示"
                            , "未检测到关联帐号或者刷脸登录功能未开启"
                            , "重新刷脸登录", "切换登录方式", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {

                        }

                        // The cancel button restarts face capture with the same request code, so
                        // its result comes back through onActivityResult into faceLogin again; the
                        // dialog after an empty result behaves the same way.
                        @Override
                        public void onCancel() {
                            Intent intent = new Intent(NewLoginActivity.this.mActivity, OfflineFaceLivenessActivity.class);
                            startActivityForResult(intent, REQUEST_FACE_LOGIN);
                        }
                    });

                }

                private void showFaceLoginResult(BasePageEntity<NewLoginBean.DataBean> createOrderRespBean) {
                    dismissDialog();
                    deleteImageFile(imagePath);
                    // Branches on how many accounts matched: none shows the same dialog as a
                    // failed request, exactly one logs in with that account's token, and more than
                    // one opens accountChooser. The image file has already been deleted on every
                    // branch.
                    if (createOrderRespBean.getElements().size() <= 0) {
                        DialogUtils.showCustomButtonDialog(NewLoginActivity.this.mActivity, "提示"
                                , "未检测到关联帐号或者刷脸登录功能未开启"
                                , "重新刷脸登录", "切换登录方式", new DialogUtils.DialogActionListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(NewLoginActivity.this.mActivity, OfflineFaceLivenessActivity.class);
                                startActivityForResult(intent, REQUEST_FACE_LOGIN);
                            }
                        });
                    } else if (createOrderRespBean.getElements().size() == 1) {
                        loginByToken(createOrderRespBean.getElements().get(0).getToken());
                    } else {
                        accountChooser.setAccounts(createOrderRespBean.getElements());
                        // The chooser logs in with the tapped account's token and then closes
                        // itself.
                        accountChooser.show(new AccountSwitchDialog.AccountSelectListener() {
                            @Override
                            public void onAccountSelected(NewLoginBean.DataBean account) {
                                loginByToken(account.getToken());
                                accountChooser.dismiss();
                            }
                        });

                    }
                }
            });

        }
    }
    /**
     * Second face-login step: exchanges a token from the match list for the user's details,
     * passing the same token as both arguments of getFaceLoginByToken.
     */
    private void loginByToken(String token) {
        showDialogProgress("正在人脸登录");
        BaseTask<NewLoginBean.DataBean> homecheckVersion = new BaseTask<>(NewLoginActivity.this
                , GZRServices.get(NewLoginActivity.this).getFaceLoginByToken(token, token));
        homecheckVersion.handleResponse(new BaseTask.ResponseListener<NewLoginBean.DataBean>() {
            @Override
            public void onSuccess(NewLoginBean.DataBean loginBean) {
                onLoginByTokenSuccess(loginBean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            private void onLoginByTokenSuccess(NewLoginBean.DataBean loginBean) {
                dismissDialog();
                //登录成功后获取用户信息跳转详情

                String userType = loginBean.getUserType();

                if ("1".equals(userType)) {
                    AppPreferences.setPersonalUser(true);
                } else {
                    AppPreferences.setPersonalUser(false);
                }
                AppPreferences.setLoginUserName(loginBean.getLoginName());

                AppPreferences.setGzUserType(userType);
                // Saves the token that was passed in rather than one from the response, so
                // loadLoginInfo later sends the token that the face match returned.
                AppPreferences.setToken(token);

                AppPreferences.setUserId(loginBean.getUserId());


                AppPreferences.setGzUserName(loginBean.getUserName());
                AppPreferences.setGzUserPhone(loginBean.getMobile());
                // Must run after the user id and token are saved, because loadLoginInfo reads both
                // from AppPreferences.
                loadLoginInfo();

            }

        });
    }

    /**
     * Removes the captured face image; any exception is swallowed so that a failed delete does not
     * interrupt the login flow.
     */
    private void deleteImageFile(String imagePath) {
        try {
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.btn_login, R.id.cb_eye, R.id.tv_login_vc, R.id.tv_register, R.id.lv_personal, R.id.lv_legal
            , R.id.im_phon_delete, R.id.tv_forget, R.id.btn_face_login, R.id.imageView_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //登陆
            case R.id.btn_login:
                // Checks run in order and stop at the first failure: empty name, then empty
                // password, then in personal mode a length under 11 and
                // Validator.isNotMobileNumber, and in legal mode a length under 6; only input that
                // passes all of them reaches loginWithPassword.
                if (TextUtils.isEmpty(edit_login_name.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "用户名不能为空");
                } else if (TextUtils.isEmpty(edit_login_pwd.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "密码不能为空");
                } else if (accountType == 0 && edit_login_name.getText().toString().length() < 11) {
                    ToastUtils.getInstance().showShort(mActivity, "手机号码应为11位数字!");
                } else if (accountType == 0 && Validator.isNotMobileNumber(edit_login_name.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "手机号码格式有误!");
                } else if (accountType == 1 && edit_login_name.getText().toString().length() < 6) {
                    ToastUtils.getInstance().showShort(mActivity, "企业名最少为六位数字或字母");
                } else {
                    loginWithPassword();
                }
                break;

            case R.id.cb_eye:

                // When checked, the password shows as plain text; when unchecked, it is masked.
                // The selection call puts the cursor back at the end of the text after the switch.
                if (cb_eye.isChecked()) {
                    edit_login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_login_pwd.setSelection(edit_login_pwd.getText().toString().length());
                } else {
                    edit_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_login_pwd.setSelection(edit_login_pwd.getText().toString().length());
                }
                break;

            //验证码登录
            case R.id.tv_login_vc:

                startActivity(new Intent(mActivity, LoginForCodeActivity.class));
                break;

            //跳转注册
            case R.id.tv_register:

                // Opens the registration screen for the current mode and closes this login screen.
                if (accountType == 0) {
                    startActivity(new Intent(mActivity, NewRegisterHomeActivity.class));
                } else {
                    startActivity(new Intent(mActivity, NewRegisterHomeLegalActivity.class));
                }
                finish();


                break;

            //个人登陆
            case R.id.lv_personal:

                // Switching tabs resets the name field's allowed characters, length cap (11 here)
                // and hint, and hides the error rows. It also clears both fields, which fires the
                // watchers and disables the button.
                accountType = 0;
                AppPreferences.setGzUserType("1");
                tvPer.setTextColor(getResources().getColor(R.color.theme_color_blue));
                tvLeg.setTextColor(getResources().getColor(R.color.gz_textcolor_nom));
                edit_login_name.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                edit_login_name.setText("");
                edit_login_pwd.setText("");
                edit_login_name.setHint("请输入手机号码");
                edit_login_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                viPer.setVisibility(View.VISIBLE);
                viLeg.setVisibility(View.INVISIBLE);
                pawError.setVisibility(View.INVISIBLE);
                lvNameError.setVisibility(View.INVISIBLE);

                break;

            //法人登陆
            case R.id.lv_legal:
                // Legal-person tab: letters and digits, at most 20 characters, with user type 2
                // saved in preferences.
                accountType = 1;
                AppPreferences.setGzUserType("2");
                tvLeg.setTextColor(getResources().getColor(R.color.theme_color_blue));
                tvPer.setTextColor(getResources().getColor(R.color.gz_textcolor_nom));
                edit_login_name.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
                edit_login_name.setText("");
                edit_login_pwd.setText("");
                edit_login_name.setHint("请输入法人账号（用户名）");
                edit_login_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                viPer.setVisibility(View.INVISIBLE);
                viLeg.setVisibility(View.VISIBLE);
                pawError.setVisibility(View.INVISIBLE);
                lvNameError.setVisibility(View.INVISIBLE);
                break;

            //清空账号输入
            case R.id.im_phon_delete:
                // Clearing the name fires the name watcher, which disables the login button in
                // both modes because length 0 fails both rules.
                edit_login_name.setText("");
                if (accountType == 0) {
                    edit_login_name.setHint("请输入手机号码");
                } else {
                    edit_login_name.setHint("请输入法人账号（用户名）");
                }

                pawError.setVisibility(View.INVISIBLE);
                lvNameError.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_face_login:
                startActivityForResult(new Intent(this, OfflineFaceLivenessActivity.class),
                        REQUEST_FACE_LOGIN);
                break;

            case R.id.tv_forget:
                // Passes the user type code, 1 for personal and 2 for legal, matching the values
                // sent at login.
                if (accountType == 0) {
                    Intent intent = new Intent(mActivity, ForgetActivity.class);
                    intent.putExtra("userType", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, ForgetActivity.class);
                    intent.putExtra("userType", "2");
                    startActivity(intent);
                }

                break;

            case R.id.imageView_back:
                finish();
                break;


        }
    }

    /**
     * Sends the typed name as both loginName and mobile, together with the password and a user
     * type of 1 or 2 taken from accountType.
     */
    private void loginWithPassword() {
        showDialogProgress("正在登录");
        {

            NewLoginBean getLoginbean = new NewLoginBean();
            getLoginbean.setLoginName(edit_login_name.getText().toString());

            getLoginbean.setPassword(edit_login_pwd.getText().toString());
            if (accountType == 0) {
                getLoginbean.setUserType("1");
            } else {
                getLoginbean.setUserType("2");
            }

            getLoginbean.setMobile(edit_login_name.getText().toString());


            BaseTask<NewLoginBean.DataBean> homecheckVersion = new BaseTask<>(mActivity
                    , GZRServices.get(mActivity).gz_login(getLoginbean));
            homecheckVersion.handleResponse(new BaseTask.ResponseListener<NewLoginBean.DataBean>() {
                @Override
                public void onSuccess(NewLoginBean.DataBean loginBean) {
                    onLoginSuccess(loginBean);
                }

                @Override
                public void onFail() {
                    dismissDialog();
                }

                // Unlike the face path, this path takes the token from the response and saves the
                // typed name and password as the remembered credentials.
                private void onLoginSuccess(NewLoginBean.DataBean loginBean) {
                    dismissDialog();
                    //登录成功后获取用户信息跳转详情

                    String token = loginBean.getToken();
                    String userType = loginBean.getUserType();

                    if ("1".equals(userType)) {
                        AppPreferences.setPersonalUser(true);
                    } else {
                        AppPreferences.setPersonalUser(false);
                    }
                    AppPreferences.setLoginUserName(edit_login_name.getText().toString());
                    AppPreferences.setLoginUserPwd(edit_login_pwd.getText().toString());

                    AppPreferences.setGzUserType(userType);
                    AppPreferences.setToken(token);

                    AppPreferences.setUserId(loginBean.getUserId());


                    AppPreferences.setGzUserName(loginBean.getUserName());
                    AppPreferences.setGzUserPhone(loginBean.getMobile());
                    loadLoginInfo();

                }

            });
        }

    }

    /**
     * Final step of both login paths: fetches user info with the saved user id (passed twice) and
     * token, stores the user type and real-name flag, and then leaves this screen.
     */
    private void loadLoginInfo() {
        BaseTask<GetLoginInfoBean.NextDataBean> homecheckVersion = new BaseTask<>(mActivity
                , GZRServices.get(mActivity).gz_getlogin_info_next("" + AppPreferences.getUserId(),
                "" + AppPreferences.getUserId(), AppPreferences.getToken()));
        homecheckVersion.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean elements) {
                onLoginInfoLoaded(elements);
            }

            @Override
            public void onFail() {
                dismissDialog();
                // On failure the real-name flag is set to 0 and navigation still goes ahead, so a
                // completed login is not held up by this request.
                AppPreferences.setGzIsReal("0");
                if (returnToCaller) {
                    finish();
                } else {
                    startActivity(new Intent(mActivity, HomeActivity.class));
                    finish();
                }
            }

            private void onLoginInfoLoaded(GetLoginInfoBean.NextDataBean elements) {
                dismissDialog();
                AppPreferences.setGzUserType(elements.getUserType());
                // A null isReal leaves the previously stored flag unchanged.
                if (elements.getIsReal() != null) {
                    AppPreferences.setGzIsReal(elements.getIsReal());
                }
                // With returnToCaller set, the screen only finishes, so the screen underneath
                // resumes; otherwise HomeActivity is started before this screen closes.
                if (returnToCaller) {
                    finish();
                } else {
                    startActivity(new Intent(mActivity, HomeActivity.class));
                    finish();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first, non-repeated press of home or back marks the coming pause as user-initiated, so
        // onPause skips the overlay warning.
        if ((keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            checkOverlayOnPause = false;
        }

        // After a logout, or when returning to a caller, back is consumed and a dialog asks
        // whether to exit; confirming clears the saved login data and finishes every activity
        // tracked by AppManager.
        if ((returnToCaller || fromLogout) && keyCode == KeyEvent.KEYCODE_BACK) {

            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出一窗办", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {
                    AppPreferences.clearLoginData();
                    AppManager.getInstance().finishAll();

                }

                @Override
                public void onCancel() {

                }
            });

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Read by onPause; onKeyDown sets it to false when the user leaves with home or back.
     */
    boolean checkOverlayOnPause = true;
    @Override
    protected void onPause() {
        // If this screen pauses while the app is no longer on top, and not because of a tracked
        // key press, a toast warns that the login screen was covered and AlarmService is started.
        if (checkOverlayOnPause && !AntiHijackingUtil.isAppOnTop(this)) {
            ToastUtils.getInstance().showShort(mActivity, "您的登陆界面被覆盖，请确认登陆环境是否安全");
            startService(new Intent(this, AlarmService.class));

        }
        super.onPause();
    }
}
