/*
 * Collects a mobile number for code-based login, asks the server whether it is registered, and
 * requests a captcha before opening VerificationCodeActivity. After local checks, onClick shows a
 * PhoneVerifyDialog and posts a delayed message. The Handler created in init receives that message
 * and calls checkPhoneRegistered, whose callbacks either offer registration or call sendCaptcha.
 * The handler must exist before any click, and loadingDialog, set in onClick, is dismissed by
 * whichever result arrives.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewRegisterHomeActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.PhoneVerifyDialog;
import com.shgft.gzychb.R;

public class LoginForCodeActivity extends BaseActivity {
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.edit_login_name)
    EditText edit_login_name;

    /**
     * The message code for the delayed check; the handler ignores other codes but still reports
     * them as handled.
     */
    private static final int MSG_SEND_CODE = 1;

    /**
     * Written only by sendCaptcha; onClick uses a local variable of the same name.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_forcode;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Handler(Callback) binds to the looper of the thread running init; the callback returns
        // true for every message.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == MSG_SEND_CODE) {
                    checkPhoneRegistered();
                }
                return true;
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Created anew on each valid click and dismissed in both result branches of
     * checkPhoneRegistered.
     */
    PhoneVerifyDialog loadingDialog;

    @OnClick({R.id.btn_next, R.id.imageView_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String phone = edit_login_name.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入手机号");
                    return;
                }
                // Empty input is rejected before the format check, so each case gets its own
                // message and neither shows the dialog.
                if (Validator.isNotMobileNumber(phone)) {
                    ToastUtils.getInstance().showShort(mActivity, "手机号格式错误");
                    return;
                }
                // The dialog stays visible during the 2000 ms delay and through the server check.
                loadingDialog = new PhoneVerifyDialog(mActivity, phone);
                loadingDialog.show();
                //延迟2秒后检查手机号是否已注册
                handler.sendEmptyMessageDelayed(MSG_SEND_CODE, 2000);
                break;
            case R.id.imageView_back:
                finish();
                break;
        }
    }

    private Handler handler;

    private void checkPhoneRegistered() {
        // Sends the field text as read now, not the number checked at click time, signed together
        // with the method name through signParams.
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.setMethod("com.shuige.signature.user.isMobile");
        bean.map.put("method", "com.shuige.signature.user.isMobile");
        bean.map.put("mobileOrEmail", edit_login_name.getText().toString());
        new BaseTask<Object>(mActivity, (retrofit2.Call) RServices.get(mActivity).vtPhone(RequestSigner.signParams
                (bean.map))).handleErroResponse(new BaseTask.ResponseErroListener<Object>() {
            // A successful response is handled as the number having no account. The dialog tells
            // the user to register, and confirming opens the registration screen and closes this
            // one.
            @Override
            public void onSuccess(Object content) {
                loadingDialog.dismiss();
                DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "您的手机号还没有注册玺签宝账户，不能使用验证码登录，请前往注册", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(mActivity, NewRegisterHomeActivity.class));
                        finish();
                    }
                }, true);
            }

            // An error response is taken to mean the number is already registered, so the captcha
            // is requested.
            @Override
            public void onFail(String msg) {
                loadingDialog.dismiss();
                sendCaptcha();
            }
        });
    }

    /**
     * Signs the call over the literal "1", method, phone, openid, timestamp and version, and sends
     * the same "1" as the last request field; the signed values and the sent values must match.
     */
    public void sendCaptcha() {
        phone = edit_login_name.getText().toString();
        RequestBean bean = new RequestBean("1.0.0");
        bean.setMethod("com.shuige.signature.user.sendCaptcha");
        String sign = RequestSigner.signCaptchaRequest("1", bean.getMethod(), phone,
                bean.getOpenid(), bean.getTimestamp(),
                bean.getV());
        new BaseTask<Object>(mActivity, (retrofit2.Call) RServices.get(mActivity).getCaptcha(bean.getMethod(),
                bean.getV(), bean.getTimestamp(), bean.getOpenid(), bean.getSecret(),
                sign, phone, "1")).handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object loginBean) {
                // The extras tell VerificationCodeActivity that the code is for login and which
                // number it went to; this screen stays on the stack.
                Intent intent = new Intent(mActivity, VerificationCodeActivity.class);
                intent.putExtra(IntentKeys.FROM_CODE_KEY, IntentKeys.LOGIN_CODE);
                intent.putExtra(IntentKeys.GET_CAPTCHA, edit_login_name.getText().toString());
                startActivity(intent);
            }

            @Override
            public void onFail() {
                ToastUtil.showToast(mActivity, "获取验证码失败");
            }
        });
    }
}
