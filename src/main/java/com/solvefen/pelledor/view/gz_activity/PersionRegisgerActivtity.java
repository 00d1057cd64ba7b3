/*
 * Sets and confirms a password for personal registration, then submits it with the persionName and
 * veriFication extras from the launching Intent. Text watchers on both fields enable or disable
 * the next button after every edit. The click handler runs its own checks before submitting
 * through a throttle. On success, the returned user id, token, app id, user type and user name are
 * stored in AppPreferences and RegisterStateActivtiy is opened with a personal flag; on failure,
 * only the progress dialog is closed.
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

import com.solvefen.gz.gz_bean.GeRenRegisterBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class PersionRegisgerActivtity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_paw)
    EditText editPaw;
    @BindView(R.id.edit_paw_next)
    EditText editPawNext;
    @BindView(R.id.btn_register_next)
    TextView btnRegisterNext;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.cb_eye_two)
    CheckBox cbEyeTwo;
    /**
     * Read from the persionName extra in init and sent as both login name and mobile; a missing
     * extra leaves it null.
     */
    private String persionName;
    /**
     * Read from the veriFication extra and sent as the mobile code captcha.
     */
    private String verificationCode;

    @Override
    public int getLayoutId() {
        return R.layout.persionregisger;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("设置密码");
        //设置键盘显示的内容(限制输入的内容)
        editPaw.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));

        //设置键盘显示的内容(限制输入的内容)
        editPawNext.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        Intent intent = getIntent();
        persionName = intent.getStringExtra("persionName");
        verificationCode = intent.getStringExtra("veriFication");
        editPaw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        editPawNext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Both watchers follow the same rule. The button is enabled when the two fields match and
        // the confirmation is 8 to 20 characters, or whenever the two lengths are equal; otherwise
        // it is disabled. For example, "abcd1234" against "abcd123" disables it, and typing "4"
        // into the second field re-enables it. The click handler re-checks emptiness, equality and
        // minimum length, so the enabled state is not the only gate.
        editPawNext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检查密码是否满足条件
                if (editPawNext.getText().toString().equals(editPaw.getText().toString()) && editPawNext.getText().toString().length() >= 8 && editPawNext.getText().toString().length() <= 20) {
                    btnRegisterNext.setEnabled(true); // 启用按钮
                } else if (editPaw.getText().toString().length() == editPawNext.getText().toString().length()) {
                    btnRegisterNext.setEnabled(true); // 启用按钮
                } else {
                    btnRegisterNext.setEnabled(false); // 禁用按钮
                }
            }
        });

        // Mirrors the watcher above so that edits to the first field also update the button. Its
        // length test reads editPaw instead of editPawNext, which gives the same result whenever
        // the texts are equal.
        editPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检查密码是否满足条件
                if (editPawNext.getText().toString().equals(editPaw.getText().toString()) && editPaw.getText().toString().length() >= 8 && editPaw.getText().toString().length() <= 20) {
                    btnRegisterNext.setEnabled(true); // 启用按钮
                } else if (editPaw.getText().toString().length() == editPawNext.getText().toString().length()) {
                    btnRegisterNext.setEnabled(true); // 启用按钮
                } else {
                    btnRegisterNext.setEnabled(false); // 禁用按钮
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
        // Wires the @BindView fields and the @OnClick handler through the generated
        // PersionRegisgerActivtity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.cb_eye, R.id.cb_eye_two, R.id.btn_register_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cb_eye:
                // Checked shows the password as plain text, unchecked masks it again. In both
                // cases the caret is then put back at the end of the text.
                if (cbEye.isChecked()) {
                    editPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//布尔值"是否可见"正在被切换。
                    //重新定义光标位置。
                    editPaw.setSelection(editPaw.getText().toString().length());
                } else {
                    editPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());//取消布尔值"是否可见"
                    editPaw.setSelection(editPaw.getText().toString().length());
                }
                break;
            case R.id.btn_register_next:
                // Checks run in order and stop at the first failure: empty password, empty
                // confirmation, mismatch, then fewer than 8 characters, each with its own toast.
                if (editPaw.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(this, "密码不能为空!");
                }else if (editPawNext.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShort(this, "确认密码不能为空!");
                } else if (!editPawNext.getText().toString().equals(editPaw.getText().toString())) {
                    ToastUtils.getInstance().showShort(this, "两次输入的密码不一致");
                } else if (editPawNext.getText().toString().length() < 8) {
                    ToastUtils.getInstance().showShort(this, "密码长度不足,应为8-20位,请检查!");
                } else {
                    // Submission goes ahead only when ClickThrottle.isIntervalElapsed returns
                    // true; otherwise the tap is silently ignored.
                    if (ClickThrottle.isIntervalElapsed()) {
                        submitRegister();
                    }
                }
                break;
            case R.id.cb_eye_two:
                // Same plain-text toggle and caret move as for the first field, applied to the
                // confirmation field.
                if (cbEyeTwo.isChecked()) {
                    editPawNext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//布尔值"是否可见"正在被切换。
                    //重新定义光标位置。
                    editPawNext.setSelection(editPawNext.getText().toString().length());
                } else {
                    editPawNext.setTransformationMethod(PasswordTransformationMethod.getInstance());//取消布尔值"是否可见"
                    editPawNext.setSelection(editPawNext.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Fills a GeRenRegisterBean for a personal account: check mode "all", user type "1", password
     * pair from both fields, and company, boss and image-captcha fields left empty. A progress
     * dialog shows first and is dismissed on both success and failure.
     */
    private void submitRegister() {
        showDialogProgress("正在个人注册..");
        editPaw.getText().toString();
        editPawNext.getText().toString();
        GeRenRegisterBean geRenRegisterBean = new GeRenRegisterBean();
        geRenRegisterBean.setCheckFun("all");
        geRenRegisterBean.setBossIdCard("");
        geRenRegisterBean.setSocialCreditId("");
        geRenRegisterBean.setBossName("");
        geRenRegisterBean.setOrgName("");
        geRenRegisterBean.setLoginName("" + persionName);
        geRenRegisterBean.setBossNation("");
        geRenRegisterBean.setEnterpriseType("");
        geRenRegisterBean.setImageCodeCaptcha("");
        geRenRegisterBean.setMobile(persionName);
        geRenRegisterBean.setMobileCodeCaptcha(verificationCode);
        geRenRegisterBean.setPassword(editPaw.getText().toString());
        geRenRegisterBean.setSurePassword(editPawNext.getText().toString());
        geRenRegisterBean.setUserType("1");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_Register(geRenRegisterBean))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((GeRenRegisterBean.DataBean) o);
                    }

                    public void handleResult(GeRenRegisterBean.DataBean result) {
                        PersionRegisgerActivtity.this.dismissDialog();
                        // The new identity is saved to AppPreferences before the next screen
                        // starts, so later requests that read user id and token from there act as
                        // this account.
                        AppPreferences.setUserId(result.getUserId());
                        String userToken = result.getToken();
                        String appId = result.getId();
                        String sysName = result.getUserName();
                        AppPreferences.setGzUserType(result.getUserType());
                        AppPreferences.setGzAppId(appId);
                        AppPreferences.setToken(userToken);
                        AppPreferences.setGzUserName(sysName);
                        // This activity is not finished here, so pressing back on the state screen
                        // returns to the password form.
                        Intent intent = new Intent(PersionRegisgerActivtity.this.mActivity, RegisterStateActivtiy.class);
                        intent.putExtra("shiming_flag", "个人");
                        startActivity(intent);
                    }

                    @Override
                    public void onFail() {
                        PersionRegisgerActivtity.this.dismissDialog();
                    }
                });
    }
}
