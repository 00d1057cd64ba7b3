/*
 * Lets a user set a new password after verification. The previous screen passes the account name,
 * image code, mobile code and user type as intent extras. The two fields accept only ASCII letters
 * and digits, and text watchers toggle the next button. A click on next runs the checks in order;
 * if they pass and ClickThrottle allows, resetPassword sends the request, and success opens
 * GetPawStateActivity with the same user type. The eye checkboxes switch each field between masked
 * and plain text.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.GetPawBackBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.ClickThrottle;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class GetPawBackActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.edit_login_pwd_two)
    EditText editLoginPwdTwo;
    @BindView(R.id.cb_eye_two)
    CheckBox cbEyeTwo;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * Filled from intent extras in init and read only by resetPassword; a missing extra leaves the
     * value null.
     */
    private String personName;
    private String mobileCode;
    private String imageCode;
    private String userType;


    @Override
    public int getLayoutId() {
        return R.layout.getpawback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra keys, including the spelling "persionName", must match the keys the sending
        // screen puts.
        personName = intent.getStringExtra("persionName");
        imageCode = intent.getStringExtra("edcode");
        mobileCode = intent.getStringExtra("veriFication");
        userType = getIntent().getStringExtra("userType");

        // Because only ASCII letters and digits are accepted, no spaces or symbols can be typed
        // into either password field.
        editLoginPwd.setKeyListener(
                DigitsKeyListener
                        .getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        editLoginPwdTwo.setKeyListener(
                DigitsKeyListener
                        .getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        editLoginPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        editLoginPwdTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        editLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Two routes enable the button: equal texts of 8 to 20 characters, or texts that
                // merely have equal length. So two empty fields (0 = 0), or "abc" and "xyz", also
                // enable it, and the click handler repeats the real checks.
                if (editLoginPwd.getText().toString().equals(editLoginPwdTwo.getText().toString()) && editLoginPwd.getText().toString().length() >= 8
                        && editLoginPwd.getText().toString().length() <= 20) {
                    btnNext.setEnabled(true);
                } else if (editLoginPwd.getText().toString().length() == editLoginPwdTwo.getText().toString().length()) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }

            }
        });

        editLoginPwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This mirrors the first watcher, so editing either field re-evaluates the button.
                // Here the length range is read from the second field, which equals the first
                // whenever the texts match.
                if (editLoginPwd.getText().toString().equals(editLoginPwdTwo.getText().toString()) && editLoginPwdTwo.getText().toString().length() >= 8
                        && editLoginPwdTwo.getText().toString().length() <= 20) {
                    btnNext.setEnabled(true);
                } else if (editLoginPwd.getText().toString().length() == editLoginPwdTwo.getText().toString().length()) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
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
        // Butter Knife binds against the window, so the content view must be in place once
        // super.onCreate returns, or the required lookups throw.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_next, R.id.cb_eye, R.id.img_back, R.id.cb_eye_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The checks stop at the first failure: empty password, empty confirmation,
                // mismatch, then fewer than 8 characters. Only the lower bound is checked here, so
                // two matching 25-character entries reach the throttle.
                if (editLoginPwd.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(this, "密码不能为空");
                } else if (editLoginPwdTwo.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(this, "确认密码不能为空");
                } else if (!editLoginPwdTwo.getText().toString().equals(editLoginPwd.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "两次输入的密码不同");
                } else if (editLoginPwdTwo.getText().toString().length() < 8) {
                    ToastUtils.getInstance().showShort(mActivity, "密码长度不足,应为8-20位,请检查!");
                } else if (ClickThrottle.isIntervalElapsed()) {
                    resetPassword();
                }
                break;
            case R.id.cb_eye:
                if (cbEye.isChecked()) {
                    editLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Places the cursor at the end of the text after the display switch.
                    editLoginPwd.setSelection(editLoginPwd.getText().toString().length());
                } else {
                    editLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editLoginPwd.setSelection(editLoginPwd.getText().toString().length());
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.cb_eye_two:
                if (cbEyeTwo.isChecked()) {
                    editLoginPwdTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    editLoginPwdTwo.setSelection(editLoginPwdTwo.getText().toString().length());
                } else {
                    editLoginPwdTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editLoginPwdTwo.setSelection(editLoginPwdTwo.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Builds the request from the extras and the current field texts. It sends the account name as
     * both login name and mobile, "all" as forgetPassword, and blank enterprise fields.
     */
    private void resetPassword() {
        showDialogProgress("正在找回密码");
        final String passWord = editLoginPwd.getText().toString();
        String surePassWord = editLoginPwdTwo.getText().toString();
        GetPawBackBean gp = new GetPawBackBean();
        gp.setForgetPassword("all");
        gp.setBossIdCard("");
        gp.setBossName("");
        gp.setBossNation(0);
        gp.setEnterpriseType(0);
        gp.setImageCodeCaptcha(imageCode);
        // Here a null name becomes the text "null", while setMobile on the next line receives the
        // raw value.
        gp.setLoginName(personName + "");
        gp.setMobile(personName);
        gp.setMobileCodeCaptcha(mobileCode);
        gp.setOrgName("");
        gp.setPassword(editLoginPwd.getText().toString());
        gp.setSocialCreditId("");
        gp.setSurePassword(editLoginPwdTwo.getText().toString());
        gp.setUserType(userType);

        final BaseTask<GetPawBackBean> gzResetPw = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getPaw(gp));
        gzResetPw.handleResponse(new BaseTask.ResponseListener() {

            @Override
            public void onSuccess(Object result) {
                showResult((GetPawBackBean) result);
            }

            // The response body is not inspected: any success opens the state screen, and this
            // activity stays on the back stack beneath it.
            public void showResult(GetPawBackBean body) {
                dismissDialog();
                Intent intent = new Intent(GetPawBackActivity.this, GetPawStateActivity.class);
                intent.putExtra("userType",userType);
                startActivity(intent);
            }

            @Override
            public void onFail() {
                // Failure only closes the dialog; the form keeps its input so the user can press
                // next again.
                dismissDialog();
            }
        });

    }
}
