/*
 * Runs one password screen in three modes chosen by an int intent extra: change the signing
 * password (0), change the login password (1) or set a signing password (3). Any other value,
 * including the -1 default, closes the screen at once. init sets the title and field visibility
 * per mode. The confirm button validates the fields with checks that differ by mode and asks for
 * confirmation in a dialog. Only on confirm does it send the matching signed request, where a
 * successful login-password change clears stored credentials and opens the login screen, and
 * either signing-password request finishes the screen.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class ResetSignAndLoginPwdActivity extends BaseActivity {

    /**
     * Assigned in init to the most recently initialised instance.
     */
    public static ResetSignAndLoginPwdActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_signandlogin_pwd;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.edit_pwd_new)
    EditText edit_pwd_new;
    @BindView(R.id.edit_pwd_new_copy)
    EditText edit_pwd_new_copy;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.text_right)
    TextView text_right;

    private int mode;// 0 签名密码修改 1 登录密码修改 3 设置签名密码

    @Override
    public void init(Bundle savedInstanceState) {

        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        text_right.setText("确定");
        instance = this;
        // A caller that omits the extra gets -1, which reaches the finish branch below.
        mode = getIntent().getIntExtra(IntentKeys.FROM_USER_CENTRE_KEY, -1);

        tv_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线实现

        if (mode == 0) {
            tvHeadmiddle.setText("签署密码重置");
            edit_pwd.setVisibility(View.VISIBLE);
            tv_forget.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            tvHeadmiddle.setText("登录密码重置");
            edit_pwd.setVisibility(View.VISIBLE);
            tv_forget.setVisibility(View.VISIBLE);
        } else if (mode == 3) {
            tvHeadmiddle.setText("设置签署密码");
            // Setting a signing password needs no old password, so the old field and the forgot
            // link are hidden and the new fields get plain hints.
            edit_pwd.setVisibility(View.GONE);
            tv_forget.setVisibility(View.GONE);
            edit_pwd_new.setHint("输入密码");
            edit_pwd_new_copy.setHint("确认密码");
        } else {
            // Any mode other than 0, 1 or 3 ends the screen, for example 2 or a missing extra.
            finish();
        }
    }

    @OnClick({R.id.layout_return, R.id.tv_forget, R.id.text_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_return:
                finish();
                break;
            case R.id.tv_forget:
                // Forwards the current mode under the same key this screen read it from.
                startActivity(new Intent(mActivity, ForgetSignAndLoginPwdActivity.class).putExtra(IntentKeys.FROM_USER_CENTRE_KEY, mode));
                break;
            case R.id.text_right:
                // All three texts are read even in mode 3, where edit_pwd is hidden and oldPwd
                // goes unused.
                final String oldPwd = edit_pwd.getText().toString();
                final String newPwd = edit_pwd_new.getText().toString();
                String newPwdCopy = edit_pwd_new_copy.getText().toString();

                // In mode 3 the only check is that both new entries are equal.
                if (mode == 3) {
                    if (!newPwd.equals(newPwdCopy)) {
                        ToastUtils.getInstance().showShort(mActivity, "密码不一致");
                        return;
                    }
                } else {
                    // Modes 0 and 1 need a non-empty old password. The stored-password comparison,
                    // the character check and the 8-20 length check run only in mode 1, and the
                    // match check runs in both. The first check that fails shows its toast and
                    // returns.
                    if (TextUtils.isEmpty(oldPwd)) {
                        ToastUtils.getInstance().showShort(mActivity, "请输入原密码");
                        return;
                    } else if (mode == 1 && !oldPwd.equals(AppPreferences.getLoginUserPwd())) {
                        ToastUtils.getInstance().showShort(mActivity, "原密码不正确");
                        return;
                    } else if (mode == 1 && Validator.isInvalidPassword(newPwd)) {
                        ToastUtils.getInstance().showShort(mActivity, "密码至少包含大小写英文字母与数字");
                        return;
                    } else if (mode == 1 && Validator.isPasswordLengthInvalid(newPwd)) {
                        ToastUtils.getInstance().showShort(mActivity, "密码长度为8-20位");
                        return;
                    } else if (!newPwd.equals(newPwdCopy)) {
                        ToastUtils.getInstance().showShort(mActivity, "密码不一致");
                        return;
                    }
                }
                // Nothing is sent until the user confirms; the dialog text differs only for mode
                // 3.
                DialogUtils.showThemeDialog(mActivity, "提示", mode == 3 ? "确定设置此签署密码" : "确定修改密码", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // mode is not changed after init, so this takes the same branch the
                        // validation above used.
                        if (mode == 0) {
                            changeSignPassword(oldPwd, newPwd);
                        } else if (mode == 1) {
                            updateLoginPassword(oldPwd, newPwd);
                        } else if (mode == 3) {
                            resetSignPassword(newPwd);
                        }

                    }
                });
                break;
        }
    }

    /**
     * Sends the old password, the new one and the new one again as surePassword, together with the
     * stored token; the two new fields were already checked to match.
     */
    public void updateLoginPassword(String oldPassword, String newPassword) {
        showDialogProgress(saveStr);
        final RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.updateLoginPassword");
        bean.map.put("oldPassword", oldPassword);
        bean.map.put("newPassword", newPassword);
        bean.map.put("surePassword", newPassword);
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).setSingAndLoginPwd(RequestSigner.signParams(bean.map))).handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissDialog();
                // On success the stored session is wiped: token time set to -1, password, user id,
                // token and signing flag cleared. The login screen then opens with the
                // fromloginout extra, but this screen is not finished here.
                AppPreferences.setLoginTokenTimes((long) -1);
                AppPreferences.setClearPwdOnLogout(true);
                AppPreferences.setClearUserOnLogout(false);
                AppPreferences.setLoginUserPwd("");
                AppPreferences.setUserId("");
                AppPreferences.setToken("");
                AppPreferences.setHasSignPsd("");
                startActivity(new Intent(mActivity, NewLoginActivity.class).putExtra("fromloginout", "fromloginout"));
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Uses the stored user id, and the stored login password as oldPassword, so both must already
     * be saved in preferences.
     */
    public void resetSignPassword(String signPassword) {
        showDialogProgress(saveStr);
        final RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.reSetPassword");
        bean.map.put("id", AppPreferences.getUserId());
        bean.map.put("signPassword", signPassword);
        bean.map.put("oldPassword", AppPreferences.getLoginUserPwd());
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(bean.map))).handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // "1" records that a signing password now exists; updateLoginPassword clears this
                // flag to an empty string.
                AppPreferences.setHasSignPsd("1");
                ToastUtils.getInstance().showShort(mActivity, "签署密码设置成功");
                dismissDialog();
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Uses lower-case keys and sends the new password twice, as password and repassword, together
     * with the stored token.
     */
    public void changeSignPassword(String oldPassword, String password) {
        showDialogProgress(saveStr);
        final RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.signature.user.signPass");
        bean.map.put("oldpassword", oldPassword);
        bean.map.put("password", password);
        bean.map.put("repassword", password);
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseEntity>(mActivity, (retrofit2.Call) RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(bean.map))).handleResponse(new BaseTask.ResponseListener<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.getInstance().showShort(mActivity, "签署密码修改成功");
                dismissDialog();
                finish();
            }

            @Override
            public void onFail() {
                // On failure only the progress dialog closes, and the screen stays open so the
                // user can try again.
                dismissDialog();
            }
        });
    }

}
