/*
 * Changes the login password: onClick checks the old password and the new one entered twice, then
 * sends both to the server with the stored user id and token. Back closes the screen without a
 * request. A successful change shows a toast and finishes, and a failure only dismisses the
 * progress dialog.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvefen.gz.gz_bean.respones.UserBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 修改登录密码 (from GzSetingActivtiy): old password, new password twice, sent to
 * accountuser/modifypassword.
 */
public class SetLoginPawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Old password, new password and its repeat, read only in onClick.
     */
    EditText ed_old;
    EditText ed_new;
    EditText ed_new_copy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_paw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("修改登录密码");
        ed_old = (EditText) findViewById(R.id.edit_old_pwd);
        ed_new = (EditText) findViewById(R.id.edit_login_pwd);
        ed_new_copy = (EditText) findViewById(R.id.edit_login_pwdcopy);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only img_back and btn_next have this listener, so anything past this check is the submit
        // button.
        if (view.getId() == R.id.img_back) {
            finish();
            return;
        }
        // Both values are trimmed, so leading or trailing spaces are never part of the password
        // sent.
        String oldPwd = ed_old.getText().toString().trim();
        String newPwd = ed_new.getText().toString().trim();
        // The repeat field is not checked for emptiness here; an empty repeat fails the equality
        // test below unless the new password is empty too, which this check already rejects.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastUtils.getInstance().showShort(mActivity, "请输入密码");
            return;
        }
        // The repeat is trimmed before comparing, so "abc " and "abc" count as the same. The old
        // and new passwords are never compared with each other.
        if (!newPwd.equals(ed_new_copy.getText().toString().trim())) {
            ToastUtils.getInstance().showShort(mActivity, "两次输入的密码不一致");
            return;
        }
        UserBean bean = new UserBean();
        bean.setOldPassword(oldPwd);
        bean.setPassword(newPwd);
        showDialogProgress(saveStr);
        // The user id and token go as call arguments, while the bean carries only the two
        // passwords.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_setlogin_paw(bean, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<UserBean.DataBean>() {
                    @Override
                    public void onSuccess(UserBean.DataBean data) {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "密码修改成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
