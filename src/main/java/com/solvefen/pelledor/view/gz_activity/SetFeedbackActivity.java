/*
 * Sends the user's typed feedback to the server and closes once it is accepted. onClick treats the
 * back image as close and the other listened button as submit. Submit requires non-blank text,
 * then passes the trimmed content in an OpinionBean, with the stored user id and token as separate
 * arguments. The progress dialog is dismissed on success and on failure alike.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvefen.gz.gz_bean.respones.OpinionBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 意见反馈 (from GzSetingActivtiy): the typed opinion goes to userOpinion.
 */
public class SetFeedbackActivity extends BaseActivity implements View.OnClickListener {

    EditText ed_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_feedback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        ed_content = (EditText) findViewById(R.id.ed_content);
        findViewById(R.id.img_back).setOnClickListener(this);
        // Only these two views get the listener, so onClick needs to recognise just img_back; any
        // other id means submit.
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
            return;
        }
        // Trimmed before both the check and the upload, so "  text " is sent as "text" and
        // whitespace alone is rejected.
        String content = ed_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showShort(mActivity, "请输入反馈内容");
            return;
        }
        OpinionBean bean = new OpinionBean();
        bean.setContent(content);
        // saveStr is the progress message supplied by BaseActivity, and the dialog is dismissed in
        // both callbacks.
        showDialogProgress(saveStr);
        // The diamond takes its response type from the service call, which must match the
        // OpinionBean listener below.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_up_feedback(bean, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<OpinionBean>() {
                    @Override
                    public void onSuccess(OpinionBean data) {
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "感谢您的反馈");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
