/*
 * Screen for verifying the current phone number before changing it. Pressing btn_getCode requests
 * an SMS code for the number shown in tvPhoneCode and starts a ten-second countdown on that
 * button. btn_next opens SettingPhoneNextActivity, and the back image finishes.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 功能描述：账号中心-手机号验证的界面
 */
public class SettingPhoneActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_phone)
    ImageView imPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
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
    @BindView(R.id.btn_next)
    TextView btnNext;

    @Override
    public int getLayoutId() {
        return R.layout.set_phone;
    }

    @Override
    public void init(Bundle bundle) {
        tvTitle.setText("更换手机号码");

    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.img_back, R.id.btn_getCode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_getCode:
                // Each enabled press both sends a request and restarts a countdown. The button
                // stays disabled during the countdown, which spaces out repeat requests.
                startCountdown();
                break;
            case R.id.btn_next:
                startActivity(new Intent(this, SettingPhoneNextActivity.class));
                break;
        }
    }

    private void startCountdown() {
        // The SMS request is fired before the timer starts, and the countdown runs whether or not
        // the request succeeds.
        requestPhoneCode();
        // 10000 ms in total with 1000 ms ticks, so the label counts down from about 9s to 1s
        // (integer division, e.g. 9990 / 1000 = 9). onFinish then re-enables the button.
        new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on each tick keeps the button off for the whole countdown; the first
                // tick arrives right after start().
                btnGetCode.setEnabled(false);
                btnGetCode.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            }


        }.start();

    }


    /**
     * 获取短信验证码
     */
    public void requestPhoneCode() {
        showDialogProgress("正在获取短信验证码");
        // The number is read from the displayed text, so it is whatever tvPhoneCode currently
        // shows.
        String phone = tvPhoneCode.getText().toString();
        final GetPhoneCodeBean bean = new GetPhoneCodeBean();
        bean.setMobile(phone);
        // Appending "" turns a null user type into the string "null" rather than passing null.
        bean.setUserType(AppPreferences.getGzUserType() + "");

        new BaseTask(mActivity, GZRServices.get(mActivity).getPhoneCode(bean))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        handleCodeSuccess((GetPhoneCodeBean.DataBean) responseBean);
                    }

                    public void handleCodeSuccess(GetPhoneCodeBean.DataBean data) {
                        // A null payload sends no toast, but the dialog is still dismissed.
                        if (data != null) {
                            ToastUtils.getInstance().showShort(mActivity, "验证码已发送");
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onFail() {
                        // Failure only closes the dialog; the countdown started alongside keeps
                        // running.
                        dismissDialog();

                    }
                });

    }
}
