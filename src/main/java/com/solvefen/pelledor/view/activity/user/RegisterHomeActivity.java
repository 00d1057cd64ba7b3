/*
 * Runs the phone-number registration entry screen. After local checks on the typed number, it
 * shows a verification dialog and waits two seconds through a Handler message. It then asks the
 * server whether the number is already registered; on success it requests a captcha and opens the
 * code-entry screen with the number. A registered number leads to a prompt that opens the login
 * screen. The country picker returns a dialing code and a name through onActivityResult, and three
 * agreement links open a web view on pages under the H5 base URL.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.WebViewTestActivity;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.PhoneVerifyDialog;
import com.shgft.gzychb.R;

public class RegisterHomeActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.tv_xieyi_register)
    TextView tv_xieyi_register;
    @BindView(R.id.tv_xieyi_ys)
    TextView tv_xieyi_ys;
    @BindView(R.id.tv_xieyi_zs)
    TextView tv_xieyi_zs;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_title_num)
    TextView tv_title_num;

    private final String responseKey = "response";
    private final String okCode = "OK";
    /**
     * Used both inside the captcha signature and as the last argument of the captcha request, so
     * the two uses must carry the same value.
     */
    private final String zeroCode = "0";
    /**
     * Snapshot of the number taken in sendCaptcha; the captcha success callback forwards this
     * copy, not the live field.
     */
    private String phone;
    /**
     * Created in init, so a register tap that posts MSG_CHECK_PHONE relies on init having run
     * first.
     */
    private Handler mHandler;

    @Override
    public void init(Bundle savedInstanceState) {
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_CHECK_PHONE:
                        checkPhoneRegistered();
                        break;
                }
                // Every message is reported as handled, including any unknown what value.
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_home;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * ButterKnife's generated binding routes clicks on all seven ids to this one method.
     */
    @OnClick({R.id.imageView_back, R.id.img_del, R.id.ly_select, R.id.btn_register, R.id.tv_xieyi_register, R.id.tv_xieyi_ys, R.id.tv_xieyi_zs})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back:
                finish();
                break;
            case R.id.img_del:
                edit_phone.setText("");
                break;
            case R.id.ly_select:
                // Request code 0 is not checked in onActivityResult, so any returned result that
                // carries both extras updates the labels.
                startActivityForResult(new Intent(mActivity, SelectCountryActivity.class), 0);
                break;

            case R.id.btn_register:
                String mobile = edit_phone.getText().toString();
                // An empty number is rejected first, then the Validator format check runs; only a
                // number that passes both opens the dialog.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入手机号");
                } else if (Validator.isNotMobileNumber(mobile)) {
                    ToastUtils.getInstance().showShort(mActivity, "手机号格式错误");
                } else {
                    // Kept in a field because the callbacks in checkPhoneRegistered dismiss it
                    // when the server answers.
                    dialog = new PhoneVerifyDialog(mActivity, mobile);
                    dialog.show();
                    // The check runs two seconds later and reads edit_phone at that moment, so an
                    // edit made during the wait is what gets sent. Each valid tap posts another
                    // message and replaces the dialog field.
                    mHandler.sendEmptyMessageDelayed(MSG_CHECK_PHONE, 2000);
                }
                break;
            case R.id.tv_xieyi_register:
                Intent intent1 = new Intent(mActivity, WebViewTestActivity.class);
                intent1.putExtra("webtitle", "玺签宝注册协议");
                intent1.putExtra("webUrl", Config.H5_URL + "signatureH5/regist/regist_agreement.html");
                startActivity(intent1);
                break;
            case R.id.tv_xieyi_ys:
                Intent intent2 = new Intent(mActivity, WebViewTestActivity.class);
                intent2.putExtra("webtitle", "玺签宝隐私声明");
                intent2.putExtra("webUrl", Config.H5_URL + "signatureH5/regist/regist_private.html");
                startActivity(intent2);
                break;
            case R.id.tv_xieyi_zs:
                Intent intent3 = new Intent(mActivity, WebViewTestActivity.class);
                intent3.putExtra("webtitle", "数字证书服务协议");
                intent3.putExtra("webUrl", Config.H5_URL + "signatureH5/regist/regist_service.html");
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both extras must be present. For example, code 86 and a country name show "+86" next to
        // that name, while a result with no data leaves both labels unchanged.
        if (data != null && data.getExtras() != null) {
            String code = data.getExtras().getString("code");
            String name = data.getExtras().getString("name");
            if (code != null && name != null) {
                tv_title_num.setText("+" + code);
                tv_country.setText(name);
            }
        }
    }

    PhoneVerifyDialog dialog;

    private static final int MSG_CHECK_PHONE = 1;

    private void checkPhoneRegistered() {

        // The method is also put into map because only the signed map is passed to vtPhone.
        final RequestBean bean = new RequestBean("1.0.0", true);
        bean.setMethod("com.shuige.signature.user.isMobile");

        bean.map.put("method", "com.shuige.signature.user.isMobile");
        bean.map.put("mobileOrEmail", edit_phone.getText().toString());
        // handleErroResponse is used so that the server's failure text reaches onFail and can be
        // matched there.
        new BaseTask<>(mActivity, (retrofit2.Call) RServices.get(mActivity).vtPhone(RequestSigner.signParams(bean.map))).handleErroResponse(new BaseTask.ResponseErroListener() {
            @Override
            public void onSuccess(Object result) {
                // Dismissing first means the dialog closes on either outcome before the next step
                // starts.
                dialog.dismiss();
                sendCaptcha();
            }

            @Override
            public void onFail(String errorMsg) {
                dialog.dismiss();
                // Only this exact message text triggers the go-to-login prompt; any other failure
                // text is shown as a toast.
                if ("该号码已被注册".equals(errorMsg)) {
                    DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "您的手机号码已注册玺签宝，请直接登录", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // Confirming opens login and closes this screen; cancelling leaves the
                            // user here.
                            startActivity(new Intent(mActivity, NewLoginActivity.class));
                            finish();
                        }
                    }, true);
                } else
                    ToastUtils.getInstance().showShort(mActivity, errorMsg);
            }
        });

    }

    /**
     * Each field is passed as a separate argument, plus a signature over zeroCode, method, phone,
     * openid, timestamp and version taken from the same bean. The signed values and the sent
     * values must therefore come from this one bean instance.
     */
    public void sendCaptcha() {
        phone = edit_phone.getText().toString();
        final RequestBean bean = new RequestBean("1.0.0");
        bean.setMethod("com.shuige.signature.user.sendCaptcha");

        String sign = RequestSigner.signCaptchaRequest(zeroCode, bean.getMethod(), phone, bean.getOpenid(), bean.getTimestamp(), bean.getV());
        new BaseTask<>(mActivity, (retrofit2.Call) RServices.get(mActivity).getCaptcha(bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid(), bean.getSecret(), sign, phone, zeroCode)).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Intent intent = new Intent(mActivity, VerificationCodeActivity.class);
                intent.putExtra(IntentKeys.GET_CAPTCHA, phone);
                startActivity(intent);
            }

            // A failed captcha request opens nothing and leaves the user on this screen.
            @Override
            public void onFail() {
            }
        });
    }

}
