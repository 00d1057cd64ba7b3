/*
 * Second step of changing the phone number. The get-code button checks the new number and asks
 * getPhoneCode to send an SMS to it, tagged with the stored user type. The next button checks the
 * number and the code, puts both in a UserBean, and sends it to gz_updateUserInfo with the stored
 * user id and token while a progress dialog shows. If that succeeds, the screen opens
 * SetPhoneStateActivity and finishes; if it fails, only the dialog closes and the user stays here.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.gz_bean.respones.UserBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 更换手机号码, second step (after SettingPhoneActivity checked the old number): a code is sent to
 * the new number, then the number is saved with that code through accountuser/updateUserInfo
 * and SetPhoneStateActivity tells the result.
 */
public class SettingPhoneNextActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up in init, so these fields are null until init has run.
     */
    EditText ed_phone;
    EditText ed_verification;
    Button btn_getCode;

    @Override
    public int getLayoutId() {
        return R.layout.set_phone_next;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("更换手机号码");
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        ed_verification = (EditText) findViewById(R.id.ed_verification);
        btn_getCode = (Button) findViewById(R.id.btn_getCode);
        findViewById(R.id.img_back).setOnClickListener(this);
        btn_getCode.setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed again on every click, so leading or trailing spaces never reach the
        // server. It is also read for the back button, where it goes unused.
        final String phone = ed_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_getCode:
                // Accepts exactly 11 digits beginning with 1. For example "13800000001" passes,
                // while "1380000000" (10 digits) and "23800000001" fail.
                if (!phone.matches("1\\d{10}")) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入正确的手机号码");
                    return;
                }
                GetPhoneCodeBean codeBean = new GetPhoneCodeBean();
                codeBean.setMobile(phone);
                // Appending "" turns the stored user type into a String for the request bean.
                codeBean.setUserType(AppPreferences.getGzUserType() + "");
                new BaseTask(mActivity, GZRServices.get(mActivity).getPhoneCode(codeBean)).handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success only relabels the button. It is not disabled, so a second click
                        // asks for another code.
                        btn_getCode.setText("已发送");
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
            case R.id.btn_next:
                // One check covers both the number format and a non-empty trimmed code, so the
                // user gets one combined message either way.
                if (!phone.matches("1\\d{10}") || TextUtils.isEmpty(ed_verification.getText().toString().trim())) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入手机号码和验证码");
                    return;
                }
                // Only mobile and the SMS code are set; the other request fields stay null.
                UserBean bean = new UserBean();
                bean.setMobile(phone);
                bean.setMobileCodeCaptcha(ed_verification.getText().toString().trim());
                showDialogProgress(saveStr);
                // The user id and token come from AppPreferences when the button is pressed, so
                // they must already be saved from the login.
                new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_updateUserInfo(bean, AppPreferences.getUserId(), AppPreferences.getToken()))
                        .handleResponse(new BaseTask.ResponseListener<UserBean.DataBean>() {
                            @Override
                            public void onSuccess(UserBean.DataBean data) {
                                // The dialog is dismissed before this screen finishes, on success
                                // as well as on failure.
                                dismissDialog();
                                startActivity(new Intent(mActivity, SetPhoneStateActivity.class));
                                // Finishing removes this step from the back stack, so back from
                                // the result screen does not return here.
                                finish();
                            }

                            @Override
                            public void onFail() {
                                dismissDialog();
                            }
                        });
                break;
        }
    }
}
