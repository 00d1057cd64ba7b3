/*
 * Shows a fixed "submitted" message, then asks the server for the remaining notice period of the
 * enterprise in the "organization" extra and appends the answer to that message. The screen
 * registers itself in the app-wide activity list, which is what lets the 完成 button end the flow.
 */
package com.solvefen.gz.view.activity.cancellation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.R;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;

/**
 * 注销公告: shown once the signed cancellation files are submitted (extras "organization" and
 * "subProcessId"); it shows the notice period left, as cancellation/getCountDown/{organization}
 * tells it. 完成 closes the whole flow.
 */
public class CancelLationNoticeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_notice;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText("注销公告");
        tvContent = (TextView) findViewById(R.id.tv_content);
        // Shown until the request succeeds, and kept as is when it fails, since onFail does
        // nothing.
        tvContent.setText("资料已提交，正在公告");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getReleaseDate(getIntent().getStringExtra("organization"),
                AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String countDown) {
                        // countDown is appended exactly as the server sends it, with no
                        // formatting.
                        tvContent.setText("资料已提交，注销公告期剩余：" + countDown);
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only btn_next ends the whole flow. finish runs for every click, back included, so this
        // screen closes whether or not exit already closed it.
        if (view.getId() == R.id.btn_next) {
            MyApplication.getInstance().exit();
        }
        finish();
    }
}
