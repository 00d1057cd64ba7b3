/*
 * Runs a phone-based password-recovery screen: phone number, image captcha, SMS code, then
 * hand-off to GetPawBackActivity. init loads an image captcha, reads the userType extra and
 * attaches watchers that enable the get-code and next buttons. A get-code tap validates the
 * number, then verifyPhone sends a "mobile" check; only on success does startCountdown request the
 * SMS and lock the button for 60 seconds. A next tap repeats the phone checks, requires an SMS
 * code, and sends a "mobilecaptcha" check whose success opens the next screen. Each request shows
 * a progress dialog and dismisses it in both callbacks.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.ForgetBean;
import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_view.CaptchaImageUtils;
import com.shgft.gzychb.R;

public class ForgetActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.ed_dt_code)
    EditText edDtCode;
    /**
     * Displays the image captcha decoded in loadCaptchaImage; tapping it fetches a new one.
     */
    @BindView(R.id.im_dt_code)
    ImageView im_dt_code;
    @BindView(R.id.ed_verification)
    EditText edVerification;
    /**
     * Its enabled state is set both by the phone watcher and by the countdown timer.
     */
    @BindView(R.id.btn_getCode)
    Button btnGetCode;
    @BindView(R.id.lv_code_error)
    LinearLayout lvCodeError;
    /**
     * Bound to R.id.btn_register but used as the next step, which submits the SMS code in
     * checkCaptcha.
     */
    @BindView(R.id.btn_register)
    TextView btnNext;
    @BindView(R.id.lv_name_error)
    LinearLayout lvNameError;
    @BindView(R.id.im_phone_ok)
    ImageView imPhoneOk;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;

    private String userType; // 操作类型

    @BindView(R.id.ll_guan)
    LinearLayout llGuan;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;

    @Override
    public int getLayoutId() {
        return R.layout.forget;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        tvTitle.setText("找回密码");
        // The captcha is fetched as soon as the screen opens; its typed text is not part of either
        // check request and is only passed on as the "edcode" extra.
        loadCaptchaImage();
        // Only forwarded to GetPawBackActivity; the check requests take their user type from
        // AppPreferences instead.
        userType = getIntent().getStringExtra("userType"); // 获取操作类型
        /**焦点监听事件*/
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        /**TextWatcher*/
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every phone edit: a number the validator accepts hides the error row and
                // enables get-code; any other text disables get-code but leaves the error row as
                // it was.
                if (!Validator.isNotMobileNumber(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.INVISIBLE);
                    btnGetCode.setEnabled(true);
                } else {
                    btnGetCode.setEnabled(false);
                }
            }

        });
        edVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only when the phone passes the validator and the SMS code is
                // non-empty; it is re-evaluated only on SMS-code edits, since the phone watcher
                // does not touch btnNext.
                if (!Validator.isNotMobileNumber(editPhone.getText().toString()) && edVerification.getText().toString().length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }

        });


    }

    /**
     * First server check: sends the phone with checkFun "mobile"; only success leads on to the SMS
     * request and countdown, and failure just closes the dialog.
     */
    private void verifyPhone() {
        showDialogProgress("正在验证此账号");

        ForgetBean forget = new ForgetBean();
        forget.setMobile("" + editPhone.getText().toString());
        forget.setCheckFun("mobile");

        forget.setUserType("" + AppPreferences.getGzUserType());
        BaseTask<ForgetBean.DataBean> forgetTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_check_forget(forget));
        forgetTask.handleResponse(new BaseTask.ResponseListener<ForgetBean.DataBean>() {
            @Override
            public void onSuccess(ForgetBean.DataBean o) {
                // Dismissed before startCountdown because requestSmsCode opens its own progress
                // dialog.
                dismissDialog();
                startCountdown();

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Second server check: sends phone plus SMS code with checkFun "mobilecaptcha"; nothing is
     * navigated on failure.
     */
    private void checkCaptcha() {
        showDialogProgress("正在验证此账号");

        ForgetBean forget = new ForgetBean();
        forget.setMobile("" + editPhone.getText().toString());
        forget.setMobileCodeCaptcha("" + edVerification.getText().toString());
        forget.setCheckFun("mobilecaptcha");
        forget.setUserType("" + AppPreferences.getGzUserType());
        BaseTask<ForgetBean.DataBean> forgetTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_check_forget(forget));
        forgetTask.handleResponse(new BaseTask.ResponseListener<ForgetBean.DataBean>() {
            @Override
            public void onSuccess(ForgetBean.DataBean o) {
                dismissDialog();
                // Passes the phone, the image-captcha text, the intent's userType and the SMS code
                // on to the next screen as string extras.
                Intent intent4 = new Intent(mActivity, GetPawBackActivity.class);
                intent4.putExtra("persionName", editPhone.getText().toString());
                intent4.putExtra("edcode", edDtCode.getText().toString());
                intent4.putExtra("userType", userType);
                intent4.putExtra("veriFication", edVerification.getText().toString());
                startActivity(intent4);


            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btn_getCode, R.id.btn_register, R.id.img_del, R.id.img_back, R.id.im_dt_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                // Checks run in order and stop at the first hit: "" gets the empty message,
                // "1380013800" (10 chars) the length message, and only an 11-plus-char string
                // reaches the validator.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码不能为空");

                } else if (editPhone.getText().toString().length() < 11) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码应为11位纯数字");

                } else if (Validator.isNotMobileNumber(editPhone.getText().toString())) {

                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码格式有误!");

                } else {
                    lvNameError.setVisibility(View.INVISIBLE);

                    // The error row is hidden before the request, so a stale message does not stay
                    // visible during the check.
                    verifyPhone();
                }

                break;
            case R.id.btn_register:
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码不能为空");

                } else if (editPhone.getText().toString().length() < 11) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码应为11位纯数字");

                } else if (Validator.isNotMobileNumber(editPhone.getText().toString())) {

                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码格式有误!");

                } else if (edVerification.getText().toString().isEmpty()) {
                    // An empty SMS code is reported by toast, not in the name error row.
                    ToastUtils.getInstance().showShort(this, "手机验证码不能为空");
                } else {
                    checkCaptcha();
                }
                break;
            case R.id.img_del:
                // Clearing the text also fires the phone watcher, which re-runs the validator on
                // the empty string.
                editPhone.setText("");
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.im_dt_code:  //更换图形验证码
                loadCaptchaImage();
                break;
        }
    }

    /**
     * Requests a new captcha string and decodes it to a bitmap on success; on failure the previous
     * image stays.
     */
    private void loadCaptchaImage() {
        // 图形验证码校验
        showDialogProgress("正在获取图片验证码");
        BaseTask<String> gz_image_check = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_image_check());
        gz_image_check.handleResponse(new BaseTask.ResponseListener<String>() {

            @Override
            public void onSuccess(String captcha) {
                dismissDialog();
                // captcha: 图片验证方式的验证码
                Bitmap imgCaptcha = CaptchaImageUtils.stringToBitmap("" + captcha);

                im_dt_code.setImageBitmap(imgCaptcha);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void startCountdown() {
        // The SMS request is sent and the timer started together, without waiting for the SMS
        // response.
        requestSmsCode();
        // Runs for 60000 ms with 1000 ms ticks; 42500 ms left shows 42500 / 1000 = 42 seconds
        // because long division truncates.
        CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on each tick overrides any enable from the phone watcher within a
                // second.
                btnGetCode.setEnabled(false);
                btnGetCode.setText("(" + millisUntilFinished / 1000 + "s)重新获取");

            }

            @Override
            public void onFinish() {
                // Re-enabled only after the full minute, with a retry label.
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            }
        };
        downTimer.start();
    }

    public void requestSmsCode() {
        showDialogProgress("正在获取短信验证码");
        String phone = editPhone.getText().toString();
        GetPhoneCodeBean requestBean = new GetPhoneCodeBean();
        requestBean.setMobile(phone);
        // The user type here is the fixed value "1", independent of the userType field and of
        // AppPreferences.
        requestBean.setUserType("1");
        BaseTask<GetPhoneCodeBean.DataBean> dataBeanBaseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).getPhoneCode(requestBean));
        dataBeanBaseTask.handleResponse(new BaseTask.ResponseListener<GetPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(GetPhoneCodeBean.DataBean o) {
                // The sent toast appears only for a non-null body, while the dialog is dismissed
                // either way.
                if (o != null) {
                    ToastUtils.getInstance().showShort(ForgetActivity.this, "验证码已发送");
                }
                dismissDialog();

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }
}
