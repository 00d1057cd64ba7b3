/*
 * Checks a verification code before moving on to BindMobileAgainActivity. init reads the
 * "bindtype" extra: "email" sets phoneMode false and shows the stored login user's email, and any
 * other value, or none, shows the user's mobile. The send button requests a code for the stored
 * mobile and, on success, starts a countdown. Once the code view reports complete input of six
 * characters, verifyCaptcha sends the code with the stored mobile. On success the screen finishes
 * and opens BindMobileAgainActivity with "bindtype" "phone" or "email", chosen by phoneMode; on
 * failure an error label is shown.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.SmsCountDownTimer;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;
import com.tuo.customview.VerificationCodeView;

public class BindMobileActivity extends BaseActivity {

		@BindView(R.id.img_back)
		ImageView img_back;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.tv_right)
		TextView tv_right;
		@BindView(R.id.edit_code)
		VerificationCodeView edit_code;
		@BindView(R.id.btn_send)
		TextView btn_send;
		@BindView(R.id.tv_code_pass)
		TextView tv_code_pass;
		@BindView(R.id.tv_mobile)
		TextView tv_mobile;
		@BindView(R.id.tv_show)
		TextView tv_show;
		/**
		 * Set by requestCaptcha from the stored login user; verifyCaptcha uses its own parameter
		 * instead of this field.
		 */
		private String mobile;

		/**
		 * Written only in init; later it decides which "bindtype" value is passed to the next
		 * screen.
		 */
		boolean phoneMode = true;

		@Override
		public int getLayoutId() {
				return R.layout.activity_bind_mobile;
		}

		@Override
		public void init(Bundle bundle) {
				String bindType = getIntent().getStringExtra("bindtype");
				// Calling equals on the literal also covers a missing extra: a null bindType goes
				// to the phone branch.
				if ("email".equals(bindType)) {
						phoneMode = false;
						tv_title.setText("绑定邮箱");
						// Needs a stored login user of type LoginUserInfoBean; with none, the
						// getter call on the result fails.
						tv_mobile.setText(((LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity)).getEmail());
				} else {
						phoneMode = true;
						tv_title.setText("绑定手机");
						tv_mobile.setText(((LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity)).getMobile());
				}
				setupCodeInput();
		}

		@Override
		public View getReplaceView() {
				return null;
		}

		@OnClick({R.id.img_back, R.id.btn_send})
		public void onClick(View v) {
				switch (v.getId()) {
						case R.id.img_back:
								finish();
								break;
						case R.id.btn_send:
								if (phoneMode) {
										requestCaptcha();
								} else {
										requestCaptcha();
								}
								break;
				}
		}

		private void setupCodeInput() {
				edit_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
						@Override
						public void inputComplete() {
								// Only exactly six characters trigger verification; any other
								// length leaves the screen waiting.
								if (edit_code.getInputContent().length() == 6) {
										verifyCaptcha(((LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity)).getMobile());
								}
						}

						@Override
						public void deleteContent() {

						}

				});
		}

		/**
		 * 获取短信验证码
		 */
		public void requestCaptcha() {
				// The progress dialog opens before the request, and both callbacks below dismiss
				// it.
				showDialogProgress("正在获取短信验证码");
				mobile = ((LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity)).getMobile();
				RequestBean bean = new RequestBean("1.0.0");
				bean.setMethod("com.shuige.signature.user.sendCaptcha");
				String mobileSign = RequestSigner.signCaptchaRequest(null, bean.getMethod(), mobile, bean.getOpenid(), bean.getTimestamp(), bean.getV());
				BaseTask<String> task = new BaseTask<String>(mActivity, (retrofit2.Call) RServices.get(mActivity).getCaptcha(
					bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid(), bean.getSecret(), mobileSign,mobile, null));
				task.handleResponse(new BaseTask.ResponseListener<String>() {
						@Override
						public void onSuccess(String result) {
								//请求成功
								dismissDialog();
								// 60000 ms total with a 1000 ms interval gives 60 one-second
								// steps, driving tv_show and btn_send.
								SmsCountDownTimer timer = new SmsCountDownTimer(60000, 1000, tv_show, btn_send);
								timer.start();
						}

						@Override
						public void onFail() {
								dismissDialog();
						}
				});
		}

		/**
		 * 校验短信验证码
		 */
		public void verifyCaptcha(String mobile) {
				showDialogProgress("正在校验");
				String version = "1.0.3";
				RequestBean bean = new RequestBean(version);
				bean.setMethod("com.shuige.message.checkCaptcha");
				String inputCaptcha = edit_code.getInputContent();
				// The signature covers the typed code, method, mobile, openid, timestamp and v;
				// the typed code and mobile are also sent in plain form.
				String captcha = RequestSigner.signCaptchaMobileRequest(inputCaptcha, bean.getMethod(), mobile, bean.getOpenid(), bean.getTimestamp(), bean.getV());
				BaseTask<String> task = new BaseTask<String>(mActivity, (retrofit2.Call) RServices.get(mActivity)
					.checkCaptcha(
						bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid(), bean.getSecret(),
						captcha, mobile, inputCaptcha));
				task.handleResponse(new BaseTask.ResponseListener<String>() {
						@Override
						public void onSuccess(String result) {
								dismissDialog();
								tv_code_pass.setVisibility(View.VISIBLE);
								tv_code_pass.setText("验证码通过");
								// The input is cleared before leaving. finish() only schedules the
								// close, so the startActivity call below still runs from this
								// context.
								edit_code.clearInputContent();
								finish();
								if (phoneMode) {
										startActivity(new Intent(mActivity, BindMobileAgainActivity.class).putExtra("bindtype", "phone"));
								} else {
										startActivity(new Intent(mActivity, BindMobileAgainActivity.class).putExtra("bindtype", "email"));

								}

						}

						@Override
						public void onFail() {
								//校验失败
								dismissDialog();
								// On failure the screen stays open, the entered digits are kept,
								// and the error text is shown.
								tv_code_pass.setVisibility(View.VISIBLE);
								tv_code_pass.setText("验证码错误");
						}
				});
		}
}
