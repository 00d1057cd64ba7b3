/*
 * Shows a fixed result screen after data is submitted: init sets the title and button text and
 * reads a flag from the intent, and tapping the back icon or the confirm button closes the screen.
 * init writes to bound views, so SubmitStateActivtiy_ViewBinding must fill the @BindView fields
 * before init runs.
 */
package com.solvefen.gz.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 提交状态界面
 */
public class SubmitStateActivtiy extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_register_ok)
    ImageView imRegisterOk;
    @BindView(R.id.tv_hinit_title)
    TextView tv_hinit_title;
    @BindView(R.id.tv_hinit_content)
    TextView tv_hinit_content;
    @BindView(R.id.btn_register_next)
    TextView btn_register_next;

    //认证标识
    private String shimingFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_status;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("提交资料");
        shimingFlag = getIntent().getStringExtra("shiming_flag");

        btn_register_next.setText("确定");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Both ids route here, and both cases simply finish the activity.
     */
    @OnClick({R.id.img_back, R.id.btn_register_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_register_next:
                finish();
                break;
        }
    }
}
