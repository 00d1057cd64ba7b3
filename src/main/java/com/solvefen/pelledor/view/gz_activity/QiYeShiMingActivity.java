/*
 * Collects an enterprise's name, social credit code and legal person's name and ID card number,
 * and submits them with the stored user id and token for real-name verification. init prefills the
 * enterprise name from AppPreferences, onClick checks that all four fields hold text, and submit
 * sends the request. On success the account is marked verified and the screen closes; on failure
 * only the progress dialog is dismissed.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvefen.gz.gz_bean.QiYeRZBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/** Real-name verification of an enterprise account: its name, credit code and legal person. */
public class QiYeShiMingActivity extends BaseActivity implements View.OnClickListener {
    EditText editOrgName;
    EditText editCreditId;
    EditText editBossName;
    EditText editBossIdCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiye_shiming;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("企业实名认证");
        // The four inputs are read in onClick and submit, so they must be bound here before any
        // click can arrive.
        editOrgName = (EditText) findViewById(R.id.edit_org_name);
        editCreditId = (EditText) findViewById(R.id.edit_credit_id);
        editBossName = (EditText) findViewById(R.id.edit_boss_name);
        editBossIdCard = (EditText) findViewById(R.id.edit_boss_idcard);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_shiming_next).setOnClickListener(this);
        // Prefilled from the stored enterprise name; the user can still edit it before submitting.
        editOrgName.setText(AppPreferences.getOrgName());
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the back image and the next button are given this listener, so any id other than
        // img_back is the submit button.
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (TextUtils.isEmpty(editOrgName.getText()) || TextUtils.isEmpty(editCreditId.getText())
                || TextUtils.isEmpty(editBossName.getText()) || TextUtils.isEmpty(editBossIdCard.getText())) {
            // The check is not trimmed, so a field holding only spaces counts as filled and is
            // sent as typed.
            ToastUtils.getInstance().showShort(mActivity, "请填写完整的企业信息");
        } else {
            submit();
        }
    }

    private void submit() {
        // The progress dialog opened here is dismissed in both callbacks below, so every outcome
        // of the request closes it.
        showDialogProgress("正在提交企业实名信息");
        QiYeRZBean bean = new QiYeRZBean();
        bean.setUserId(AppPreferences.getUserId());
        bean.setOrgName(editOrgName.getText().toString());
        bean.setSocialCreditId(editCreditId.getText().toString());
        bean.setBossName(editBossName.getText().toString());
        bean.setBossIdCard(editBossIdCard.getText().toString());
        // The user id travels inside the bean, while the token is a separate argument of the
        // service call.
        new BaseTask<QiYeRZBean.DataBean>(mActivity, GZRServices.get(mActivity).gz_qiyeshiming(bean, AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<QiYeRZBean.DataBean>() {
                    @Override
                    public void onSuccess(QiYeRZBean.DataBean data) {
                        dismissDialog();
                        // Marks the account as verified in the stored preferences, so screens that
                        // read this flag later see it without asking the server.
                        AppPreferences.setGzIsReal("1");
                        ToastUtils.getInstance().showShort(mActivity, "企业实名认证成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
