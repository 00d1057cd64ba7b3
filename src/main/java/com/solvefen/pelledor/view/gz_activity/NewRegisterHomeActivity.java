/*
 * Drives the first registration screen: the phone field, its SMS code, a country choice and the
 * agreement checkbox. Tapping the code button checks the number locally and asks the server
 * whether the number may register. Only on success does it start a 60-second countdown that also
 * sends the code. The register button checks only lengths and the checkbox before passing phone
 * and code on, the three agreement links open pages in a web view, and the chosen country comes
 * back through onActivityResult.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.solvefen.pelledor.http.Config;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.WebViewTestActivity;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.user.SelectCountryActivity;
import com.shgft.gzychb.R;

/**
 * First step of personal registration: the phone number (checked with regist/validRegistInfo), its SMS code
 * (regist/mobilecaptcha) and the agreements; the password is set in PersionRegisgerActivtity.
 */
public class NewRegisterHomeActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields when the activity is bound, so they cannot be private; each
     * id must exist in the layout with a compatible class.
     */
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
    @BindView(R.id.ll_guan)
    LinearLayout llGuan;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;
    @BindView(R.id.lv_name_error)
    LinearLayout lvNameError;
    @BindView(R.id.ed_verification)
    EditText edVerification;
    @BindView(R.id.btn_getCode)
    Button btnGetCode;
    @BindView(R.id.im_phone_ok)
    ImageView imPhoneOk;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.lv_code_error)
    LinearLayout lvCodeError;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.im_phone_no)
    ImageView imPhoneNo;
    @BindView(R.id.im_name_ok)
    ImageView imNameOk;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.cb_read)
    CheckBox cb_read;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_register_home;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Nothing to set up here; all behaviour starts from the click handler.
     */
    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * One handler for eight ids, chosen by the tapped view's id; any id not matched in the switch
     * does nothing.
     */
    @OnClick({R.id.btn_register, R.id.tv_xieyi_register, R.id.tv_xieyi_ys, R.id.tv_xieyi_zs, R.id.btn_getCode,
            R.id.imageView_back, R.id.img_del, R.id.ly_select})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first failure: empty, then shorter than 11
            // characters, then the Validator format test. For example, 1381234 has 7 characters
            // and shows the 11-digit message without reaching the validator, while a longer string
            // passes the length test and is left to the validator.
            case R.id.btn_getCode:
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码不能为空");
                } else if (editPhone.getText().toString().length() < 11) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码应为11位纯数字");
                } else if (Validator.isNotMobileNumber(editPhone.getText().toString())) {
                    lvNameError.setVisibility(View.VISIBLE);
                    tvNameError.setText("手机号码格式有误");
                } else {
                    checkPhoneRegistered();
                }
                break;
            // Only local checks: exactly 11 phone characters, exactly 6 code characters and the
            // checkbox. The code is not verified here; it is handed, with the phone, to
            // PersionRegisgerActivtity under the keys persionName and veriFication.
            case R.id.btn_register:
                if (editPhone.getText().toString().length() != 11) {
                    ToastUtils.getInstance().showShort(this, "手机号码格式有误，应为11位数字!");
                } else if (edVerification.getText().toString().length() != 6) {
                    ToastUtils.getInstance().showShort(this, "验证码格式有误，应为6位数字!");
                } else if (!cb_read.isChecked()) {
                    ToastUtils.getInstance().showShort(this, "尚未同意用户注册协议");
                } else {
                    Intent intent = new Intent(mActivity, PersionRegisgerActivtity.class);
                    intent.putExtra("persionName", editPhone.getText().toString());
                    intent.putExtra("veriFication", edVerification.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.tv_xieyi_register:
                openAgreement("注册协议", "signatureH5/regist/regist_agreement.html");
                break;
            case R.id.tv_xieyi_ys:
                openAgreement("隐私声明", "signatureH5/regist/regist_private.html");
                break;
            case R.id.tv_xieyi_zs:
                openAgreement("数字证书服务协议", "signatureH5/regist/regist_service.html");
                break;
            // Request code 0, which onActivityResult does not check.
            case R.id.ly_select:
                startActivityForResult(new Intent(mActivity, SelectCountryActivity.class), 0);
                break;
            case R.id.img_del:
                editPhone.setText("");
                break;
            case R.id.imageView_back:
                finish();
                break;
        }
    }

    /**
     * The relative path is appended to Config.H5_URL as is, with no separator added between them.
     */
    private void openAgreement(String title, String page) {
        Intent intent = new Intent(mActivity, WebViewTestActivity.class);
        intent.putExtra("webtitle", title);
        intent.putExtra("webUrl", Config.H5_URL + page);
        startActivity(intent);
    }

    /**
     * Any result whose data carries a name extra updates the country text, whatever the request or
     * result code; a return with no data leaves it unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getStringExtra("name") != null) {
            tv_country.setText(data.getStringExtra("name"));
        }
    }

    /** Asks whether the number may register, then sends the SMS code. */
    private void checkPhoneRegistered() {
        // The progress dialog is dismissed first in both callbacks, before any view changes.
        showDialogProgress("正在验证..");
        GeRenRegisterBean bean = new GeRenRegisterBean();
        bean.setCheckFun("mobile");
        bean.setMobile(editPhone.getText().toString());
        bean.setUserType("1");
        new BaseTask<GeRenRegisterBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_check(bean)).handleResponse(new BaseTask.ResponseListener<GeRenRegisterBean.DataBean>() {
            @Override
            public void onSuccess(GeRenRegisterBean.DataBean dataBean) {
                dismissDialog();
                lvNameError.setVisibility(View.INVISIBLE);
                imPhoneOk.setVisibility(View.VISIBLE);
                imPhoneNo.setVisibility(View.GONE);
                startCountDown();
            }

            @Override
            public void onFail() {
                dismissDialog();
                lvNameError.setVisibility(View.VISIBLE);
                tvNameError.setText("抱歉，此手机号不能注册!");
                imPhoneNo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends the code request first and starts the timer without waiting for its result, so the
     * button locks for 60 seconds even when sending fails.
     */
    private void startCountDown() {
        requestPhoneCode();
        // Ticks every 1000 ms over 60000 ms. With 45600 ms left the label reads (45s)重新获取, because
        // integer division drops the fraction. The button is disabled in each tick and enabled
        // again only in onFinish.
        new CountDownTimer(60000, 1000) {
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
        }.start();
    }

    private void requestPhoneCode() {
        GetPhoneCodeBean bean = new GetPhoneCodeBean();
        bean.setMobile(editPhone.getText().toString());
        bean.setUserType("1");
        new BaseTask<GetPhoneCodeBean.DataBean>(mActivity, GZRServices.get(mActivity).getPhoneCode(bean)).handleResponse(new BaseTask.ResponseListener<GetPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(GetPhoneCodeBean.DataBean dataBean) {
                // The toast appears only when the response carries a data body. A failure is
                // silent, leaving the running countdown as the only feedback.
                if (dataBean != null) {
                    ToastUtils.getInstance().showShort(mActivity, "验证码已发送");
                }
            }

            @Override
            public void onFail() {
            }
        });
    }
}
