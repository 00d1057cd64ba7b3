/*
 * Runs both steps of email binding on one form. The code button checks the email's format and
 * requests a code. The next button sends email and code together and, on success, opens the state
 * page and closes this form. Both requests carry the stored user id and token, and both read the
 * email field at the moment of the click.
 */
package com.solvefen.gz.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvefen.gz.gz_bean.request.EmailVeryfiBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.SetPhoneStateActivity;
import com.shgft.gzychb.R;

/**
 * 绑定电子邮箱: sends a code to the typed email (accountuser/sendMessage), then checks the code and
 * binds the email (accountuser/validUserInfo) and shows the state page. The extra "MARKFROM"
 * ("edit_email" from GZEmailCheckActivity, else "add_email") is handed on to that page.
 */
public class GZBangdinEmailActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_title;
    EditText ed_email;
    EditText ed_verification;
    Button btn_getCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_bangdin_email;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title = (TextView) findViewById(R.id.tv_title);
        ed_email = (EditText) findViewById(R.id.ed_email);
        ed_verification = (EditText) findViewById(R.id.ed_verification);
        btn_getCode = (Button) findViewById(R.id.btn_getCode);
        // Any MARKFROM value other than "edit_email", including a missing one, gives the bind
        // title.
        tv_title.setText("edit_email".equals(getIntent().getStringExtra("MARKFROM")) ? "修改电子邮箱" : "绑定电子邮箱");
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
        // Read on every click, back included, so both actions below see the field's current text.
        String email = ed_email.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_getCode:
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入正确的邮箱");
                    return;
                }
                EmailVeryfiBean codeBean = new EmailVeryfiBean();
                codeBean.setEmail(email);
                new BaseTask<>(mActivity, GZRServices.get(mActivity).getEmailCode(codeBean, AppPreferences.getUserId(), AppPreferences.getToken()))
                        .handleResponse(new BaseTask.ResponseListener<EmailVeryfiBean>() {
                            @Override
                            public void onSuccess(EmailVeryfiBean data) {
                                // Only the label changes. The button stays enabled, so another tap
                                // requests a new code.
                                btn_getCode.setText("已发送");
                            }

                            // On failure the label stays as it was.
                            @Override
                            public void onFail() {
                            }
                        });
                break;
            case R.id.btn_next:
                String code = ed_verification.getText().toString().trim();
                // Only emptiness is tested here. The format check runs only on the code button.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入邮箱和验证码");
                    return;
                }
                EmailVeryfiBean bean = new EmailVeryfiBean();
                bean.setEmail(email);
                bean.setCode(code);
                showDialogProgress(saveStr);
                new BaseTask<>(mActivity, GZRServices.get(mActivity).getEmailCodeCheck(bean, AppPreferences.getUserId(), AppPreferences.getToken()))
                        .handleResponse(new BaseTask.ResponseListener<EmailVeryfiBean>() {
                            @Override
                            public void onSuccess(EmailVeryfiBean data) {
                                dismissDialog();
                                // Rebuilt from the intent so the state page always receives
                                // exactly "edit_email" or "add_email", with a missing extra
                                // becoming "add_email".
                                String mark = "edit_email".equals(getIntent().getStringExtra("MARKFROM")) ? "edit_email" : "add_email";
                                startActivity(new Intent(mActivity, SetPhoneStateActivity.class).putExtra("MARKFROM", mark));
                                // Finished after the state page starts, so going back from that
                                // page skips this form.
                                finish();
                            }

                            @Override
                            public void onFail() {
                                // Only the dialog closes, and both inputs stay as typed for
                                // another try.
                                dismissDialog();
                            }
                        });
                break;
        }
    }
}
