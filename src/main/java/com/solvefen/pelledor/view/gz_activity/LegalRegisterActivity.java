/*
 * Runs the legal-person registration screen: it takes organisation and owner details from the
 * launching Intent, and the user enters an account, a password twice, a phone number, an SMS code
 * and a tick for the terms. The get-code button first checks the phone locally, then asks the
 * server through gz_check whether the number may register, and only on success requests the SMS
 * and starts a 60-second countdown. The register button checks every field locally, then builds a
 * GeRenRegisterBean from the saved extras plus the typed fields and posts it through gz_Register;
 * success stores the returned session values in AppPreferences and opens the status screen. Each
 * network call opens a progress dialog that both its success and failure callbacks close, and
 * tapping the image-code view fetches and shows a fresh image captcha.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.GeRenRegisterBean;
import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.CaptchaImageUtils;
import com.shgft.gzychb.R;

/**
 * Screen for the enterprise legal-person sign-up; views are injected by ButterKnife, so they are
 * only usable once the base class has bound the layout returned by getLayoutId.
 */
public class LegalRegisterActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.ll_guan)
    LinearLayout llGuan;
    @BindView(R.id.btn_getCode)
    Button btnGetCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_name_error)
    LinearLayout lvNameError;
    @BindView(R.id.lv_code_error)
    LinearLayout lvCodeError;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.edit_count)
    EditText editCount;
    @BindView(R.id.img_del_count)
    ImageView imgDelCount;
    @BindView(R.id.edit_paw)
    EditText editPaw;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.edit_paw_next)
    EditText editPawNext;
    @BindView(R.id.cb_eye_two)
    CheckBox cbEyeTwo;
    @BindView(R.id.btn_register_next)
    TextView btnRegister;
    @BindView(R.id.tv_xieyi_register)
    TextView tvXieyiRegister;
    @BindView(R.id.ed_verification)
    EditText edVerification;
    @BindView(R.id.ed_dt_code)
    EditText edDtCode;
    @BindView(R.id.im_dt_code)
    ImageView imDtCode;
    @BindView(R.id.im_phone_ok)
    ImageView imPhoneOk;
    @BindView(R.id.im_phone_no)
    ImageView imPhoneNo;


    //接收企业信息界面部分信息。
    private String enterpriseType;
    private String orgName;
    private String socialCreditId;
    private String bossName;
    private String sex;
    private String nation;
    private String idCard;
    /**
     * Holds the phone number last sent for an SMS code; it is set only in requestPhoneCode.
     */
    private String mobile;
    @BindView(R.id.cb_read)
    CheckBox cb_read;

    @Override
    public int getLayoutId() {
        return R.layout.legal_register;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Registers the activity with the application, sets the title, limits the password fields'
     * characters, reads the extras and attaches focus listeners that warn through toasts when a
     * field is left.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Adds this screen to the application's activity list, which MyApplication can then act on
        // as a group.
        MyApplication.getInstance().addActivity(LegalRegisterActivity.this);
        tvTitle.setText("法人注册");
        // DigitsKeyListener accepts only the listed ASCII letters and digits, so typed symbols,
        // spaces or Chinese characters never reach either password field; it sets no length limit.
        editPaw.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        editPawNext.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        Intent intent = getIntent();
        // The extra keys must match those put by the sending screen; a missing key gives null
        // here.
        enterpriseType = intent.getStringExtra("tvQiyeType");
        orgName = intent.getStringExtra("tvQiyName");
        socialCreditId = intent.getStringExtra("tvShebaoma");
        bossName = intent.getStringExtra("tvName");
        sex = intent.getStringExtra("tvSex");
        nation = intent.getStringExtra("tvMinzu");
        idCard = intent.getStringExtra("tvCode");
        editCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//当没有焦点时。
                    if (TextUtils.isEmpty(editCount.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "账号不能为空!");
                    } else if (editCount.getText().toString().length() < 6) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "账号应为6-20位数字或字母");
                    } else if (Validator.hasIllegalUsernameChars(editCount.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "账号只能是数字或字母");
                    }
                }
            }
        });
        editCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // When the first password field loses focus, warns on empty, on fewer than 8 characters,
        // or when Validator.hasIllegalUsernameChars rejects the text; only the first matching
        // message is shown.
        editPaw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//当没有焦点时。
                    if (TextUtils.isEmpty(editPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码不能为空!");
                    } else if (editPaw.getText().toString().length() < 8) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码为8-20位数字或字母");
                    } else if (Validator.hasIllegalUsernameChars(editPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码只能是数字或字母");
                    }
                }
            }
        });
        // Runs the same three checks on the confirmation field, then separately compares it with
        // the first field, so a short but mismatched entry can show two toasts in a row.
        editPawNext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//当没有焦点时。
                    if (TextUtils.isEmpty(editPawNext.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码不能为空!");
                    } else if (editPawNext.getText().toString().length() < 8) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码为8-20位数字或字母");
                    } else if (Validator.hasIllegalUsernameChars(editPawNext.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "密码只能是数字或字母");
                    }
                    if (!editPawNext.getText().toString().equals(editPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "两次输入的密码不一致");
                    }
                }
            }
        });
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // When the phone field loses focus this warns if the SMS code field, not the phone field,
        // is still empty.
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(edVerification.getText().toString())) {
                        ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "验证码不能为空!");
                    }
                }
            }
        });
    }


    /**
     * One handler for every clickable view bound in the layout; ids with no matching case do
     * nothing.
     */
    @OnClick({R.id.img_back, R.id.img_del, R.id.btn_getCode, R.id.lv_name_error, R.id.img_del_count, R.id.cb_eye, R.id.cb_eye_two, R.id.btn_register_next,
            R.id.tv_xieyi_register, R.id.im_dt_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                // Phone checks run in order and stop at the first failure: empty, then shorter
                // than 11 characters, then Validator.isNotMobileNumber. A 10-digit entry stops at
                // the length check, while a 12-digit entry passes it and is left to the validator.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码不能为空");
                    return;
                }
                if (editPhone.getText().toString().length() < 11) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码应为11位纯数字");
                    return;
                }
                if (Validator.isNotMobileNumber(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码格式有误");
                    return;
                }
                // Passing local checks does not send an SMS yet; the server check must succeed
                // first, and its success callback starts the countdown.
                checkPhoneRegistered();
                break;
            case R.id.img_del:
                editPhone.setText("");
                break;
            case R.id.cb_eye:
                // Switches between plain and masked text, then moves the cursor to the end,
                // because changing the transformation method resets the selection.
                if (cbEye.isChecked()) {
                    editPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable editable = editPaw.getText();
                    editPaw.setSelection(editable.toString().length());
                } else {
                    editPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable editable = editPaw.getText();
                    editPaw.setSelection(editable.toString().length());
                }
                break;
            case R.id.tv_xieyi_register:
                startActivity(new Intent(mActivity, XieyiWebViewActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_register_next://注册
                // Local checks before registering, each showing one toast and returning: account
                // empty or under 6 characters, confirmation password empty, under 8 or with
                // illegal characters, phone not exactly 11 characters, SMS code not exactly 6
                // characters, terms not ticked.
                if (TextUtils.isEmpty(editCount.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "账号不能为空!");
                    return;
                }
                if (editCount.getText().toString().length() < 6) {
                    ToastUtils.getInstance().showShort(this, "账号位数不足，应为6-20位数字或字母!");
                    return;
                }
                if (TextUtils.isEmpty(editPawNext.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "密码不能为空!");
                    return;
                }
                if (editPawNext.getText().toString().length() < 8) {
                    ToastUtils.getInstance().showShort(this, "密码为8-20位数字或字母");
                    return;
                }
                if (Validator.hasIllegalUsernameChars(editPawNext.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "密码只能是数字或字母");
                    return;
                }
                if (editPhone.getText().toString().length() != 11) {
                    ToastUtils.getInstance().showShort(this, "手机号码格式有误，应为11位数字!");
                    return;
                }
                if (edVerification.getText().toString().length() != 6) {
                    ToastUtils.getInstance().showShort(this, "验证码格式有误，应为6位数字!");
                    return;
                }
                if (!cb_read.isChecked()) {
                    ToastUtils.getInstance().showShort(this, "尚未同意用户注册协议");
                    return;
                }
                // The throttle is checked after all field checks, so a tap that comes too soon
                // returns silently with no toast and no request.
                if (!ClickThrottle.isIntervalElapsed()) {
                    return;
                }
                submitRegister();
                break;
            case R.id.cb_eye_two:
                if (cbEyeTwo.isChecked()) {
                    editPawNext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable editable = editPawNext.getText();
                    editPawNext.setSelection(editable.toString().length());
                } else {
                    editPawNext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable editable = editPawNext.getText();
                    editPawNext.setSelection(editable.toString().length());
                }
                break;
            case R.id.img_del_count:
                editCount.setText("");
                break;
            case R.id.im_dt_code:
                loadImageCaptcha();
                break;
        }
    }

    /**
     * 提交注册，并返回信息
     */
    private void submitRegister() {
        // Builds the full registration bean: idCard is sent both as the owner's and the user's id
        // card, and the confirmation field is sent as surePassword next to the first password
        // field.
        showDialogProgress("正在企业法人注册");
        String password = editPaw.getText().toString();
        String surePassword = editPawNext.getText().toString();
        GeRenRegisterBean bean = new GeRenRegisterBean();
        bean.setCheckFun("all");
        bean.setBossIdCard(idCard);
        bean.setIdCard(idCard);
        bean.setBossName(bossName);
        bean.setType("1");
        bean.setBossTelephone(editPhone.getText().toString());
        if (nation.isEmpty()){
            bean.setBossNation(""+nation);
        }
        bean.setBossNation(""+nation);
        // An empty enterprise type falls back to "1"; any other value is sent as given.
        if (enterpriseType.isEmpty()){
            bean.setEnterpriseType("1");
        } else {
            bean.setEnterpriseType(""+enterpriseType);
        }
        // Only the exact text "男" maps to "1"; every other value, including an empty one, maps to
        // "0".
        if (sex.equals("男")) {
            bean.setBossSex("1");
        } else {
            bean.setBossSex("0");
        }
        bean.setLoginName(editCount.getText().toString());
        bean.setMobile(editPhone.getText().toString());
        bean.setMobileCodeCaptcha(edVerification.getText().toString());
        bean.setOrgName(orgName);
        bean.setPassword(password);
        bean.setSocialCreditId(socialCreditId);
        bean.setSurePassword(surePassword);
        bean.setUserType("2");
        // BaseTask runs the gz_Register call and reports to exactly one of onSuccess or onFail,
        // and both close the progress dialog.
        new BaseTask<GeRenRegisterBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_Register(bean)).handleResponse(new BaseTask.ResponseListener<GeRenRegisterBean.DataBean>() {
            @Override
            public void onSuccess(GeRenRegisterBean.DataBean dataBean) {
                handleRegisterSuccess(dataBean);
            }

            /**
             * 处理注册成功的返回
             */
            public void handleRegisterSuccess(GeRenRegisterBean.DataBean dataBean) {
                // Saves user type, user id and token as the session for later requests, then opens
                // the status screen with the flag "企业".
                dismissDialog();
                String userId = dataBean.getUserId();
                String token = dataBean.getToken();
                AppPreferences.setGzUserType(dataBean.getUserType());
                AppPreferences.setUserId(userId);
                AppPreferences.setToken(token);
                // String concatenation turns a null org name into the text "null" before it is
                // stored.
                AppPreferences.setOrgName(""+dataBean.getOrgName());
                Intent intent = new Intent(mActivity, RegisterStateActivtiy.class);
                intent.putExtra("shiming_flag","企业");
                startActivity(intent);

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Hides the SMS-code error row and enables the get-code button again; the argument is not
     * read.
     */
    private void clearCodeError(String editNameString) {
        lvCodeError.setVisibility(View.INVISIBLE);
        btnGetCode.setEnabled(true);
    }

    /**
     * 请求短信验证码并开始倒计时
     */
    private void startCountDown() {
        // The SMS request and the timer start together, so the countdown runs whatever the request
        // returns.
        requestPhoneCode();
        // Counts down 60,000 ms in 1,000 ms steps. Each tick disables the button and shows whole
        // seconds left, so 42,700 ms remaining shows "(42s)重新获取"; at the end the button is enabled
        // again with the plain retry label.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                btnGetCode.setEnabled(false);
                btnGetCode.setText("(" + (millisUntilFinished / 1000) + "s)重新获取");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            }
        };
        timer.start();
    }

    /**
     * 获取手机号验证码
     */
    public void requestPhoneCode() {
        showDialogProgress("正在获取短信验证码");
        // Remembers the number the code was requested for; the register bean still reads the phone
        // field itself.
        mobile = editPhone.getText().toString();

        GetPhoneCodeBean bean = new GetPhoneCodeBean();
        bean.setMobile(mobile);
        // The same user type "2" is sent by every request builder here.
        bean.setUserType("2");

        new BaseTask<GetPhoneCodeBean.DataBean>(mActivity,
                GZRServices.get(mActivity).getPhoneCode(bean)).handleResponse(new BaseTask.ResponseListener<GetPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(GetPhoneCodeBean.DataBean dataBean) {
                handleCodeResponse(dataBean);
            }

            /**
             * 处理获取手机号验证码的返回
             */
            public void handleCodeResponse(GetPhoneCodeBean.DataBean dataBean) {
                dismissDialog();
                // The green tick is hidden whenever a response arrives, and the "sent" toast
                // appears only when the response carries data.
                imPhoneOk.setVisibility(View.GONE);
                if (dataBean != null) {
                    ToastUtils.getInstance().showShort(LegalRegisterActivity.this, "验证码已发送");
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 获取并检查账号是否已注册
     */
    private void checkAccountRegistered() {
        // Same check endpoint as the phone check, but with an empty checkFun, empty passwords and
        // every field the register bean carries except the type.
        showDialogProgress("正在验证此账号是否已注册");
        GeRenRegisterBean bean = new GeRenRegisterBean();
        bean.setCheckFun("");
        bean.setBossIdCard(idCard);
        bean.setIdCard(idCard);
        bean.setBossName(bossName);
        bean.setBossNation(""+nation);
        bean.setEnterpriseType(""+enterpriseType);
        if (sex.equals("男")) {
            bean.setBossSex("1");
        } else {
            bean.setBossSex("0");
        }
        bean.setLoginName(editCount.getText().toString());
        bean.setMobile(editPhone.getText().toString());
        bean.setMobilecodecaptcha(edVerification.getText().toString());
        bean.setOrgName(orgName);
        bean.setPassword("");
        bean.setSocialCreditId(socialCreditId);
        bean.setSurePassword("");
        bean.setUserType("2");
        new BaseTask<GeRenRegisterBean.DataBean>(mActivity,
                GZRServices.get(mActivity).gz_check(bean)).
                handleResponse(new BaseTask.ResponseListener<GeRenRegisterBean.DataBean>() {
                    @Override
                    public void onSuccess(GeRenRegisterBean.DataBean dataBean) {
                        handleCheckSuccess(dataBean);
                    }

                    /**
                     * 处理检查成功的返回
                     */
                    public void handleCheckSuccess(GeRenRegisterBean.DataBean dataBean) {
                        dismissDialog();
                        btnGetCode.setEnabled(true);
                        lvNameError.setVisibility(View.INVISIBLE);
                        tvNameError.setText("恭喜您，该手机号码可以注册");
                        tvNameError.setTextColor(getResources().getColor(R.color.green_color));
                        imPhoneOk.setVisibility(View.VISIBLE);
                        imPhoneNo.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        btnGetCode.setEnabled(true);
                        lvNameError.setVisibility(View.INVISIBLE);
                        tvNameError.setText("抱歉此手机号不能注册!");
                        imPhoneOk.setVisibility(View.VISIBLE);
                        imPhoneNo.setVisibility(View.VISIBLE);
                    }
                });


    }

    /**
     * 获取并检查手机号是否已注册
     */
    private void checkPhoneRegistered() {
        // Sends only the phone number and user type with checkFun "mobile", so the server checks
        // just the number.
        showDialogProgress("正在验证..");
        GeRenRegisterBean bean = new GeRenRegisterBean();
        bean.setCheckFun("mobile");
        bean.setMobile(editPhone.getText().toString());
        bean.setUserType("2");
        new BaseTask<GeRenRegisterBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_check(bean)).handleResponse(new BaseTask.ResponseListener<GeRenRegisterBean.DataBean>() {
            @Override
            public void onSuccess(GeRenRegisterBean.DataBean dataBean) {
                handleCheckPhoneSuccess(dataBean);
            }

            /**
             * 手机号码验证成功的返回
             */
            public void handleCheckPhoneSuccess(GeRenRegisterBean.DataBean dataBean) {
                // Enables the button, sets the green success text and tick, then starts the
                // countdown, whose first tick disables the button again.
                dismissDialog();
                btnGetCode.setEnabled(true);
                lvNameError.setVisibility(View.INVISIBLE);
                tvNameError.setTextColor(getResources().getColor(R.color.green_color));
                tvNameError.setText("恭喜您，该手机号码可以注册");
                imPhoneOk.setVisibility(View.VISIBLE);
                imPhoneNo.setVisibility(View.GONE);
                startCountDown();
            }

            @Override
            public void onFail() {
                // On failure the error row becomes visible with the refusal text, the cross
                // replaces the tick and no SMS is requested.
                dismissDialog();
                btnGetCode.setEnabled(true);
                lvNameError.setVisibility(View.VISIBLE);
                tvNameError.setText("抱歉，此手机号不能注册!!!!!!");
                imPhoneOk.setVisibility(View.GONE);
                imPhoneNo.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * 加载图形验证码
     */
    private void loadImageCaptcha() {
        // Fetches the image captcha as a string that CaptchaImageUtils.stringToBitmap turns into a
        // bitmap for the image view.
        showDialogProgress("正在获取图片验证码");
        new BaseTask<String>(mActivity, GZRServices.get(mActivity).gz_image_check()).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String time) {
                handleImageCaptcha(time);
            }

            /**
             * 处理获取到的图形验证码
             */
            public void handleImageCaptcha(String time) {
                dismissDialog();
                // The empty-string concatenation passes "null" as text when the response body is
                // null.
                Bitmap bitmap = CaptchaImageUtils.stringToBitmap("" + time);
                imDtCode.setImageBitmap(bitmap);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

}
