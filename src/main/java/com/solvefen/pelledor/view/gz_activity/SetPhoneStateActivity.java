/*
 * Shows the success screen after a phone number or e-mail change. init picks the title and message
 * from the MARKFROM intent extra. The two click targets either close this screen or open
 * HomeActivity.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 功能描述：设置手机号-成功
 */
public class SetPhoneStateActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go_center)
    TextView tvGoCenter;
    @BindView(R.id.tv_register_ok)
    TextView tv_register_ok;
    private String markFrom;

    @Override
    public int getLayoutId() {
        return R.layout.phone_state;
    }

    @Override
    public void init(Bundle bundle) {
        // MARKFROM may be absent, in which case getStringExtra returns null. The constant-first
        // equals calls below then fall through to the phone-number texts instead of throwing.
        markFrom = getIntent().getStringExtra("MARKFROM");
        tvGoCenter.setText("返回首页");
        if ("edit_email".equals(markFrom)) {
            tvTitle.setText("修改电子邮箱");
            tv_register_ok.setText("邮箱修改成功!");
        } else if ("add_email".equals(markFrom)) {
            tvTitle.setText("绑定电子邮箱");
            tv_register_ok.setText("邮箱绑定成功!");
        } else {
            tvTitle.setText("更换手机号码");
            tv_register_ok.setText("手机号码更换成功!");
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.tv_go_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go_center:
                // Starts HomeActivity without finishing this one, so the success screen stays on
                // the back stack.
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }
}
