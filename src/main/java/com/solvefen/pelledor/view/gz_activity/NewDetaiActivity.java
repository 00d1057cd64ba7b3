/*
 * Shows one system message whose title, content and id arrive as intent extras, and marks that
 * message as read on the server when the screen opens. init fills the two text views and then
 * calls markMessageRead with the id, the stored user id and the token. Both callbacks of that
 * request are empty, so its result does not change the screen.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.NewListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 消息详情页
 */
public class NewDetaiActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.new_detail;
    }

    @BindView(R.id.tv_newTitle)
    TextView tvNewTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String msgId;//用于更新消息状态

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("系统消息");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        msgId = getIntent().getStringExtra("msgId");
        // Appending "" turns a missing extra into the text "null" instead of an empty view.
        tvNewTitle.setText(title + "");
        tvContent.setText(content + "");
        //更新消息状态为已读
        markMessageRead(msgId);
    }

    /**
     * 更新消息状态为已读
     */
    private void markMessageRead(String msgId) {
        // No loading indicator is shown and a failed update is not reported; the message text
        // stays on screen either way.
        new BaseTask<NewListBean>(
                mActivity, GZRServices.get(mActivity).gzUpdateMsgStatus(msgId, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")
        ).handleResponse(new BaseTask.ResponseListener<NewListBean>() {
            @Override
            public void onSuccess(NewListBean responseBean) {
                handleUpdateResult(responseBean);
            }

            public void handleUpdateResult(NewListBean result) {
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


    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }

    }


}
