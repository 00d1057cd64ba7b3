/*
 * Shows the face-recognition state screen: the back image closes it and the next button opens
 * HomeActivity. requestSeal asks the server for seal data with the stored user id and token and
 * shows a progress dialog while waiting. On failure it re-issues itself, and the retryCount field
 * is shared across those calls.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.util.List;

public class GeRenShiMingStateActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_register_ok)
    ImageView imRegisterOk;
    @BindView(R.id.btn_shiming_next)
    TextView btnShimingNext;

    @Override
    public int getLayoutId() {
        return R.layout.gerenshiming;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("人脸识别");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.btn_shiming_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_shiming_next:
                // No finish() follows, so this screen stays beneath HomeActivity on the back
                // stack.
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }


    /**
     * Never reset, so the limit spans the activity's lifetime. Failures take it from 0 up to 5,
     * and the sixth failed request stops retrying, giving at most six requests in all.
     */
    private int retryCount = 0;

    /**
     * 请求 印章接口
     */
    private void requestSeal()
    {
        showDialogProgress("正在请求制章接口..");

        // The user id is sent for both of the first two parameters, and concatenating with ""
        // turns a null token into the text "null" rather than throwing.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_zhizhang("" + AppPreferences.getUserId(), "" + AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                        onSealDataLoaded((List<ZhiZhangBean.DataBean>) result);
                    }

                    public void onSealDataLoaded(List<ZhiZhangBean.DataBean> allSealsData) {
                        dismissDialog();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();

                        // retry up to five times
                        if (retryCount < 5)
                        {
                            retryCount++;
                            requestSeal();
                        }
                    }
                });
    }
}
