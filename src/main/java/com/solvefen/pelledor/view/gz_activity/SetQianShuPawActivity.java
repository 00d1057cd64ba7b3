/*
 * Lets the user set or change a signing password. The stored has-sign-password flag decides the
 * mode. With "1", the old-password row is shown, btn_ok validates all three fields and then calls
 * the update endpoint. Otherwise the old-password row is hidden and the create endpoint is called
 * with the confirmation field. Each request shows a progress dialog that the BaseTask listener
 * dismisses on success or failure; a successful create sets the flag to "1" and swaps the form for
 * a state panel, while a successful update sets the flag and finishes.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.SignPawBackBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 功能描述：修改设置签署密码
 */
public class SetQianShuPawActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_old_paw)
    EditText edOldPaw;
    @BindView(R.id.ed_new_paw)
    EditText edNewPaw;
    @BindView(R.id.ed_sour_paw)
    EditText edSourPaw;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lv_root)
    LinearLayout lvRoot;
    @BindView(R.id.btn_haode)
    TextView btnHaode;
    @BindView(R.id.lv_state)
    LinearLayout lvState;
    @BindView(R.id.lv_yuan_paw)
    LinearLayout lvYuanPaw;

    @Override
    public int getLayoutId() {
        return R.layout.setqianshupaw;
    }

    @Override
    public void init(Bundle bundle) {
        // Appending "" turns a null flag into "null", which, like any value other than "1",
        // selects the first-time setup mode.
        if ("1".equals(AppPreferences.getHasSignPsd() + "")) {
            tvTitle.setText("修改签署密码");
        } else {
            tvTitle.setText("设置签署密码");
            // Hiding the old-password row matters because onViewClicked only checks that field
            // when the flag is "1".
            lvYuanPaw.setVisibility(View.GONE);
        }
        edOldPaw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /*检验签署密码是否正确*/
    private void verifyPassword() {
        // The dialog opened here is dismissed in both listener callbacks.
        showDialogProgress("校验签署密码...");
        new BaseTask(mActivity, GZRServices.get(mActivity)
                .gz_check_qianshu(edOldPaw.getText().toString() + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        handleVerifySuccess((SignPawBackBean) responseBean);
                    }

                    public void handleVerifySuccess(SignPawBackBean data) {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "校验成功!");
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "校验成功出错!");


                    }
                });
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @OnClick({R.id.img_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_ok:
                // When ClickThrottle.isIntervalElapsed() returns false, the whole submit path is
                // skipped silently, with no toast.
                if (ClickThrottle.isIntervalElapsed()) {
                    if ("1".equals(AppPreferences.getHasSignPsd())) {
                        if (TextUtils.isEmpty(edOldPaw.getText().toString())) {
                            ToastUtils.getInstance().showShort(mActivity, "请输入原密码!");
                            return;
                        }
                        // Length is checked as a lower bound only: 5 characters is rejected, while
                        // 6 or more passes.
                        if (edOldPaw.getText().toString().length() < 6) {
                            ToastUtils.getInstance().showShort(mActivity, "签署密码为6位数字!");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(edNewPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "请输入新密码!");
                        return;
                    }
                    if (edNewPaw.getText().toString().length() < 6) {
                        ToastUtils.getInstance().showShort(mActivity, "签署密码为6位数字!");
                        return;
                    }
                    if (TextUtils.isEmpty(edSourPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "请再次输入新密码!");
                        return;
                    }
                    // Exact, case-sensitive comparison of the new and confirmation text, so
                    // "123456" against "123457" stops here before any request.
                    if (!edNewPaw.getText().toString().equals(edSourPaw.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "新密码两次输入不一致，请重新输入!");
                        return;
                    }
                    if ("1".equals(AppPreferences.getHasSignPsd())) {
                        // In change mode the old password is compared with the confirmation field.
                        // The previous check already made confirmation equal to the new value, so
                        // this rejects old equal to new.
                        if (edOldPaw.getText().toString().equals(edSourPaw.getText().toString())) {
                            ToastUtils.getInstance().showShort(mActivity, "新旧密码不能相同!");
                            return;
                        }
                    }
                    if ("1".equals(AppPreferences.getHasSignPsd())) {
                        //修改
                        updatePassword();
                    } else {
                        //创建 签署密码
                        createPassword();
                    }

                }
                break;
            case R.id.btn_haode:
                finish();
                break;
        }
    }

    /**
     * 创建 签署密码
     */
    private void createPassword() {
        // Creation sends only the confirmation text, which by this point equals the new-password
        // field.
        showDialogProgress("创建签署密码...");
        new BaseTask(mActivity, GZRServices.get(mActivity)
                .gz_creat_qianshu(edSourPaw.getText().toString() + "", AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        handleCreateSuccess((SignPawBackBean) responseBean);
                    }

                    public void handleCreateSuccess(SignPawBackBean data) {
                        dismissDialog();
                        // The flag is set locally on success so later visits to this screen open
                        // in change mode.
                        AppPreferences.setHasSignPsd("1");
                        // Hides the form and shows the success panel instead of finishing;
                        // btn_haode on that panel closes the screen.
                        lvRoot.setVisibility(View.GONE);
                        lvState.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "签署密码设置出错!");


                    }
                });
    }

    /**
     * 修改 签署密码
     */
    private void updatePassword() {
        showDialogProgress("重置签署密码...");

        // Unlike creation, update sends a bean with old, new and repeated values, each trimmed.
        // The validation above used the untrimmed text.
        SignPawBackBean bean = new SignPawBackBean();

        bean.setOldSignPassword(edOldPaw.getText().toString().trim() + "");
        bean.setNewSignPassword(edNewPaw.getText().toString().trim() + "");
        bean.setReSignPassword(edSourPaw.getText().toString().trim() + "");


        new BaseTask(mActivity, GZRServices.get(mActivity)
                .gz_updata_qianshu(bean, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        handleUpdateSuccess((SignPawBackBean) responseBean);
                    }

                    public void handleUpdateSuccess(SignPawBackBean data) {
                        dismissDialog();
                        AppPreferences.setHasSignPsd("1");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        // Every update failure shows the wrong-old-password message, whatever the
                        // cause reported by BaseTask.
                        ToastUtils.getInstance().showShort(mActivity, "原密码不正确，请重新输入!");


                    }
                });
    }


    /**
     * The binding class routes btn_haode clicks to this no-argument overload, which closes the
     * screen.
     */
    @OnClick(R.id.btn_haode)
    public void onViewClicked() {
        finish();
    }
}
