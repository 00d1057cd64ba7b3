/*
 * Shows the result screen of the password retrieval flow: on start it reads the userType extra and
 * sets the title, and its back and go-center controls either close the screen or open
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

public class GetPawStateActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_register_ok)
    ImageView imRegisterOk;
    @BindView(R.id.tv_register_ok)
    TextView tvRegisterOk;
    @BindView(R.id.tv_go_center)
    TextView btnGoCenter;
    private String userType;

    @Override
    public int getLayoutId() {
        return R.layout.getpawstate;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Null when the launching intent carries no userType extra.
        userType=getIntent().getStringExtra("userType");
        tvTitle.setText("找回密码");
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
                // This screen is not finished here, so pressing back from HomeActivity returns to
                // it.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            default:
                break;
        }
    }
}
